/*
 * Runs a repeating settings sync on a SyncManager2 until the scope is cancelled or a terminal
 * result arrives. Each pass calls syncSettings, then updates the error flow and the syncing flag
 * from the result and picks a wait time. It then waits for the interval or, with auto sync
 * enabled, for an earlier request. failuresCount decides when a version-conflict sync is
 * requested, and temporaryFailuresCount indexes the retry delays.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

object SyncCoroutine {
    suspend fun SyncManager2.runSyncCoroutine(scope: CoroutineScope) {
        logSyncMessage("Starting sync...")
        try {
            // Starting at batchSize makes the first pass request a version-conflict sync.
            var failuresCount = batchSize
            var temporaryFailuresCount = 0
            while (scope.isActive) {
                // After the first pass, this recurs once SyncRetry results since the last success
                // reach batchSize.
                val versionConflictFailure = failuresCount >= batchSize
                val result = syncSettings(versionConflictFailure)
                logSyncMessage("Sync result: $result.")
                var timeout = syncIntervalMillis
                when (result) {
                    is SyncSuccess -> {
                        error.update { null }
                        isSyncing(false)
                        failuresCount = 0
                        temporaryFailuresCount = 0
                    }
                    is SyncRetry -> {
                        error.update { null }
                        isSyncing(false)
                        failuresCount++
                        temporaryFailuresCount = 0
                    }
                    is SyncFailure -> {
                        onSyncFailure()
                        val exception = result.exception
                        when (exception) {
                            is TemporaryException,
                            is RetryableException -> {
                                isSyncing(true)
                                // The post-increment reads the old count, which is clamped to
                                // 0..4, so the sixth straight temporary failure uses
                                // retryDelaysMillis[4].
                                timeout = retryDelaysMillis[temporaryFailuresCount++.coerceIn(0, 4)]
                                logSyncMessage("Sync resource temporarily unavailable. Retrying in ${timeout}ms without failing sync.")
                            }
                            else -> {
                                // A ResourceException takes this branch but keeps the loop
                                // running.
                                isSyncing(false)
                                error.update { exception }
                                temporaryFailuresCount = 0
                            }
                        }
                        // Any other failure ends the sync loop
                        if (exception !is ResourceException && exception !is TemporaryException && exception !is RetryableException) {
                            return
                        }
                    }
                    is SyncNoUser -> {
                        error.update { NoUserException("No user found") }
                        return
                    }
                    is SyncUnknown -> {
                        error.update { UnknownException() }
                        return
                    }
                }

                if (autoSyncEnabled.value) {
                    // A request can end the wait before the timeout; with auto sync off, the full
                    // delay always runs.
                    withTimeoutOrNull(timeout) { awaitRequest() }
                } else {
                    delay(timeout)
                }
            }
        } catch (cancellation: CancellationException) {
            // Stops the manager first, then rethrows so that cancellation reaches the caller.
            stopAndJoin()
            logSyncMessage("Sync was stopped.")
            throw cancellation
        }
    }

}
