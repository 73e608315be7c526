/*
 * Exposes the root's existing drag-and-drop node as a modifier element instead of creating a new
 * node, and names it for inspection.
 */
package unnamed

class DragAndDropElement(val root: DragAndDropRoot) :
    ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        return root.node
    }

    override fun update(node: ModifierNode) {
        val node = (node as DragAndDropNode)
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "RootDragAndDropNode"
    }

    /**
     * Equality is by identity only, while the hash comes from the root's node.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = root.node.hashCode()
}
