/*
 * Runs a notification task on a host and handles a notification broadcast. runHostTask marks the
 * host running and runs the runner on the host's executor with the scope's job, then resumes
 * pending requests. Its finally block clears both host flags and calls cancelAll. handleReceive
 * applies the intent action and refreshes notifications within a time limit, then finishes the
 * broadcast and cancels its scope.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Intent

import com.obvanex.core.notifications.TaskNotificationReceiver

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeoutOrNull

class NotificationTaskJob {

    suspend fun runHostTask(
        scope: CoroutineScope,
        host: TaskNotificationHost,
        params: TaskParameters,
        runner: TaskRunner,
        workDurationMs: Long
    ) {
        val completion = host.pendingRequests
        // The job extension throws if the scope's context has no Job.
        val job = scope.coroutineContext.job
        var cancellationException: CancellationException? = null
        try {
            host.isRunning = true
            host.executor.execute(RunPriority.Default) {
                runner.perform(params, host, workDurationMs, job)
            }
            completion.resumeAll()
        } catch (e: CancellationException) {
            cancellationException = e
            // The cancellation is rethrown so it still propagates after being recorded.
            throw e
        } finally {
            host.isRunning = false
            // Only a cancellation is handed on as the cause; other failures pass null
            completion.cancelAll(cancellationException)
            host.isScheduled = false
        }
    }

    suspend fun handleReceive(
        receiver: TaskNotificationReceiver,
        intent: Intent,
        notificationId: Long,
        result: BroadcastReceiver.PendingResult,
        scope: CoroutineScope
    ) {
        try {
            val action = intent.action ?: ""
            receiver.notificationRepository.handleNotificationAction(action, notificationId)
            // A refresh that runs past 5000 ms is dropped with a null result instead of an
            // exception.
            withTimeoutOrNull(5000L) {
                receiver.refreshNotifications()
            }
        } finally {
            // This runs even when the action handling throws, so the broadcast always finishes and
            // the scope is always cancelled.
            result.finish()
            scope.cancel()
        }
    }
}
