/*
 * Singleton modifier element that creates a new FocusTargetNode on each create call, with identity
 * equality and a fixed hash.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that creates a [FocusTargetNode].
 */
internal object FocusTargetElement : ModifierNodeElement<FocusTargetNode>() {
    override fun create() = FocusTargetNode()

    /**
     * Nothing to update, because the element carries no parameters.
     */
    override fun update(node: FocusTargetNode) {}

    override fun hashCode(): Int = -659549572

    override fun equals(other: Any?) = other === this

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusTargetProperties"
    }
}
