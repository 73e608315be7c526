/*
 * Builds and refreshes an rs node from the pager state, orientation and animation spec. create
 * fills every field. update rewrites only m, n, o and r, so p and q keep their values across
 * updates. equals compares state, orientation and mode by identity.
 */
package unnamed

internal class TimelinePagerElement(
    val state: h07,
    val orientation: ox7,
    val animationSpec: ia8,
) : dr4<rs>() {
    val mode = xb1.O

    override fun create(): rs =
        rs().also { node ->
            node.m = state
            node.n = orientation
            node.o = true
            // Same packed value in both halves (0x8000000080000000).
            node.p = -9223372034707292160L
            node.q = -9223372034707292160L
            node.r = hm7(animationSpec, lb8.o0, -1.0f, 1.0f, null)
        }

    override fun hashCode(): Int =
        (((((true.hashCode() * 31 + state.hashCode()) * 31) + orientation.hashCode()) * 31) + animationSpec.hashCode()) * 31 + mode.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelinePagerElement) return false
        // Only the same state and orientation objects make two elements equal. An equal but
        // distinct state still counts as a change.
        return state === other.state && orientation === other.orientation && animationSpec == other.animationSpec && mode === other.mode
    }

    // Nothing is reported to the inspector.
    override fun co3.inspectableProperties() {
    }

    /**
     * p and q are left alone here, so values set after creation survive recomposition.
     */
    override fun update(node: rs) {
        node.m = state
        node.n = orientation
        node.o = true
        node.r = hm7(animationSpec, lb8.o0, -1.0f, 1.0f, null)
    }
}
