/*
 * Modifier element that hands a layout-coordinates callback to an OnGloballyPositionedNode: create
 * builds the node with the callback, and update moves a new callback onto the existing node;
 * equality by callback identity decides whether Compose calls update at all.
 */
package unnamed

import androidx.compose.ui.layout.OnGloballyPositionedNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class OnGloballyPositionedElement(
    val callback: (LayoutCoordinates) -> Unit
) : ModifierNodeElement<OnGloballyPositionedNode>() {
    override fun create(): OnGloballyPositionedNode {
        return OnGloballyPositionedNode().also {
            it.callback = callback
        }
    }

    override fun update(node: OnGloballyPositionedNode) {
        node.callback = callback
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onGloballyPositioned"
        properties["onGloballyPositioned"] = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGloballyPositionedElement) return false

        // Reference identity, not structural equality, so any new lambda instance counts as a
        // change and leads to an update.
        return this.callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
