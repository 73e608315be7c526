/*
 * Compose modifier element that binds an InsetsSource and a SizeStyle to a SizeNode. On creation
 * the node starts with LayoutRangeDefaults.Empty. A later change builds a LayoutRange from the new
 * source and the node's previous value, then asks the layout node to measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo

internal class SizeNodeElement(
    val sharedFlow: InsetsSource,
    val sizeStyle: SizeStyle,
) : ModifierNodeElement<SizeNode>() {
    override fun create(): SizeNode {
        return SizeNode().also {
            it.source = sharedFlow
            it.style = sizeStyle
            it.fraction = LayoutRangeDefaults.Empty
        }
    }

    override fun update(node: SizeNode) {
        // Source uses equals and style uses identity, as in equals below; when neither differs,
        // the node keeps its fraction and no remeasure is requested.
        if (node.source == sharedFlow && sizeStyle === node.style) {
            return
        }
        node.source = sharedFlow
        node.style = sizeStyle
        node.fraction = LayoutRange(sharedFlow, node.previous)
        node.requireLayoutNode().invalidateMeasurements()
    }

    override fun hashCode(): Int {
        var result = sharedFlow.hashCode()
        result = 31 * result + sizeStyle.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeNodeElement) return false
        return sharedFlow == other.sharedFlow && sizeStyle === other.sizeStyle
    }

    override fun InspectorInfo.inspectableProperties() {}
}
