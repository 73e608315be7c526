/*
 * Moves an AnimatableFloat to a threshold, either by snapping or through
 * AnimationHelper.animateThreshold. The first two variants choose a spec by matching the current
 * amount against configured levels. The third variant reads its argument from a state and then
 * overwrites that state with the completion target.
 */
package unnamed

suspend fun AnimatableFloat.setThresholdConfig(
    threshold: Float,
    animateTransition: Boolean,
    thresholdConfig: ThresholdConfig,
    onAnimationComplete: AnimationTarget
) {
    // When the value is already at the threshold, nothing is snapped or animated.
    if (this.valueState.value.amount == threshold) return
    if (!animateTransition) {
        return this.snapTo(FloatValue(threshold))
    }
    // The spec follows the starting value, not the target: starting at 0f uses ZeroSpec(0L), and
    // unmatched values pass null.
    val spec = when (this.valueState.value.amount) {
        0f -> ZeroSpec(0L)
        thresholdConfig.midLevel -> MidSpec()
        thresholdConfig.endLevel -> EndSpec()
        else -> null
    }
    AnimationHelper.animateThreshold(this, threshold, spec, onAnimationComplete)
}

suspend fun AnimatableFloat.setThresholdLevels(
    threshold: Float,
    animateTransition: Boolean,
    thresholdLevels: ThresholdLevels,
    onAnimationComplete: AnimationTarget
) {
    // If target is the same as current, return
    if (this.valueState.value.amount == threshold) return
    // If not animating, immediately set
    if (!animateTransition) {
        return this.snapTo(FloatValue(threshold))
    }
    val spec = when (this.valueState.value.amount) {
        // Branches are tried in order, so the earlier level wins if two levels are equal.
        thresholdLevels.zeroLevel -> ZeroSpec(0L)
        thresholdLevels.midLevel -> MidSpec()
        thresholdLevels.endLevel -> EndSpec()
        thresholdLevels.fullLevel -> FullSpec()
        else -> null
    }
    AnimationHelper.animateThreshold(this, threshold, spec, onAnimationComplete)
}

suspend fun AnimatableFloat.setThresholdState(
    threshold: Float,
    animateTransition: Boolean,
    targetState: ComposableState<AnimationTarget>,
    onAnimationComplete: AnimationTarget
) {
    // If target is the same as current, return
    if (this.valueState.value.amount == threshold) return
    // If not animating, immediately set
    if (!animateTransition) {
        this.snapTo(FloatValue(threshold))
    } else {
        AnimationHelper.animateThreshold(this, threshold, targetState.value, onAnimationComplete)
    }

    // This runs only after the snap or animation returns; the early return above leaves the state
    // untouched.
    targetState.value = onAnimationComplete
}
