/*
 * A two-argument suspend lambda that makes one animateTo call on the animator, toward alpha 1 for
 * variant 0 and alpha 0 otherwise, and returns Unit once it completes.
 */
package unnamed

/**
 * Animates alpha to 1 for [variant] 0 and to 0 otherwise.
 */
class FadeSuspendLambda(
	val animator: FadeAnimatable,
	completion: Continuation2,
	val variant: Int
) : BaseSuspendLambda(2, completion), BinaryFunction {
	var label: Int = 0

	override fun create(value: Any?, completion: Continuation2): Continuation2 {
		// A copy keeps 0, or turns any other variant into 1. Both fade toward 0.
		return when (variant) {
			0 -> FadeSuspendLambda(animator, completion, 0)
			else -> FadeSuspendLambda(animator, completion, 1)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation2) as FadeSuspendLambda).invokeSuspend(UnitResult.INSTANCE)
	}

	override fun invokeSuspend(result: Any?): Any? {
		var outcome: Any? = UnitResult.INSTANCE
		when (label) {
			0 -> {
				ResultChecks.throwOnFailure(result)
				val target = when (variant) {
					0 -> AlphaTarget(1.0f)
					else -> AlphaTarget(0.0f)
				}
				// The label is set before animateTo, so resuming after suspension goes to branch 1
				// instead of starting a second animation.
				label = 1
				if (animator.animateTo(target, this) === CoroutineState.COROUTINE_SUSPENDED) {
					outcome = CoroutineState.COROUTINE_SUSPENDED
				}
			}
			1 -> ResultChecks.throwOnFailure(result)
			else -> {
				ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				outcome = null
			}
		}
		return outcome
	}
}
