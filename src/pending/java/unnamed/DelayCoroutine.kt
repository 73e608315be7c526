/*
 * Suspends the calling coroutine until the owner resumes a continuation stored on it, reporting
 * cancellation back through a callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// kind 0 waits until the owner resumes the stored continuation, kind 1 does the same with a 5 s timeout.
class DelayCoroutine(
    private val owner: DelayOwner,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                owner.reset()
                val o2 = owner
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(o2.lock) {
                        o2.state = 20
                        o2.continuation = cont
                    }
                    cont.invokeOnCancellation(CancellationCallback(o2, 24))
                }
            }
            else -> {
                // Any kind other than 0 lands here; after 5000 ms the inner wait is cancelled,
                // firing its cancellation callback, and the null result is ignored.
                withTimeoutOrNull(5000L, DelayCoroutine(owner, 0))
            }
        }
    }
}
