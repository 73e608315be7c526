/*
 * Compose modifier element for a scrollable area. create builds a fresh ScrollableNode from the
 * eight constructor values, and update pushes those values into an existing node through
 * updateParams. equals and hashCode cover the same values, so a new element can be told apart from
 * the one that produced the node. inspectableProperties exposes the values to inspection tools
 * under the name scrollableArea.
 */
package unnamed

class ScrollableElement(
    private val overscrollEffect: EdgeEffectController?,
    private val bringIntoViewSpec: NotificationHandler?,
    private val flingBehavior: FlingBehavior?,
    private val interactionSource: MutableInteractionSource?,
    private val orientation: Orientation,
    private val state: ScrollStateHolder,
    private val enabled: Boolean,
    private val overscrollDisabled: Boolean,
) : ModifierNodeElement<ScrollableNode>() {
    /**
     * Each field is assigned one by one here, while update passes them all at once through
     * updateParams.
     */
    override fun create(): ScrollableNode {
        val node = ScrollableNode()
        node.state = state
        node.orientation = orientation
        node.enabled = enabled
        node.flingBehavior = flingBehavior
        node.interactionSource = interactionSource
        node.bringIntoViewSpec = bringIntoViewSpec
        node.overscrollDisabled = overscrollDisabled
        node.overscrollEffect = overscrollEffect
        return node
    }

    /**
     * Two elements are equal only when all eight values match; nullable values also match when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement) return false

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (bringIntoViewSpec != other.bringIntoViewSpec) return false
        if (overscrollDisabled != other.overscrollDisabled) return false
        if (overscrollEffect != other.overscrollEffect) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the values that equals compares using the multiplier 31, with nulls adding 0, so
        // equal elements hash alike.
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // reverseScrolling is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + overscrollDisabled.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "scrollableArea"
        with(info.properties) {
            set("state", state)
            set("orientation", orientation)
            // overscrollEffect is listed only while overscroll is enabled.
            if (!overscrollDisabled) {
                set("overscrollEffect", overscrollEffect)
            }
            set("enabled", enabled)
            set("reverseScrolling", false)
            set("flingBehavior", flingBehavior)
            set("interactionSource", interactionSource)
            set("bringIntoViewSpec", bringIntoViewSpec)
        }
    }

    /**
     * Parameter names differ from the field names: state goes to adapter, and bringIntoViewSpec
     * goes to notificationHandler.
     */
    override fun update(node: ScrollableNode) {
        node.updateParams(
            edgeEffectController = overscrollEffect,
            notificationHandler = bringIntoViewSpec,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            orientation = orientation,
            adapter = state,
            isOverscrollDisabled = overscrollDisabled,
            enabled = enabled
        )
    }
}
