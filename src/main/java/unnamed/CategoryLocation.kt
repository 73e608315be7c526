package unnamed

/** Where a symbol category's header row sits in the symbol picker's list. */
data class CategoryLocation(val category: String, val offset: Int)
