/*
 * A two-argument suspend lambda that makes one animator.animate call, from 0 to duration, or from
 * duration to 0 when reverse is set. It returns Unit once the call completes.
 */
package unnamed

/**
 * Animates the owner's animator between 0 and [duration], in reverse when [reverse] is set.
 */
class DelayedAnimationSuspendLambda(
	val reverse: Boolean,
	val owner: AnimationOwner,
	val duration: Long,
	completion: Continuation2
) : BaseSuspendLambda(2, completion), BinaryFunction {
	var label: Int = 0

	override fun create(value: Any?, completion: Continuation2): Continuation2 {
		return DelayedAnimationSuspendLambda(reverse, owner, duration, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation2) as DelayedAnimationSuspendLambda).invokeSuspend(UnitResult.INSTANCE)
	}

	override fun invokeSuspend(result: Any?): Any? {
		when (label) {
			0 -> {
				ResultChecks.throwOnFailure(result)
				val animator = owner.animator
				val suspended = CoroutineState.COROUTINE_SUSPENDED
				// Labels 1 and 2 record which direction was started. Both resume paths only
				// rethrow a failure.
				if (!reverse) {
					label = 1
					if (animator.animate(0L, duration, this) === suspended) {
						return suspended
					}
				} else {
					label = 2
					if (animator.animate(duration, 0L, this) === suspended) {
						return suspended
					}
				}
			}
			1 -> ResultChecks.throwOnFailure(result)
			2 -> ResultChecks.throwOnFailure(result)
			else -> {
				// Reached only if resume ran without invoke having set label 0.
				ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return UnitResult.INSTANCE
	}
}
