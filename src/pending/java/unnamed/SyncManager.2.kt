/*
 * Runs and coordinates data sync for an authorized user. sync gates on authorization, refreshes
 * the client context, may defer, reassigns sync identifiers, exchanges changes and stamps
 * lastSyncTime in UTC. Shared state lives in MutableStateFlows: awaitSyncReady raises
 * syncRequested, a finished sync clears it, and isAuthorized gates both sync and upload
 * scheduling. onAppForegrounded keeps the foreground flag set until its coroutine is cancelled,
 * then queues awaitSyncReady on backoffDelay.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SyncManager(
    val dispatcher: SessionProvider,
    val prefs: SharedPreferences,
    val cacheStore: PreferencesStore,
    val clock: ZoneTimeProvider,
    val postSyncHandler: PostSyncHandler,
    val authManager: ClientContextUpdater,
    val uploadScheduler: UploadScheduler,
    val backoffDelay: CoroutineScope,
    val dataSource2: SettingsRepositoryWrapper,
    val primarySyncTask: SyncTask,
    val syncTasks: List<SyncTask>,
    val deferUploadConfig: DisplayConfig,
    val syncRequested: MutableStateFlow<Boolean>,
    val lastSyncTime: MutableStateFlow<DateTime>,
    val isAuthorized: MutableStateFlow<Boolean>,
    val connectedFlow: DisplayConfig,
    val syncStatusFlow: Flow<SyncStatus>,
    val _foregroundFlow: MutableStateFlow<Boolean>,
) {
    /**
     * Resets initial sync and refreshes settings first, then processes each task in list order.
     */
    suspend fun runSyncTasks() {
        resetInitialSync()
        dataSource2.refreshAll()
        syncTasks.forEach { it.process() }
    }

    suspend fun sync(force: Boolean): SyncResult {
        // Starts as Completed and becomes fallback only when nothing is pending. For example, with
        // force false, syncRequested false, deferUploadConfig true and pendingCount 0, the result
        // is UpToDate and lastSyncTime is left unchanged.
        var result: SyncResult = SyncResult.Completed
        return try {
            if (!isAuthorized.value) {
                // The early returns for Skipped and Deferred skip the reset at the end, so
                // syncRequested stays set.
                return SyncResult.Skipped
            }

            authManager.userId = dispatcher.currentSession()?.userId
            // Launched without joining, so the context update runs alongside the rest of the sync.
            authManager.scope.launch { authManager.update(ContextTrigger.SYNC) }

            if (shouldDeferSync(connectedFlow.state.value) { hasPendingSyncTasks() }) {
                return SyncResult.Deferred
            }

            // A failed fetch throws here and comes back as SyncResult.Failed.
            val identifier = dispatcher.fetchSyncIdentifier().getOrThrow()
            reassignSyncIdentifiers(identifier)

            // Changes are only exchanged when forced, requested, or not deferred by configuration.
            var fallback: SyncResult = SyncResult.UpToDate
            if (force || syncRequested.value || !deferUploadConfig.state.value) {
                syncChanges()
                fallback = SyncResult.Completed
            }

            val hasPendingItems = primarySyncTask.store.count() > 0
            val pendingCount = countLocalChanges() + countRemoteChanges()
            if (hasPendingItems) {
                postSyncHandler.onItemsSynced()
            }
            if (pendingCount > 0) {
                syncChanges()
            } else {
                result = fallback
            }

            if (result is SyncResult.Completed) {
                val now = clock.now(DateTimeZone.UTC)
                lastSyncTime.update { now }
            }
            syncRequested.update { false }
            result
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a Failed result.
            throw e
        } catch (e: Exception) {
            AppLog.d("Error in sync: ${e.message}", "SyncManager")
            // These three exception types are logged but not reported.
            if (e !is SyncAbortException && e !is ConflictException && e !is AuthenticationUnavailable) {
                AppLog.report(null, e)
            }
            SyncResult.Failed(e)
        }
    }

    suspend fun onAppForegrounded() {
        try {
            _foregroundFlow.value = true
            logSyncMessage("App foregrounded: enabling sync")
            startForegroundWork()
            // Suspends until cancelled; the finally block clears the flag and starts
            // awaitSyncReady in backoffDelay, because this coroutine is already cancelled.
            awaitCancellation()
        } finally {
            _foregroundFlow.value = false
            backoffDelay.launch { awaitSyncReady() }
        }
    }

    suspend fun mergeSettings(input: Map<String, StoredSetting?>) {
        val merged = cacheStore.load()
            .toMutableMap()
            .apply {
                // Null values are skipped, so the stored entry is kept; non-null values overwrite
                // it.
                input.forEach { (k, v) ->
                    v?.let { put(k, it) }
                }
            }
        cacheStore.save(merged)
    }

    fun markInitialSyncDone() {
        val editor = prefs.edit()
        editor.putBoolean("performedInitialSync", true)
        // apply writes asynchronously and reports no errors.
        editor.apply()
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

    suspend fun awaitSyncReady() {
        // Set before the status check, so the next sync exchanges changes even if requestSync is
        // skipped. Only the first emitted status is checked, and requestSync is skipped when it is
        // InProgress, Disabled or SignedOut.
        syncRequested.update { true }
        val status = syncStatusFlow.first()
        if (status !is SyncStatus.InProgress && status !is SyncStatus.Disabled && status !is SyncStatus.SignedOut) {
            requestSync()
        }
    }
}
