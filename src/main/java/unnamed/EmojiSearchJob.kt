/*
 * Normalizes a search query, keeps the cache keys that contain it, and turns each entry under
 * those keys into a SearchResult. Emoji queries lose the listed modifier sequences, while other
 * queries are lowercased before the case-sensitive key match.
 */
package unnamed

import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun searchEmojis(
    repository: EmojiRepository,
    rawQuery: String,
    includeHidden: Boolean,
): List<SearchResult> {

    // Any symbol, format or unassigned character marks the query as emoji input.
    val emojiCodePattern = Pattern.compile("[\\p{So}\\p{Sk}\\p{Sc}\\p{Sm}\\p{Cf}\\p{Cn}]")
    val query = if (emojiCodePattern.matcher(rawQuery).find()) {
        // strip out skin tones + gender modifiers
        var stripped = rawQuery
        for (skinTone in listOf(
            "\uD83C\uDFFB",
            "\uD83C\uDFFC",
            "\uD83C\uDFFD",
            "\uD83C\uDFFE",
            "\uD83C\uDFFF",
        )) {
            stripped = stripped.replace(skinTone, "")
        }
        // Two sequences are removed and two are mapped to one shared form, so variants match the
        // same keys; case is left as typed.
        stripped
            .replace("\u200D\u2640", "")
            .replace("\u200D\u2642", "")
            .replace("\uD83D\uDC69", "\uD83E\uDDD1")
            .replace("\uD83D\uDC68", "\uD83E\uDDD1")
    } else {
        rawQuery.lowercase(Locale.ROOT)
    }

    // keep only the index entries whose key contains the query
    val filteredByEmoji = Collections.unmodifiableMap(repository.emojiStore.orderedCache)
        .filter { (key, _) -> key.contains(query, false) }

    // An entry found under several matching keys is kept once, and entries are matched one at a
    // time, in cache order, on the default dispatcher.
    return filteredByEmoji.values.flatten().distinct()
        .map { emojiEntry ->
            withContext(Dispatchers.Default) {
                matchEntry(
                    emojiEntry,
                    repository,
                    includeHidden,
                )
            }
        }
}
