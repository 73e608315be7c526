/*
 * Fetches the Analytics app instance ID by suspending on the SDK task and turning its success,
 * cancel and failure callbacks into coroutine resumption. Failures are logged and give null, while
 * cancellation still propagates.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Retrieves the Google Analytics app instance ID through the Firebase Analytics SDK.
 */
class AppInstanceIdFetcher(
    private val context: Context,
    private val store: PageRepository,
    log: AppLog,
) {
    suspend fun fetchAppInstanceId(analytics: FirebaseAnalytics): String? {
        return try {
            awaitTask(analytics.appInstanceId) as String?
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not caught, logged and turned into null by the generic
            // catch below.
            throw e
        } catch (e: Exception) {
            AppLog.error("Could not read the Google Analytics app instance ID", e)
            null
        }
    }

    private suspend fun awaitTask(task: UpdateTask): Any? = suspendCancellableCoroutine { continuation ->
        task.addOnSuccessListener(UpdateExecutor.executor, continuation::resume)
        // Cancelling the continuation makes the caller receive a CancellationException, which the
        // catch above rethrows.
        task.addOnCanceledListener { continuation.cancel() }
        task.addOnFailureListener(UpdateExecutor.executor, continuation::resumeWithException)
    }
}
