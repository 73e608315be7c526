/*
 * Acts as a resumable coroutine step that runs an effect body built from five captured values.
 * create copies those values with a new completion, and invoke starts that copy. invokeSuspend
 * builds the body at label 0 and finishes at label 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class EffectJob(
    val first: Any?,
    val second: Any?,
    val state: EffectState,
    val config: EffectConfig,
    val fraction: Float,
    completion: Continuation<Any?>?
) : SuspendTask(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * 0 means not yet started; 1 means the body is running or resuming after suspension.
     */
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        EffectJob(first, second, state, config, fraction, completion)

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as EffectJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                // Runs the effect body in its own scope, then completes with Unit.
                val body = EffectBody(first, second, state, config, fraction, null)
                // The label is set before the call, so a suspended run resumes into branch 1.
                label = 1
                val outcome = ComposeLayoutNode.runInScope(body, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, a failed result is rethrown; otherwise the job completes with Unit.
            1 -> ResultHelper.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
