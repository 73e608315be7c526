/*
 * Converts a map from symbol categories to page-entry iterables into an insertion-ordered map from
 * header keys to page-info lists, building each key and each page inside a withContext call on an
 * empty context.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun suspendMapTransform(
    source: Map<SymbolCategory, Iterable<PageEntry>>,
    mapper: SearchViewModel,
    flag: Boolean
): Map<HeaderKey, MutableList<PageInfo>> {
    var capacity = source.size
    // The map is presized to the source size but never below 16, so a three-entry source still
    // gets capacity 16.
    if (capacity < 16) {
        capacity = 16
    }
    val result = LinkedHashMap<HeaderKey, MutableList<PageInfo>>(capacity)
    for (entry in source.entries) {
        val key = withContext(
            EmptyCoroutineContext
        ) { HeaderKey(entry.key.name, entry.key.kind) }
        val iterable = entry.value
        // The count() call walks each iterable once just to presize the list, and the loop below
        // walks it again.
        val pages = ArrayList<PageInfo>(iterable.count())
        for (pageEntry in iterable) {
            val page = withContext(
                EmptyCoroutineContext,
                PageLoadCoroutine2(pageEntry, flag, mapper, null, 1)
            )
            pages.add(page as PageInfo)
        }
        result[key] = pages
    }
    return result
}
