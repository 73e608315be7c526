/*
 * Modifier element with no inputs: every instance equals every other and hashes to 0. On update,
 * G0 is called with the node's current effect when there is one, and the effect is then cleared.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class OverscrollElement : ModifierNodeElement<OverscrollNode>() {
    override fun create(): OverscrollNode = OverscrollNode().also { it.effect = null }

    override fun update(node: OverscrollNode) {
        val effect = node.effect
        if (effect != null) {
            node.G0(effect)
        }
        node.effect = null
        node.effect = null
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "overscroll"
        properties["overscrollEffect"] = null
    }

    override fun hashCode(): Int = 0

    override fun equals(other: Any?) = other === this || other is OverscrollElement
}
