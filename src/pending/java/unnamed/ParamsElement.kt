/*
 * Wraps modifier params in an element whose node is remeasured only when the params actually
 * change.
 */
package unnamed

internal class ParamsElement(val params: ModifierParams) :
    ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode = ParamsNode(params)

    override fun update(node: ModifierNode) {
        (node as ParamsNode).apply {
            // Equal params skip both the assignment and invalidateMeasurements, so an unchanged
            // element triggers no new measurement.
            if (this@ParamsElement.params != this.params) {
                this.params = this@ParamsElement.params
                this.invalidateMeasurements()
            }
        }
    }

    override fun inspectableProperties(info: InspectorInfo) {
    }

    /**
     * Equality and hashing both depend only on params, so two elements with equal params compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamsElement) return false

        return other.params == params
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }
}
