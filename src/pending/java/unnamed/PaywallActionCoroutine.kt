package unnamed
import kotlin.ResultKt
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One class serves many suspend blocks: `variant` picks the block, `state` is its resume point.
class PaywallActionCoroutine(
    target: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), PaywallAction{

    /**
     * State 0 means not started. Higher values mark where a suspended variant resumes, and each
     * variant defines its own values.
     */
    var state: Int = 0
    /**
     * Target is mutable because several variants clear it before suspending so the coroutine does
     * not keep that object alive. Variants 22 and 29 also use it to carry a value across a
     * suspension.
     */
    var target: Any? = target

    /**
     * The argument-taking variants start with a null target. They get their target when create
     * stores the block's first argument there.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, variant: Int) : this(null, payload, completion, variant)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when(variant){
            // For these variants, the value the block is invoked with becomes target, for example
            // the scope, emitter, key, registry or pending change.
            7, 9, 13, 15, 17, 20, 24 -> PaywallActionCoroutine(payload, continuation, variant).also { it.target = value }
            // Variant 22 only needs its payload, so the invoke argument and the current target are
            // dropped.
            22 -> PaywallActionCoroutine(payload, continuation, 22)
            in 0..28 -> PaywallActionCoroutine(target, payload, continuation, variant)
            else -> PaywallActionCoroutine(payload, continuation, 29)
        }
        return created as Continuation<Unit>
    }

    /**
     * Every invoke builds a fresh instance through create and starts it with Unit. A block can
     * therefore be invoked many times without sharing resume state.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as Continuation<*>) as PaywallActionCoroutine).invokeSuspend(
            Unit
        )

    /**
     * Each variant is its own state machine. Returning the suspension marker means the caller will
     * resume this same object later with the result, and it re-enters at the branch for the saved
     * state. A state a variant does not know is logged and yields null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            23 -> {
                val found: Any?
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val calendar = target as TaskLinkResolver
                        val updates = calendar.updates
                        val predicate = SuspendTask(calendar, payload, null, 12)
                        state = 1
                        found = AppFunctions.firstMatching(updates, predicate, this)
                        if (found === suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        found = result
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The block waits for the first update accepted by the predicate and reports
                // whether that update is a ready state.
                return found is ReadyState
            }
            // The other variants are parked in PaywallActionCoroutine.2.kt until the types they name are
            // in the build; on the start's path only TaskLinkResolver makes one (variant 23).
            else -> throw IllegalStateException("PaywallActionCoroutine variant $variant is parked")
        }
    }
}
