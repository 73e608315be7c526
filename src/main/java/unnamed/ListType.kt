package unnamed

/** The theme's task colors (the day and the night color), stored by key. */
enum class ListType(@JvmField val key: String) {
    Day("day"),
    Night("night");
}
