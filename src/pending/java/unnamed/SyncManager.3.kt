/*
 * Starts, restarts and stops one background sync job and publishes sync status through state
 * flows. The restart and stop paths take the logger mutex and cancel or check the current job
 * before they call startSync. startSync checks foregroundFlow and a pending reset, may clear a
 * stored ConflictException, marks the manager busy and launches a job in scope. The count updaters
 * switch lastSyncState to LongRunningSync when a changed count exceeds 100, and the reset methods
 * set progress values back to null. startSync takes no lock itself, so callers that need ordering
 * must use the locked methods.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncManager constructor(
    val dataSource: SettingsRepositoryWrapper,
    val cacheStore: PageSource?,
    val favoritesTable: PageSource?,
    val eventsUploader: PageSource,
    val checkpointTable: PageSource,
    val accountsSync: PageSource,
    val attachmentsUploader: PageSource,
    val scope: CoroutineScope,
    val clock: Clock3,
    val store: SupabaseSyncServer,
    val processDeathChecker: ProcessDeathChecker,
    val multiDeviceChecker: MultiDeviceChecker,
    val options: ColorPalette,
    val connectedFlow: ColorPalette,
    val batchSize2: Int = 20,
    val appInfo: AppInfo = AppInfo(),
    val eventChannel: LoaderConfig,
) {
    val backgroundFlow = MutableStateFlow(true)
    val foregroundFlow = MutableStateFlow(true)

    val accountFlow = MutableStateFlow(true)

    /**
     * Serializes restart and stop calls so only one caller replaces syncJob at a time.
     */
    val logger = Mutex()

    var syncJob: Job? = null
    val busyFlag = MutableStateFlow(false)

    // Last sync error; a ConflictException is dropped on restart while connectedFlow is enabled.
    val completeFlow = MutableStateFlow<Exception?>(null)
    val alertState = MutableStateFlow(false)
    val downloadItemsProgress = MutableStateFlow<Int?>(null)
    val downloadAvailableCount = MutableStateFlow<Int?>(null)
    val progressState = MutableStateFlow<Int?>(null)
    val pendingConflicts = MutableStateFlow<Int?>(null)
    val lastSyncState = MutableStateFlow(SyncMode.None)

    suspend fun restartSyncAfterJob() {
        logger.withLock {
            // Waits for the old job to finish cancelling before a new one starts, so two jobs
            // never run side by side.
            syncJob?.also { it.cancelAndJoin() }
            startSync()
        }
    }

    suspend fun restartSyncIfNotActive() {
        logger.withLock {
            val job = syncJob
            // A finished or cancelled job counts as inactive, and sync starts only when alertState
            // is also true.
            if (job == null || !job.isActive) {
                if (alertState.value) {
                    startSync()
                }
            }
        }
    }

    fun startSync() {
        // Returns without touching any state when foregroundFlow is false.
        if (!foregroundFlow.value) return
        if (isResetPending()) {
            Log.d("Sync", "Reset Everywhere runs or is saved: not starting sync")
            return
        }
        // Any error other than a ConflictException stays stored, and a conflict stays too when
        // connectedFlow is disabled.
        completeFlow.update {
            if (connectedFlow.enabled.value && it is ConflictException) {
                null
            } else {
                it
            }
        }
        setBackground(false)
        busyFlag.update { true }
        // The launched job only logs a message, and busyFlag is already true before it runs.
        syncJob = scope.launch {
            logSyncMessage("startSync foregroundFlow=${foregroundFlow.value}")
        }
    }

    suspend fun stopSyncLocked() {
        logger.withLock {
            cancelAndClearSyncJob()
        }
    }

    suspend fun cancelAndClearSyncJob() {
        val job = syncJob
        job?.cancelAndJoin()
        // Clears syncJob only if no other caller replaced it while cancelAndJoin was suspended.
        if (syncJob == job) {
            syncJob = null
        }
        resetState()
    }

    suspend fun updateDownloadAvailableCount(count: Int?) {
        if (downloadAvailableCount.value != count) {
            // Example: a change from 50 to 150 sets LongRunningSync, a change to 100 or null sets
            // None, and 150 to 150 leaves the mode unchanged.
            if (count != null && count > 100) {
                lastSyncState.update { SyncMode.LongRunningSync }
            } else {
                lastSyncState.update { SyncMode.None }
            }
        }
        // A null count is logged as -1.
        logSyncMessage("Items available for download from ${downloadAvailableCount.value ?: -1} to ${count ?: -1}")
        downloadAvailableCount.update { count }
    }

    suspend fun resetDownloadItemsProgress() {
        // Returns early so nothing is logged when the value is already null.
        if (downloadItemsProgress.value == null) return
        logSyncMessage("Updating downloadItemsProgress from ${downloadItemsProgress.value ?: -1} to null")
        downloadItemsProgress.update { null }
    }

    suspend fun updatePendingUploadCount(count: Int?) {
        // Follows the same rule as the download count, and each updater overwrites the mode the
        // other one set.
        if (pendingConflicts.value != count) {
            if (count != null && count > 100) {
                lastSyncState.update { SyncMode.LongRunningSync }
            } else {
                lastSyncState.update { SyncMode.None }
            }
        }
        logSyncMessage("Items available for upload from ${pendingConflicts.value ?: -1} to ${count ?: -1}")
        pendingConflicts.update { count }
    }

    suspend fun resetUploadItemsCount() {
        if (progressState.value == null) return
        logSyncMessage("Updating uploadItemsCount from ${progressState.value ?: -1} to null")
        progressState.update { null }
    }

    /**
     * startSync calls this with false.
     */
    fun setBackground(value: Boolean) {
        backgroundFlow.update { value }
    }
}
