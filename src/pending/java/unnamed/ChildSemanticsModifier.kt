/*
 * Puts a ChildSemanticsProperties object onto a ChildSemanticsNode in a Compose modifier chain,
 * and refreshes the node's semantics whenever a different properties object arrives.
 */
package unnamed

internal class ChildSemanticsModifier(
    val semanticsOwner: ChildSemanticsProperties
) : ModifierNodeElement<ChildSemanticsNode>() {
    override fun create(): ChildSemanticsNode =
        ChildSemanticsNode().also { it.semanticsOwner = semanticsOwner }

    override fun update(node: ChildSemanticsNode) {
        node.semanticsOwner = semanticsOwner
        NodeUtils.nodeOf(node).invalidateSemantics()
    }

    override fun hashCode(): Int {
        return semanticsOwner.hashCode()
    }

    /**
     * Identity, not content, decides equality here, so Compose calls update only when a different
     * properties instance is passed.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (
           other is ChildSemanticsModifier && other.semanticsOwner === semanticsOwner
         )
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "childSemantics"
        properties["properties"] = semanticsOwner
    }


}
