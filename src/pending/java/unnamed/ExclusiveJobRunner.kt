/*
 * Each call stores its own continuation in runningJob and cancels whatever continuation an earlier
 * call left there, registers a10 for cancellation, and then hands block to owner.d.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ExclusiveJobRunner(
    val runningJob: AtomicReference<CancellableContinuation<Unit>?>,
    val owner: EffectCollectorJob
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = ConfigUtil.M

    suspend fun runExclusive(block: suspend (Any?) -> Any?) {
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation(a10(owner, 0))
            // getAndSet swaps atomically, so two racing calls cannot both miss cancelling the one
            // stored before them.
            val prevJob = runningJob.getAndSet(continuation)
            prevJob?.cancel(null)
            owner.d(block)
        }
        CompletionUtil.e()
    }
}
