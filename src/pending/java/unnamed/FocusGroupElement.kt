/*
 * Singleton element that creates a focus group node whose configuration is fixed.
 */
package unnamed

internal object FocusGroupElement : NodeElement<FocusGroupNode>() {
    override fun create(): FocusGroupNode =
        FocusGroupNode().apply { delegate(FocusGroupConfig(2, null, 10)) }

    override fun hashCode(): Int = -1063782265

    override fun inspectableProperties(info: InspectorData) {
        info.name = "focusGroup"
    }

    override fun update(node: FocusGroupNode) {}

    /**
     * Identity equality fits the single instance and its constant hash.
     */
    override fun equals(other: Any?): Boolean = other === this
}
