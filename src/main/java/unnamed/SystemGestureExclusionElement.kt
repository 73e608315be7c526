/*
 * Compose modifier element that attaches a SystemGestureExclusionNode and holds no parameters, so
 * update has nothing to copy into an existing node.
 */
package unnamed

import androidx.compose.foundation.SystemGestureExclusionNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

internal class SystemGestureExclusionElement : ModifierNodeElement<SystemGestureExclusionNode>() {
    override fun create(): SystemGestureExclusionNode {
        return SystemGestureExclusionNode()
    }

    override fun update(node: SystemGestureExclusionNode) {

    }

    override fun hashCode(): Int {
        return 0
    }

    /**
     * Every instance equals every other and all hash to 0, so recomposition reuses the existing
     * node instead of recreating it.
     */
    override fun equals(other: Any?): Boolean {
        return other is SystemGestureExclusionElement
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "systemGestureExclusion"
    }
}
