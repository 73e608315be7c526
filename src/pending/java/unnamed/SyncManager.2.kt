// The rest of class SyncManager, kept out of the build until what it names compiles; move them
// back into SyncManager.kt then (every line here is unchanged). The sync's pass (sync,
// uploadChanges, downloadChanges and their steps) is in SyncManager.kt.
// Waits on: Reset Everywhere (HttpClientConfig, authOf, toResetResult, ResetState answers,
// SyncLock), the background status check (appSession, ActiveSession, NoSession), the upload
// scheduling (UploadScheduler), the sync's event stream (EventStream), and the constructor's other
// parameters (SharedTaskSyncer, ProcessDeathChecker, MultiDeviceChecker, ColorPalette, AppInfo,
// FilterBuilder2, SharedTaskQueues, ConnectivityMonitor, SyncEvents, WorkerScope, SyncJobs, ...).
// The constructor parameters below are the rest of SyncManager's constructor (SyncManager.kt
// says which of them ServiceProvider's binding 6 hands in).
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull

class SyncManager(
    val networkMonitor: AppPreferenceStore,
    val analytics: HttpClientConfig,
    val timeoutMillis: Long,
    val backgroundTimeoutMillis: Long,
    val uploadScheduler: UploadScheduler,
    val processDeathChecker: ProcessDeathChecker,
    val multiDeviceChecker: MultiDeviceChecker,
    val options: ColorPalette,
    val batchSize2: Int = 20,
    val appInfo: AppInfo = AppInfo(),
    val syncFlag: SharedTaskSyncer,
    val tableFilter: FilterBuilder2,
    val preferenceSource: PageRepository,
    val sharedTaskQueues: SharedTaskQueues,
    val connectivityMonitor: ConnectivityMonitor,
    val syncIntervalMs: Long,
    val uploadState: MutableStateFlow<*>,
    val downloadState: MutableStateFlow<*>,
    val syncState: MutableStateFlow<*>,
    val errorState: MutableStateFlow<*>,
    val queueState: MutableStateFlow<*>,
    val syncLock: SyncLock,
    val syncEvents: SyncEvents,
    val pendingUploadCount: MutableStateFlow<*>,
    val syncStatus: StateFlow<*>,
    val workerScope: WorkerScope,
    val syncJobs: SyncJobs,
    val connectionState: MutableStateFlow<*>,
    val accountState: MutableStateFlow<*>
) {
    val stateView = Motherboard(false)
    suspend fun sendReset(creds: ResetState): Any {
        return try {
            toResetResult(
                withContext(analytics.scheduler) { analytics.sendReset(creds.id, creds.token) },
                creds.id,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not reported as ResetPending.
            throw e
        } catch (e: ResetNotSentException) {
            val causeName = e.cause?.let { it::class.simpleName }
            AppLog.v("Reset Everywhere wasn't sent: $causeName")
            ResetNotSent(e.reason)
        } catch (e: Exception) {
            AppLog.v("Reset Everywhere got no response: ${e::class.simpleName}")
            // Any other failure means the outcome is unknown, so it maps to pending rather than to
            // not sent.
            ResetPending
        }
    }

    suspend fun performReset(creds: Callback2) {
        // Only one reset runs at a time; a second caller returns at once without waiting.
        if (!dayFlow.compareAndSet(false, true)) {
            log("Ignoring Reset Everywhere: it is already running")
            return
        }
        try {
            try {
                // Wait for running sync work to finish before resetting.
                if (withTimeoutOrNull(backgroundTimeoutMillis) { cancelState.first { !it } } == null) {
                    AppLog.v("Reset Everywhere gave up waiting for sync work to stop")
                    throw SessionRetryException()
                }
                resetEverywhere(creds)
            } catch (e: ResetIncompleteException) {
                AppLog.v(
                    "Reset Everywhere didn't finish [error=" + e::class.simpleName + "] [saved=" +
                        (pendingReset.value != null) + "]"
                )
                throw e
            }
        } catch (e: Throwable) {
            // Cleared on every failure so that a later call can start a new reset.
            dayFlow.value = false
            if (!isResetPending() && alertState.value) stop()
            throw e
        }
        dayFlow.value = false
        if (!isResetPending() && alertState.value) stop()
    }

    suspend fun scheduleUploadIfPending() {
        if (!isAuthorized.value) return
        try {
            val hasUnsynced = hasPendingSyncTasks()
            if (hasUnsynced) {
                logSyncMessage("Local changes are pending: scheduling a background upload")
                uploadScheduler.schedule()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.report(null, e)
        }
    }

    val accountFlow = MutableStateFlow(true)

    val eventChannel2 = EventStream(
        eventChannel.stream()
    )

    // Each remote check gets 15 seconds; a timeout means RetryLater.
    suspend fun checkSyncStatus(): SyncOutcome {
        val week = withTimeoutOrNull(15_000L) { appSession.get() }
        // NoSession ends sync as Done; a timeout (null) or any other result retries later.
        if (week !is ActiveSession) return if (week is NoSession) SyncOutcome.Done else SyncOutcome.RetryLater

        // Only the timeout matters here; the returned value is not checked.
        withTimeoutOrNull(15_000L) { cacheStore2.hasChanges() } ?: return SyncOutcome.RetryLater
        withTimeoutOrNull(15_000L) { eventsUploader.hasChanges() } ?: return SyncOutcome.RetryLater

        if (!hasPendingSyncTasks()) return SyncOutcome.Done
        if (isResetPending()) return SyncOutcome.RetryLater
        return coroutineScope { performSync() }
    }

    /**
     * Clears a pending reset, cancels the running sync job and runs the enabled syncs again.
     */
    suspend fun stop() {
        clearPendingReset()
        // Waits for the old job to finish before the restart, so two syncs never run at once; with
        // no job it just restarts.
        syncJob?.cancelAndJoin()
        runEnabledSyncs()
    }

}

suspend fun SyncManager.clearPendingReset() {
    if (pendingReset.value != null) {
        logSyncMessage("Dropping the saved Reset Everywhere")
    }

    activeSyncCount.incrementAndGet()
    pendingReset.value = null
    pendingRetry.value = null
}

suspend fun SyncManager.awaitSyncDelay(): Boolean {
    // Returns at once if dayFlow is already false, and returns false if it stays true for 2000 ms.
    return withTimeoutOrNull(2000L) {
        dayFlow.first { running -> !running }
        true
    } ?: false
}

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
        throw SessionMismatchException()
    }

    // Wait for any pending sync to complete
    if (isRetry.not() && awaitSyncDelay().not()) {
        throw SessionRetryException()
    }

    // Get or create reset state
    val state = when (isRetry) {
        true -> existingState!!
        false -> {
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
                // Rethrow cancellation so the generic Exception catch below does not swallow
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
                resetInitialSync()
            } catch (e: CancellationException) {
                // Rethrow cancellation before wrapping other failures as DeviceClearException.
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

