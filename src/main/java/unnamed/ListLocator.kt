package unnamed

/**
 * A task's color: one of the theme's colors (ThemeData), a color of its own ("#RRGGBB"), or
 * another stored value kept as it is. Stored as the theme color's key, the hex text or the value.
 */
abstract class ListLocator

/** A color of the task's own, as hex text (`value`; Kotlin callers also read it as `hex`). */
data class CommentSegment(@JvmField val value: String) : ListLocator() {
    val hex: String get() = value
}

/** The hex color under the name the task model's Kotlin files use. */
typealias ColorSpec = CommentSegment

/** A stored color value that is neither a theme color nor hex text. */
data class PlainListLocator(val value: String) : ListLocator()
