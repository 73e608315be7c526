/*
 * Extension functions on SyncManager that run a saved "Reset Everywhere" request, track sync
 * progress, write sync log lines and react to a change of sync account. resetEverywhere stores a
 * ResetState in pendingReset before sending it, so a later call finds that state and runs as a
 * retry. The state is cleared on success, or when a first attempt is refused or fails, and it is
 * kept for retries. Several functions report through logSyncMessage, which writes to the Android
 * log and emits a timestamped line on eventChannel.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime

suspend fun SyncManager.clearPendingReset() {
    // The log line appears only when a reset is saved, but the retry value is cleared either way.
    if (pendingReset.value != null) {
        logSyncMessage("Dropping the saved Reset Everywhere")
    }

    // activeSyncCount is raised around the clearing, and the finally block lowers it again even if
    // an assignment throws.
    activeSyncCount.incrementAndGet()
    try {
        pendingReset.value = null
        pendingRetry.value = null
    } finally {
        activeSyncCount.decrementAndGet()
    }
}

suspend fun SyncManager.hasPendingSyncTasks(): Boolean {
    // Returns false when there is no active account or the account has no id.
    val account = dispatcher.activeAccount() ?: return false
    val userId = account.accountId ?: return false
    return syncTasks.any { task -> task.source.hasPendingFor(userId) } ||
            dataSource2.fetchSettings(userId).isNotEmpty()
}

suspend fun SyncManager.logDownloadProgress(i: Int, message: String) {
    // A null count is treated as 0 for the new value but is logged as -1, so null progress with
    // i=5 logs "from -1 to 5" and stores 5.
    val newValue = (downloadItemsProgress.value ?: 0) + i
    logSyncMessage("Download $message items from ${downloadItemsProgress.value ?: -1} to $newValue")
    downloadItemsProgress.update { newValue }
}

suspend fun SyncManager.logUploadProgress(i: Int, message: String) {
    // Uses the same null handling as the download counter: null is 0 in the sum and -1 in the log.
    val newValue = (progressState.value ?: 0) + i
    logSyncMessage("Upload $message items from ${progressState.value ?: -1} to $newValue")
    progressState.update { newValue }
}

suspend fun SyncManager.awaitSyncDelay(): Boolean {
    // Waits up to 2000 ms for dayFlow to report false and returns true at once if it already is
    // false. It returns false on timeout.
    return withTimeoutOrNull(2000L) {
        dayFlow.first { running -> !running }
        true
    } ?: false
}

fun SyncManager.isResetPending(): Boolean {
    // A reset counts as pending while dayFlow is true or while a saved ResetState exists.
    return dayFlow.value || pendingReset.value != null
}

suspend fun SyncManager.logSyncMessage(msg: String) {
    Log.d("Sync", msg)
    val now: DateTime = apiClient.now(null)
    eventChannel.emit("[${dateFormat.format(now)}] $msg\n")
}

/**
 * Each half of the pair is the flow's first value, or null if that flow completes without
 * emitting.
 */
suspend fun SyncManager.getSyncStatePair() =
    networkMonitor.observeRecentSymbols().firstOrNull() to
            networkMonitor.observeAnalyticsId().firstOrNull()

