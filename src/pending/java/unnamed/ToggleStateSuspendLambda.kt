/*
 * A two-argument suspend lambda that builds one ToggleAction on the handler's controller, with the
 * expanded flag and the kind chosen by variant. It runs the action through SuspendHelpers.runIn on
 * the controller's runner and returns Unit once that completes.
 */
package unnamed

/**
 * Runs a toggle action on the handler's controller; [variant] 0 uses action kind 6, any other value kind 11.
 */
class ToggleStateSuspendLambda(
	val handler: ToggleHandler,
	val expanded: Boolean,
	completion: Continuation2,
	val variant: Int
) : BaseSuspendLambda(2, completion), BinaryFunction {
	var label: Int = 0

	override fun create(value: Any?, completion: Continuation2): Continuation2 {
		return when (variant) {
			0 -> ToggleStateSuspendLambda(handler, expanded, completion, 0)
			else -> ToggleStateSuspendLambda(handler, expanded, completion, 1)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation2) as ToggleStateSuspendLambda).invokeSuspend(UnitResult.INSTANCE)
	}

	override fun invokeSuspend(result: Any?): Any? {
		var outcome: Any? = UnitResult.INSTANCE
		when (label) {
			0 -> {
				ResultChecks.throwOnFailure(result)
				val aw = handler.controller
				// The label is set before the action runs, so a resume lands in branch 1 and only
				// rethrows a failure.
				label = 1
				val action = when (variant) {
					0 -> ToggleAction(aw, expanded, null, 6)
					else -> ToggleAction(aw, expanded, null, 11)
				}
				// Only a COROUTINE_SUSPENDED result is passed upward. Any other result from runIn
				// leaves the Unit outcome in place.
				if (SuspendHelpers.runIn(aw.runner, action, this) === CoroutineState.COROUTINE_SUSPENDED) {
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
