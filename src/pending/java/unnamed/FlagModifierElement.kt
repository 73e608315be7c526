/*
 * A Compose modifier element that creates a FlagNode holding a responder and an enabled flag, and
 * copies both onto the node when it is updated.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FlagModifierElement(
    private val responder: Responder,
    private val enabled: Boolean
) : ModifierNodeElement<FlagNode>() {
    override fun create() =
        FlagNode().also { it.responder = responder; it.enabled = enabled }

    override fun update(node: FlagNode) {
        node.responder = responder
        node.enabled = enabled
    }

    override fun InspectorInfo.inspectableProperties() {}

    /**
     * Equality and hashCode both cover responder and enabled, so a change to either field makes
     * Compose call update.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is FlagModifierElement && responder == other.responder && enabled == other.enabled)

    override fun hashCode(): Int = responder.hashCode() * 31 + enabled.hashCode()
}
