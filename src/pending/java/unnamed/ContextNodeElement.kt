/*
 * Describes a Compose modifier that builds a ContextNode from five values and keeps it current.
 * Compose calls create once for a new node. When a recomposed element is not equal to the previous
 * one, it calls update, which writes the new values into the existing node instead of replacing
 * it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ContextNodeElement(
    val scope: ValueProvider,
    val key: Key,
    val callback: Callback2,
    val policy: Policy,
    val enabled: Boolean
) : ModifierNodeElement<ContextNode>() {
    override fun create(): ContextNode {
        return ContextNode(scope, key, callback, policy, enabled)
    }

    /**
     * scope and callback must be the very same instances, while key and policy only need to be
     * equal. So a new callback object that behaves the same still triggers update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContextNodeElement) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (scope !== other.scope) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (callback !== other.callback) {
            return false
        }
        if (policy != other.policy) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode() * 31
        result = (scope.hashCode() + result) * 31
        result = (key.hashCode() + result) * 31
        result = (callback.hashCode() + result) * 31
        result = (policy.hashCode() + result) * 31
        return ElementDefaults.MARKER.hashCode() + result
    }

    override fun update(node: ContextNode) {
        node.scope = scope
        node.keyHolder.key = key
        node.callback = callback
        node.policy = policy
        node.enabled = enabled
    }

    override fun InspectorInfo.inspectableProperties() {}
}
