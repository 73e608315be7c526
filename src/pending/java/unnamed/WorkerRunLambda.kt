/*
 * Mode 0 runs the work's suspend body directly. Any other mode runs mode 0 on the worker's
 * dispatcher: a stop becomes a failure with its reason, a cancellation or any other error becomes
 * a retry, and the result is then applied through launchWith.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private suspend fun WorkerSpec.runIntercepts(
    mode: Int,
): Any? = when (mode) {
    0 -> runSuspend()

    // Runs mode 0 on the worker's dispatcher and turns failures into a result
    else -> try {
        withContext(dispatcher) {
            runIntercepts(0)
        } as ResultSpec
    } catch (e: WorkerStoppedException) {
        FailureResult(outputData = e.reason)
    } catch (e: CancellationException) {
        RetryResult()
    } catch (e: Throwable) {
        WorkLogger.get().error(TAG, "Unexpected error in WorkerWrapper", e)
        RetryResult()
    }.let { result ->
        notificationRepository
            .launchWith(Callable { applyResult(result) })
    }
}
