/*
 * A two-argument suspend lambda, written as an explicit state machine, that awaits one suspending
 * call on the host's compose view and then returns Unit. invoke builds a fresh copy bound to the
 * given continuation and runs label 0, which picks the call by variant. Label 1 is the resume path
 * after that call suspended, and it only rethrows a failure.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

/**
 * Waits on one of two awaitable members of the compose view; [variant] 0 uses `S`, any other value uses `T`.
 */
class ComposeIdleSuspendLambda(
    val host: ComposeViewOwner,
    completion: Continuation2,
    val variant: Int
) : BaseSuspendLambda(2, completion), BinaryFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        // The copy keeps the variant as 0 or collapses any other value to 1. Both still select the
        // same branch in invokeSuspend.
        return when (variant) {
            0 -> ComposeIdleSuspendLambda(host, completion, 0)
            else -> ComposeIdleSuspendLambda(host, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2) as ComposeIdleSuspendLambda).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val view: AndroidComposeView = host.view
                // The label is set before the call, so a later resume lands in branch 1 instead of
                // repeating the call.
                label = 1
                val outcome = when (variant) {
                    0 -> view.S.f(this)
                    else -> view.T.a(this)
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Any label other than 0 or 1 means resume ran without invoke having started the
                // machine.
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitResult.INSTANCE
    }
}
