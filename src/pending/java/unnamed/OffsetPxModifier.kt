/*
 * Builds and updates an OffsetPxNode whose offset function is assigned from this element and whose
 * rtlAware flag is always set to true.
 */
package unnamed

private class OffsetPxModifier(
    val offset: Function1<*, *>,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<OffsetPxNode>() {
    override fun create(): OffsetPxNode {
        return OffsetPxNode().also {
            it.offset = offset
            it.rtlAware = true
        }
    }

    override fun update(node: OffsetPxNode) {
        val oldOffset = node.offset
        // A different function instance or a cleared rtlAware flag triggers o27.H(node).Z(false)
        // before the new values are assigned.
        if (oldOffset !== offset || !node.rtlAware) {
            o27.H(node).Z(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun InspectorInfo.inspectableProperties() {
        this.inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        // Compares by identity, matching the !== check in update.
        return offset === otherModifier.offset
    }

    override fun hashCode(): Int {
        return offset.hashCode() * 31 + true.hashCode()
    }

    override fun toString() = "OffsetPxModifier(offset=" + offset + ", rtlAware=" + true + ")"
}