suspend fun SyncManager.resetEverywhere(callback: Callback2) {
    val userId = analytics.scheduler.clientId
    val sessionKey = authOf(analytics.scheduler)
        .sessionOrNull()?.user?.id
    val existingState = pendingReset.value
    val isRetry = existingState != null

    // Validate that existing state matches what we're trying to reset
    if (isRetry &&
        (existingState!!.sessionKey != sessionKey || existingState.userId != userId)
    ) {
        // A retry is allowed only for the same session key and user id that created the saved
        // state.
        throw SessionMismatchException()
    }

    // Wait for any pending sync to complete
    if (isRetry.not() && awaitSyncDelay().not()) {
        // A first attempt needs sync to go idle within the awaitSyncDelay window.
        throw SessionRetryException()
    }

    // Get or create reset state
    val state = when (isRetry) {
        true -> existingState!!
        false -> {
            // The state is saved before sending, so a send that fails partway leaves it in place
            // for a retry.
            if (sessionKey == null) throw SessionMismatchException()
            val newState = ResetState(syncLock.invoke(), sessionKey, userId)
            pendingReset.value = newState
            newState
        }
    }

    logSyncMessage("Sending Reset Everywhere [retry=$isRetry]")
    val firstState = sendReset(state)

    // Only refresh if first attempt returned None (not pending/failure)
    val resetState = when (firstState is ResetNone) {
        true -> {
            try {
                withContext(analytics.logger) {
                    analytics.refreshSession()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the general Exception catch does not swallow
                // coroutine cancellation.
                throw e
            } catch (e: Exception) {
                AppLog.warn("Refreshing the session for Reset Everywhere failed: ${e.message}")
            }

            // Re-evaluate session keys after refresh
            val currentSessionKey = authOf(analytics.scheduler)
                .sessionOrNull()?.user?.id

            // Validate session key still matches after refresh
            if (currentSessionKey != state.sessionKey) throw SessionMismatchException()

            sendReset(state)
        }
        false -> firstState
    }
    logSyncMessage("Reset Everywhere outcome: $resetState")
    when (resetState) {
        is ResetSuccess -> {
            // Only proceed if the saved state is still this one
            if (pendingReset.value == state) {
            } else {
                throw SessionMismatchException()
            }

            val finalSessionKey = authOf(analytics.scheduler)
                .sessionOrNull()?.user?.id
            if (finalSessionKey != state.sessionKey) throw SessionMismatchException()

            // Run the callback, then clear this device
            try {
                callback()
                // The callback runs before resetInitialSync. A failure in either becomes a
                // DeviceClearException and leaves pendingReset set.
                resetInitialSync()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.error(null, e)
                throw DeviceClearException("Clearing this device after Reset Everywhere failed")
            }

            // Drop the saved state
            pendingReset.value = null

            logSyncMessage("Reset Everywhere completed")
        }

        is ResetRefused -> {
            // Only clear state on first attempt for business logic failures
            // for retries, preserve the state so retry can be attempted again
            if (!isRetry) {
                pendingReset.value = null
            }
            if (isRetry) {
                throw ResetRetryException()
            } else {
                throw ResetRefusedException("Reset Everywhere was refused [code=${resetState.code}]")
            }
        }

        is ResetFailed -> {
            // A failure's sessionMismatch flag picks the exception only on a first attempt.
            if (!isRetry) {
                pendingReset.value = null
            }
            if (isRetry) {
                throw ResetRetryException()
            } else {
                throw when {
                    resetState.sessionMismatch -> SessionMismatchException()
                    else -> SessionRetryException()
                }
            }
        }

        is ResetNone, is ResetPending -> throw ResetRetryException()
    }
}

fun SyncManager.hasPerformedInitialSync(): Boolean {
    // Returns false when the key has never been written.
    return prefs.getBoolean("performedInitialSync", false)
}

suspend fun SyncManager.reassignSyncIdentifiers(v: String) {
    val lastUserId = prefs.getString("supabase_sync_last_user_id", null)
    when {
        // On the first run, or for the same user, only the id is recorded.
        lastUserId == null || lastUserId == v -> {
            val editor = prefs.edit()
            editor.putString("supabase_sync_last_user_id", v)
            editor.apply()
            return
        }
    }
    logSyncMessage("Detected sync account change. Reassigning local sync identifiers.")
    runEnabledSyncs()
    runSyncTasks()
    syncTasks.forEach { it.reassignIdentifiers() }
    val editor = prefs.edit()
    // The new id is stored last, so an interrupted reassignment is repeated on the next call.
    editor.putString("supabase_sync_last_user_id", v)
    editor.apply()
}
