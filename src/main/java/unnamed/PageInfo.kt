package unnamed

/** A symbol's row ("card") in the symbol search's list: its id (the symbol's name) and the symbol. */
data class PageInfo(@JvmField val id: String, @JvmField val entry: PageEntry)
