/*
 * Attaches a factory-built indication node for the given interaction source to an
 * IndicationModifierNode by delegation; equality over source and factory tells unchanged elements
 * apart, and create and update each build a fresh delegate.
 */
package unnamed

internal class IndicationModifierElement(
    private val interactionSource: InteractionSource,
    private val indication: IndicationNodeFactory,
) : ModifierNodeElement<IndicationModifierNode>() {
    override fun create(): IndicationModifierNode {
        val indicationNode = indication.create(interactionSource)
        val node = IndicationModifierNode()
        // Stored so a later update can find and undelegate it.
        node.indicationNode = indicationNode
        node.delegate(indicationNode)
        return node
    }

    override fun update(node: IndicationModifierNode) {
        val indicationNode = indication.create(interactionSource)
        // The previous delegate is removed before the new one is added, so the wrapper holds one
        // indication node even though update always builds a fresh one.
        node.undelegate(node.indicationNode)
        node.indicationNode = indicationNode
        node.delegate(indicationNode)
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IndicationModifierElement) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "indication"
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
    }
}
