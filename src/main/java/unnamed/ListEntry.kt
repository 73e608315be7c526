package unnamed

/** A group's header row in the symbol search's flattened list: the group's id and its row index. */
data class ListEntry(val id: String, val listIndex: Int)
