package unnamed

/** The theme's task colors (the day and the night color), stored by kind. */
enum class ThemeColor(@JvmField val kind: String) {
    Day("day"),
    Night("night");
}
