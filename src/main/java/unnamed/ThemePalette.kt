package unnamed

/**
 * The theme's palette: the ids of its colors in their order. The settings store orders a chosen
 * palette by it and falls back to it when nothing is chosen.
 */
class ThemePalette(val ids: List<String>) {
    fun listIds(): List<String> = ids

    companion object {
        /** The theme's colors (ListType), by key. */
        @JvmField
        val defaultInstance = ThemePalette(ListType.entries.map { it.key })
    }
}
