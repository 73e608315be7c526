package unnamed

/**
 * A task's color: one of the theme's colors, a color of its own ("#RRGGBB"), or another stored
 * value kept as it is. Stored as the theme color's kind, the hex text or the value.
 */
sealed interface ListLocator

/** One of the theme's colors. */
data class ThemeData(val theme: ThemeColor) : ListLocator

/** A color of the task's own, as hex text. */
data class ColorSpec(val hex: String) : ListLocator

/** A stored color value that is neither a theme color nor hex text. */
data class PlainListLocator(val value: String) : ListLocator
