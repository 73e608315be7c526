package unnamed

/**
 * One symbol of the picker as the symbol index makes it: its name, its display name (its label
 * string, lowercased), its label, whether it is a premium symbol, its tags, its search aliases and
 * the names it falls back to.
 */
data class PageEntry(
    @JvmField val name: String,
    @JvmField val displayName: String,
    @JvmField val label: String?,
    @JvmField val premium: Boolean,
    @JvmField val tags: List<String>,
    @JvmField val aliases: List<String>,
    @JvmField val fallbackNames: List<String>,
)
