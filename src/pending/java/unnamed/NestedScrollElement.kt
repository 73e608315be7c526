/*
 * Modifier element that creates a NestedScrollNode and, when replaced by an unequal element, moves
 * its connection and dispatcher into the existing node. equals and hashCode compare both fields,
 * so an equal element lets the framework skip update.
 */
package unnamed

internal class NestedScrollElement(
    val connection: NestedScrollConnection,
    val dispatcher: NestedScrollDispatcher?,
) : ModifierNodeElement<NestedScrollNode>() {
    override fun create(): NestedScrollNode = NestedScrollNode(connection, dispatcher)

    override fun update(node: NestedScrollNode) {
        node.connection = connection
        val oldDispatcher = node.dispatcher
        // The old dispatcher is detached only if it still points at this node, so one already
        // bound to another node is left alone.
        if (oldDispatcher.parent === node) {
            oldDispatcher.parent = null
        }
        // A null dispatcher yields a new empty one on every update, while the same instance passed
        // again is kept as it is.
        if (dispatcher == null) {
            node.dispatcher = NestedScrollDispatcher()
        } else if (dispatcher !== oldDispatcher) {
            node.dispatcher = dispatcher
        }
        if (node.isAttached) {
            // Bind the resolved dispatcher to this node
            node.dispatcher.parent = node
            node.dispatcher.cachedParentNode = null
            node.lastKnownParentNode = null
            node.dispatcher.scopeProvider = {
                node.coroutineScope
            }
            node.dispatcher.coroutineScope = node.coroutineScope
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "nestedScroll"
        properties["connection"] = connection
        properties["dispatcher"] = dispatcher
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NestedScrollElement) return false
        if (other.connection != connection) return false
        if (other.dispatcher != dispatcher) return false
        return true
    }

    override fun hashCode(): Int {
        var result = connection.hashCode()
        result = 31 * result + (dispatcher?.hashCode() ?: 0)
        return result
    }
}
