/*
 * A Compose modifier element that creates a BringIntoViewRequesterNode bound to the given
 * requester and, on update, keeps the requester's nodes collection pointing at the right node.
 * Elements with equal requesters compare equal, so Compose can skip update for them.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class BringIntoViewRequesterElement(
    private val requester: Requester?
) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    override fun create(): BringIntoViewRequesterNode =
        BringIntoViewRequesterNode().also { it.requester = requester }

    override fun update(node: BringIntoViewRequesterNode) {
        // Move the node from the old requester to the new one
        node.requester?.nodes?.remove(node)
        requester?.nodes?.add(node)
        node.requester = requester
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "bringIntoViewRequester"
        properties["bringIntoViewRequester"] = requester
    }

    /**
     * The hashCode below uses the same requester field, and hashCode is 0 when requester is null.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is BringIntoViewRequesterElement && requester == other.requester)

    override fun hashCode(): Int = requester.hashCode()
}
