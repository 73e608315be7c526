package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ShapeElement(
    val brush: ShapeBrush,
    val enabled: Boolean
) : ModifierNodeElement<ShapeNode>() {

    // Create a new node when the Modifier is first applied.
    override fun create(): ShapeNode {
        return ShapeNode().apply {
            this.brush = this@ShapeElement.brush
            this.enabled = this@ShapeElement.enabled
        }
    }

    // Update an existing node when the Modifier's properties change.
    override fun update(well: ShapeNode) {
        well.brush = brush
        well.enabled = enabled
    }

    // Define how to compare this element to another to avoid unnecessary updates.
    override fun equals(other: Any?): Boolean {
        // A node is only updated when the new element is unequal to the old one, so both fields
        // must be compared.
        if (this === other) return true
        if (other !is ShapeElement) return false
        return brush == other.brush && enabled == other.enabled
    }

    /**
     * Hashes the same two fields that equals compares, so equal elements always share a hash code.
     */
    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    // No properties are reported to the inspector.
    override fun InspectorInfo.inspectableProperties() {
    }
}
