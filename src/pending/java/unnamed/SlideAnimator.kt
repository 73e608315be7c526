/*
 * Moves a scroll position toward a target in passes and feeds every change to stepAnimator. When
 * sliding is immediate or the target is within one step, a pass applies the remaining distance at
 * once. Otherwise it jumps one maximum-speed step and animates the rest linearly, checking
 * targetChanged on each frame. The position, target and slide state sit in Ref holders shared with
 * the helpers, so a new target set elsewhere is seen on the next check. The loop repeats only
 * while delayFrame or targetChanged returns true.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

internal suspend fun SlideAnimator.slideToTarget(
    animationScope: CoroutineScope2,
    targetScrollPosition: Ref.FloatRef,
    scrollPosition: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    isImmediate: Ref.ObjectRef<SlideState>,
    maxScrollSpeedPxPerFrame: Float,
    frameMs: Float,
    mutexHolder: MutexHolder,
) {
    var continueSliding = true

    // Animate slide scroll
    while (continueSliding) {
        continueSliding = false
        val delta = targetScrollPosition.element - scrollPosition.element.value

        // Example: with a maximum of 30 px per frame, a delta of 12 is applied exactly, while a
        // delta of -100 first takes a step of -30.
        if (isImmediate.element.atTarget || abs(delta) < maxScrollSpeedPxPerFrame) {
            // Exact value
            stepAnimator(animationScope, delta)
            continueSliding = delayFrame(isImmediate, targetScrollPosition, mutexHolder, scrollPosition, 50L)
        } else {
            // Step toward the target at the maximum speed, then animate the rest
            val increment = delta.sign * maxScrollSpeedPxPerFrame
            stepAnimator(animationScope, increment)

            val clampedIncrement = scrollPosition.element.copy(value = scrollPosition.element.value + increment)

            scrollPosition.element = clampedIncrement
            // The remaining distance divided by frameMs, rounded and capped at 100, is used as the
            // tween's duration in milliseconds. Example: 70 px left with frameMs 16 gives 4.375,
            // which rounds to 4.
            val frames = (abs(targetScrollPosition.element - clampedIncrement.value) / frameMs).roundToInt().coerceAtMost(100)

            val animationState = scrollPosition.element
            val target = targetScrollPosition.element
            // Captures continueSliding, so a target change seen during the animation schedules
            // another pass.
            val onTargetChanged = {
                continueSliding = targetChanged(isImmediate, targetScrollPosition, mutexHolder)
            }
            var previousValue = animationState.value
            animationState.animateTo(
                target,
                tween(durationMillis = frames, easing = LinearEasing),
                sequentialAnimation = true,
            ) {
                // stepAnimator receives the difference from the previous frame, not the absolute
                // position, so the steps add up to the animated distance.
                stepAnimator(animationScope, value - previousValue)
                previousValue = value
                onTargetChanged()
            }

            // Wait before the next pass unless the animation already requested one
            if (!continueSliding) {
                // Waits for what is left of a 50 ms slot after the animation. Example: a 4 ms
                // tween leaves 46.
                continueSliding = delayFrame(isImmediate, targetScrollPosition, mutexHolder, scrollPosition, 50L - frames)
            }
        }
    }
}
