/*
 * A modifier element that creates and updates a ScrollingNode with the given scroll state and
 * orientation. Two elements with equal state and the same orientation compare equal, which lets an
 * existing node be kept.
 */
package unnamed

public class ScrollingModifierElement (val state: ScrollStateHolder, val isVertical: Boolean) : NodeElementBase() {
	override fun create(): ElementNode {
		var node = ScrollingNode()
		node.state = state
		node.isVertical = isVertical
		return node
	}

	override fun equals(other: Any?): Boolean {
		if (other is ScrollingModifierElement) {
			if (LangUtils.areEqual(this.state, other.state) && isVertical == other.isVertical) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		// reverseScrolling is always false
		val combined = HashUtils.mixBoolean(false, state.hashCode() * 31, 31)
		return isVertical.hashCode() + combined
	}

	override fun update(node: ElementNode) {
		// The existing node is updated in place rather than replaced.
		var node = node as ScrollingNode
		node.state = state
		node.isVertical = isVertical
	}

	override fun inspectableProperties(jh: InspectionInfo) {
		jh.name = "scroll"
		val properties = jh.properties
		properties.set("state", state)
		properties.set("reverseScrolling", false)
		properties.set("isVertical", isVertical)
	}
}
