/*
 * Builds an OffsetNode that shifts content by fixed x and y Dp values, with rtlAware always set to
 * true. Compose creates the node once and later compares elements with equals; when they differ,
 * it passes the existing node to update, which asks for a relayout only if the stored offsets or
 * flag no longer match.
 */
package unnamed

import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

private class OffsetModifierElement(
    private val x: Dp,
    private val y: Dp,
    private val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<OffsetNode>() {
    override fun create(): OffsetNode = OffsetNode().also {
        it.x = x
        it.y = y
        it.rtlAware = true
    }

    override fun update(node: OffsetNode) {
        // A changed offset needs the layout node to be placed again
        if (node.x != x || node.y != y || !node.rtlAware) {
            node.requireLayoutNode().requestRelayout(false)
        }
        node.x = x
        node.y = y
        node.rtlAware = true
    }

    /**
     * Inspector output comes wholly from the supplied lambda, which equals and hashCode ignore.
     */
    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? OffsetModifierElement ?: return false
        return x == otherModifier.x && y == otherModifier.y
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        // Mixes in the fixed rtlAware value, matching what toString reports.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String =
        "OffsetModifierElement(x=$x, y=$y, rtlAware=true)"
}
