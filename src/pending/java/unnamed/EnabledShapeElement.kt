/*
 * Compose modifier element that copies an enabled flag and a NodeShape onto an EnabledShapeNode,
 * both when the node is created and when a changed element is applied to an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class EnabledShapeElement(
    val enabled: Boolean,
    val shape: NodeShape,
) : ModifierNodeElement<EnabledShapeNode>() {

    override fun create(): EnabledShapeNode = EnabledShapeNode().apply {
        this.enabled = this@EnabledShapeElement.enabled
        this.shape = this@EnabledShapeElement.shape
    }

    override fun hashCode(): Int = enabled.hashCode() * 31 + shape.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnabledShapeElement) return false
        // The shape is compared by reference, so an equal but distinct NodeShape still counts as a
        // change and leads to update.
        return enabled == other.enabled && shape === other.shape
    }

    override fun InspectorInfo.inspectableProperties() {}

    override fun update(node: EnabledShapeNode) {
        node.enabled = enabled
        node.shape = shape
    }
}
