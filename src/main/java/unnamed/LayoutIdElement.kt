/*
 * Wraps a string layout id in a Compose modifier element and copies it onto a LayoutIdNode, both
 * when the node is first created and on each update.
 */
package unnamed

import androidx.compose.ui.layout.LayoutIdNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class LayoutIdElement(
    val layoutId: String
) : ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode = LayoutIdNode().also {
        it.layoutId = layoutId
    }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    /**
     * Equality and the hash depend only on the id, so an element with the same id counts as equal
     * to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LayoutIdElement) return false

        return layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
