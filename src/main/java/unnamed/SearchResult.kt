package unnamed

/**
 * One symbol that the picker's search found (matchEntry): the symbol, and whether it stays hidden
 * (a premium symbol when hidden ones are not included).
 */
data class SearchResult(val entry: PageEntry, val hidden: Boolean)

/** The search's result for one symbol of the index: hidden when it is premium and hidden ones are left out. */
internal fun matchEntry(entry: PageEntry, repository: EmojiRepository, includeHidden: Boolean): SearchResult =
    SearchResult(entry, entry.premium && !includeHidden)
