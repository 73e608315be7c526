package unnamed

/** The theme's task colors (the day and the night color), stored by key. */
enum class ListType(@JvmField val key: String) {
    Day("day"),
    Night("night");

    companion object {
        /** The theme colours, all of them (the editor's palette). */
        val all: List<ListType> get() = entries
    }
}
