package unnamed

/**
 * A group of the symbol picker as the symbol index keys the store's groups: the group's title,
 * its name and its kind (the label of the group's own symbol, "" when it has none).
 */
data class SymbolCategory(@JvmField val title: String, @JvmField val name: String, @JvmField val kind: String)
