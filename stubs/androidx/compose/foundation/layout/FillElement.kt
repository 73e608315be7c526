// Stand-in for Compose foundation's FillElement (a renderer not rebuilt here): a fillMax*
// modifier, kept in the chain; nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** [direction] is "width", "height" or "size". */
class FillElement(val direction: String, val fraction: Float) : Modifier.Element {
    override fun equals(other: Any?) =
        other is FillElement && direction == other.direction && fraction == other.fraction

    override fun hashCode() = direction.hashCode() * 31 + fraction.hashCode()
}
