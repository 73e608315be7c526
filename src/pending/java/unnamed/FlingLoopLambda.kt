/*
 * Moves an animated offset toward the value held in velocity, working on a ScrollReceiver. On each
 * pass it packs the current position through host.codec and takes the delta to that value. If the
 * target is not immediate and the distance is at least minFling, it scrolls one minFling-long step
 * along the normalized delta, animates the offset, and waits. Otherwise it scrolls the whole delta
 * at once. The flag shared with the frame callback and with delayAndCheck decides whether the loop
 * runs again.
 */
package unnamed

class FlingLoopLambda(
    val host: SkipIf404,
    val offsetValue: ValueHolder4,
    val velocity: ValueHolder3,
    val target: ValueHolder4,
    val minFling: Float,
    val maxFling: Float,
) {

    suspend fun ScrollReceiver.invoke() {
        val codec = host.codec
        val flag = MutableFlag()
        // The flag starts true only to enter the loop and is cleared at the start of each pass;
        // the loop repeats only if the frame callback built with the flag, or delayAndCheck, sets
        // it again.
        flag.value = true
        while (flag.value) {
            flag.value = false
            val position = codec.pack((offsetValue.value as AnimatedValue).current.value)
            val delta = codec.subtract(velocity.value, position)
            if (!(target.value as TargetState).immediate) {
                val distance = codec.length(delta)
                // Written as a negation, so a NaN distance also takes the stepping branch.
                if (!(distance < minFling)) {
                    val step = codec.scale(minFling, codec.normalize(delta))
                    host.scrollBy(this, step)
                    val next = codec.add(position, step)
                    val previous = offsetValue.value as AnimatedValue
                    val holder = codec.unpack(next)
                    offsetValue.value = Radix.copy(previous, holder, 30)
                    // Duration is the remaining distance divided by maxFling, rounded and capped
                    // at 100. For example, a remaining distance of 350 with maxFling 10 gives 35.
                    val steps = MathUtils.round(codec.length(codec.subtract(velocity.value, next)) / maxFling)
                    val duration = if (steps > 100) 100 else steps
                    val lambdaHost = host
                    val lambdaVelocity = velocity
                    val onFrame = StateLambda(lambdaHost, target, lambdaVelocity, flag, 15)
                    val animated = offsetValue.value as AnimatedValue
                    val targetValue = codec.unpack(lambdaVelocity.value)
                    val flingConfig = FlingConfig.create(duration, 0, DecayCurve.DEFAULT, 2)
                    val innerHost = host
                    val nextPosition = ValueHolder3()
                    nextPosition.value = next
                    val onUpdate = StateLambda(innerHost, nextPosition, this, onFrame, 14)
                    FlingRunner.animate(animated, targetValue, flingConfig, true, onUpdate)
                    // The wait is shortened by the duration, so with duration 35 it waits 15,
                    // keeping a step plus its wait near 50.
                    if (!flag.value) {
                        flag.value = host.delayAndCheck(target, velocity, offsetValue, 50L - duration)
                    }
                    continue
                }
            }
            // Reached when the target is immediate or the distance is below minFling: the full
            // delta is scrolled in one call, then the loop waits 50.
            host.scrollBy(this, delta)
            flag.value = host.delayAndCheck(target, velocity, offsetValue, 50L)
        }
    }
}
