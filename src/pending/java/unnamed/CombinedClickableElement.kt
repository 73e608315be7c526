/*
 * Describes a combined-clickable modifier that has only a click handler and an optional
 * interaction source, with the other options fixed; create builds the jw0 node, and update
 * reapplies the same settings to an existing node.
 */
package unnamed

private class CombinedClickableElement(
    private val onClick: () -> Unit,
    private val interactionSource: ut4?
) : ModifierNodeElement<jw0>() {
    override fun create() = jw0(onClick, interactionSource)

    /**
     * Only interactionSource and onClick vary here, and the other terms are constants, so elements
     * that are equal under equals give equal hashes.
     */
    override fun hashCode() =
        ((((interactionSource?.hashCode() ?: 0) * 961 + false.hashCode()) * 31 + true.hashCode()) * 29791 +
                onClick.hashCode()) * 923521 +
                true.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CombinedClickableElement) return false
        // onClick is compared by identity, so a new lambda instance makes the element unequal.
        return interactionSource == other.interactionSource && onClick === other.onClick
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "combinedClickable"
        properties["indicationNodeFactory"] = null
        properties["interactionSource"] = interactionSource
        properties["enabled"] = true
        properties["onClickLabel"] = null
        properties["role"] = null
        properties["onClick"] = onClick
        properties["onDoubleClick"] = null
        properties["onLongClick"] = null
        properties["onLongClickLabel"] = null
        properties["hapticFeedbackEnabled"] = true
    }

    override fun update(node: jw0) {
        node.apply {
            val wasPreviouslyDisabled = !this.t
            S0(interactionSource, null, false, true, null, null, onClick)
            if (wasPreviouslyDisabled) {
                T0(false)
                T0(true)
            }
        }
    }
}
