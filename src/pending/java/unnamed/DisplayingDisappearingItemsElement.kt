/*
 * A Compose modifier element that attaches a DisplayingDisappearingItemsNode bound to one
 * animator; elements compare equal by animator, so an unchanged animator leaves the node alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class DisplayingDisappearingItemsElement(val animator: DisappearingItemsAnimator) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create(): DisplayingDisappearingItemsNode {
        val node = DisplayingDisappearingItemsNode()
        node.animator = animator
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        this.name = "DisplayingDisappearingItemsElement"
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")"
    }

    override fun update(node: DisplayingDisappearingItemsNode) {
        val old = node.animator
        // The animator is swapped only while the node is attached: the old one is reset and its
        // target and index cleared before the new one takes this node as owner.
        if (old != animator && node.node.isAttached) {
            old.reset()
            old.target = null
            old.index = -1
            animator.owner = node
            node.animator = animator
        }
    }
}
