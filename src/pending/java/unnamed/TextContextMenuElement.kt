/*
 * Supplies a Compose modifier element that builds a TextContextMenuNode holding a
 * ComposeSlotCallback, with a MenuDataNode delegate; update swaps the callback in place, and
 * equality follows the callback's identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class StackEntrry constructor(
    private val provider: ComposeSlotCallback,
) : ModifierNodeElement<TextContextMenuNode>() {
    override fun create(): TextContextMenuNode {
        val node = TextContextMenuNode()
        node.provider = provider
        val dataNode = MenuDataNode()
        // The lambda reads node.provider on each call instead of capturing the constructor value,
        // so a callback swapped in by update reaches the delegate without rebuilding it.
        dataNode.onProvide = { node.provider }
        node.attachDelegate(dataNode)
        return node
    }

    override fun update(node: TextContextMenuNode) {
        return node.let { node ->
            node.provider = provider
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = provider
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // If the objects are the same instance, they are equal.
        if (this === other) return true
        if (other !is StackEntrry) return false
        // Otherwise, check the relevant properties
        return provider === other.provider
    }
}
