/*
 * Compose modifier element that creates an OnEachOperator node holding the source callback. On
 * update it replaces the node's callback only when a different instance arrives.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class SourceNodeElement(
    private val source: (Any?) -> Unit
) : ModifierNodeElement<OnEachOperator>() {
    override fun create(): OnEachOperator {
        val factory = OnEachOperator()
        factory.block = source
        return factory
    }

    /**
     * Callbacks are compared by reference, so a new lambda instance makes the elements unequal and
     * leads to update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceNodeElement) return false
        return source === other.source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun update(node: OnEachOperator) {
        if (source !== node.block) {
            node.block = source
        }
    }
}
