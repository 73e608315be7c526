/*
 * Maps a state to one of four float targets by its type and drives animatable there. animateTo
 * hands i72.a both the previous and the new state, while settle reuses currentState. Both return
 * early when the value already equals the target, and previousState is updated in finally, even if
 * the call throws.
 */
package unnamed

class AnimationDriver(
    var defaultTarget: Float,
    var firstTarget: Float,
    var secondTarget: Float,
    var thirdTarget: Float,
) {
    val animatable = ls(ow1(defaultTarget), lb8.q0)
    var previousState: fp3? = null
    var currentState: fp3? = null

    suspend fun animateTo(state: fp3) {
        currentState = state
        val target = when (state) {
            is pu5 -> firstTarget
            is u93 -> secondTarget
            is lp2 -> thirdTarget
            else -> defaultTarget
        }
        try {
            if (animatable.e.value == ow1(target)) {
                return
            }
            i72.a(animatable, target, previousState, state)
        } finally {
            previousState = state
        }
    }

    suspend fun settle() {
        // A null currentState selects defaultTarget.
        val target = when (currentState) {
            is pu5 -> firstTarget
            is u93 -> secondTarget
            is lp2 -> thirdTarget
            else -> defaultTarget
        }
        if (animatable.e.value == ow1(target)) {
            return
        }
        try {
            animatable.g(ow1(target))
        } finally {
            previousState = currentState
        }
    }
}
