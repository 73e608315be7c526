// SuspendLambda is not public in the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the owner toward current and applies progress. When the clock is enabled it starts a frame
 * task in the scope, then awaits the owner's animation and calls finish.
 */
class ValueUpdater(
    val current: Any?,
    val previous: Any?,
    val owner: TransitionOwner,
    val holder: AnimationHolder,
    val progress: Float,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
), (Any?, Any?) -> Any? {
    var label = 0
    var scope: Any? = null

    /**
     * The scope comes in as the first argument and is kept in a field, because invokeSuspend reads
     * it from there.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = ValueUpdater(current, previous, owner, holder, progress, completion as Continuation<Any?>)
        updater.scope = value
        return updater
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ValueUpdater).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = this.scope as CoroutineScope
            // When the value is unchanged, only the pending target is cleared. If the owner's
            // state already equals current, the block returns early without awaiting or calling
            // finish.
            if (current != previous) {
                TransitionOwner.resetPending(owner)
            } else {
                owner.pendingTarget = null
                if (owner.currentState.value == current) return Unit
            }
            val same = current == previous
            // Only a changed value updates the holder and target, and the timer is reset to 0 only
            // when the holder has no animation.
            if (!same) {
                holder.update(current)
                if (holder.animation == null) {
                    holder.timer.reset(0L)
                }
                owner.targetState.value = current
                holder.apply(progress)
            }
            owner.applyFraction(progress)
            // Without an enabled clock no frame task runs, and lastTime is set to Long.MIN_VALUE
            // instead.
            if (owner.clock.isEnabled()) {
                Coroutines.launch(scope, null, null, OwnerFrameTask(owner, null, 7), 3)
            } else {
                owner.lastTime = Long.MIN_VALUE
            }
            label = 1
            if (TransitionOwner.awaitAnimation(owner, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached both when the await finishes at once and after a resumption at label 1.
        owner.finish()
        return Unit
    }
}
