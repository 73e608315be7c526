/*
 * Keeps sync status as a set of state flows, most starting at null, plus a handle to the running
 * sync job. resetState puts every flow back to its starting value. stop waits for the old job to
 * finish cancelling before starting syncs again. resetInitialSync clears the flag only after
 * performSync returns.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class SyncManager(
    val prefs: SharedPreferences,
    val dataSource: PreferencesStore,
    val syncFlag: SharedTaskSyncer,
    val authManager: ClientContextUpdater,
    val appInfo: AppInfo,
    val analytics: HttpClientConfig,
    val scope: AppScope,
    val pageSize: Int,
    val batchSize2: Int,
    val checkpointTable: PageSource,
    val autoSyncState: AutoSyncState,
) {
    /**
     * Null when no job has been stored; stop then skips the cancel step.
     */
    var syncJob: Job? = null

    /**
     * Runs the data source work on the IO dispatcher.
     */
    suspend fun performSync() {
        // The caller suspends until the row count returns, and the count is dropped.
        withContext(Dispatchers.IO) {
            dataSource.preferenceRowCount()
        }
    }

    /**
     * Runs [performSync], then clears the initial-sync flag.
     */
    suspend fun resetInitialSync() {
        performSync()
        with(prefs.edit()) {
            putBoolean("performedInitialSync", false)
            // apply updates the in-memory preferences at once and writes to disk later.
            apply()
        }
    }

    val downloadItemsProgress = MutableStateFlow<Int?>(null)

    val downloadAvailableCount = MutableStateFlow<Int?>(null)

    val progressState = MutableStateFlow<Int?>(null)

    val busyFlag = MutableStateFlow(false)

    val pendingConflicts = MutableStateFlow<Int?>(null)

    val idleState: MutableStateFlow<DateTime?> = MutableStateFlow(null)

    /**
     * Starts at SyncState.None rather than null, and resetState sets it back there.
     */
    val lastSyncState = MutableStateFlow<SyncState?>(SyncState.None)

    /**
     * Each flow is set one at a time, so collectors may briefly see a mix of old and cleared
     * values.
     */
    fun resetState() {
        downloadItemsProgress.update { null }
        downloadAvailableCount.update { null }
        progressState.update { null }
        pendingConflicts.update { null }
        busyFlag.update { false }
        idleState.update { null }
        setInProgress(false)
        lastSyncState.update { SyncState.None }
    }

    /**
     * Clears a pending reset, cancels the running sync job and runs the enabled syncs again.
     */
    suspend fun stop() {
        clearPendingReset()
        // Waiting for completion keeps the cancelled job from overlapping the syncs started next.
        syncJob?.cancelAndJoin()
        runEnabledSyncs()
    }
}
