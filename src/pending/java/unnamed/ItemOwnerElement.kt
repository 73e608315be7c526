/*
 * A Compose modifier element that hands an owner callback to an ItemOwnerNode.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class ItemOwnerElement(val owner: (Any?) -> Unit) : ModifierNodeElement<ItemOwnerNode>() {
    override fun create(): ItemOwnerNode {
        val node = ItemOwnerNode()
        node.owner = owner
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemOwnerElement) return false
        // Equality is by callback reference, so a new lambda instance makes a distinct element
        // even if it behaves the same.
        return other.owner === owner
    }

    override fun hashCode(): Int {
        return owner.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun update(node: ItemOwnerNode) {
        // The node hears onOwnerChanged only when the callback reference really changes.
        if (owner !== node.owner) {
            node.owner = owner
            node.onOwnerChanged()
        }
    }
}
