/*
 * Downloads remote changes for one signed-in user in a fixed order. First comes an optional
 * initial pull of settings, tasks, recurring items and occurrences. Then it counts the available
 * updates and pulls each data type page by page until every key is marked complete. Each step runs
 * through AppUtils.runStep with a labelled callback and a block object. Shared state such as
 * hasPendingSync and the download progress is updated along the way, and alerts are scheduled or
 * reconciled at the end.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Manages the download of data changes from the remote source and the related sync state.
 */
class SyncManager(
    val owner: SyncRepository,
    val remoteSource: AuthManager,
    val dataStore: SettingsStore,
    val clock: SyncClock,
    val scope: SyncScope,
    val batchSize: Int,
    val chunkSize: Int ,
    val timeoutMillis: Long,
    val batchSize2: Int,
    val lock: SettingsProvider,
    val accountStore: StateOwner,
    val onStop: StateOwner,
    val deleteTask: StateOwner,
    val listeners: List<StateOwner>,
    val autoSyncEnabled: StateHolder2,
    val hasPendingSync: MutableState,
    val downloadItemsProgress: MutableState,
    val alertsState: MutableState,
    val dirtyFlag: MutableState,
    val cancelState: MutableState,
    val lastSyncTime: MutableState,
    val error: MutableState,
    val retryState: MutableState,
    val cache: SyncCache
    ){
    private companion object {
        const val TAG = "SyncManager"
        const val ACTION_SETTINGS = "settings"
        const val PKEY_RECURRING = "recurring"
    }

    /**
     * Returns early without touching any state when auto sync is off; any failure, including
     * cancellation, is logged under TAG and rethrown.
     */
    suspend fun downloadChanges() {
        try {
            if (!autoSyncEnabled.value) {
                return
            }
            // A failed user result rethrows its own exception, and a result with neither a value
            // nor an exception becomes a SyncException.
            val userResult = remoteSource.fetchUser()
            val userLoginToken = userResult.getOrNull()
                ?: throw (userResult.exceptionOrNull() ?: SyncException("Invalid user id for download changes"))

            val syncDisabled = isSyncDisabled()
            // Starts empty and stays empty when sync is disabled; it is handed to the count step
            // below.
            val pulledKeys = Ref.ObjectRef<Set<String>>()
            pulledKeys.element = emptySet()
            var initialPullDone = false

            // Initial pull of settings, tasks and recurring items
            if (!syncDisabled) {
                // The four initial pulls run in order: settings, tasks, recurring, occurrence.
                // Only the settings and recurring cursors are kept, and they are applied together
                // afterwards.
                val settingsCursor: SyncCursor = AppUtils.runStep(
                    "Initial pull settings", SyncStepCallback(this, 28), InitialPullBlock(this, userLoginToken, null, 3)
                )
                AppUtils.runStep("Initial pull task", SyncStepCallback(this, 22), InitialPullBlock(this, userLoginToken, null, 0))
                val recurringCursor: SyncCursor = AppUtils.runStep(
                    "Initial pull recurring", SyncStepCallback(this, 27), InitialPullBlock(this, userLoginToken, null, 2)
                )
                AppUtils.runStep(
                    "Initial pull recurring occurrence", SyncStepCallback(this, 23), InitialPullBlock(this, userLoginToken, null, 1)
                )
                applySettings(mapOf(ACTION_SETTINGS to settingsCursor, onStop.name to recurringCursor))
                initialPullDone = true

                // Only names equal to the settings key or the recurring constant pass the filter,
                // so the set holds at most two keys.
                pulledKeys.element = listOf(ACTION_SETTINGS, accountStore.name, onStop.name, deleteTask.name)
                    .filter { it == ACTION_SETTINGS || it == PKEY_RECURRING }
                    .toSet()
                clearPendingItems()

                // When any listener has a non-reserved name, the call ends with syncItems and an
                // alert schedule, and the count and paging steps are skipped.
                val syncState = listeners.filterTo(ArrayList()) { AppUtils.isNotReservedKey(it.name) }
                if (syncState.isNotEmpty()) {
                    syncItems(syncState, userLoginToken)
                    AppUtils.runStep("Schedule task alerts", SyncStepCallback(this, 24), AlertsBlock(this, null, 2))
                    return
                }
            }

            // Check if any data updates are available for download
            val dataUpdates: Map<String, Int> = AppUtils.runStep(
                "Count available downloads", SyncStepCallback(this, 26), PullBlock(pulledKeys, this, userLoginToken, null)
            )

            // Handle case where no data updates are available
            if (dataUpdates.isEmpty()) {
                // With nothing to download, the pending flag is cleared by retrying compareAndSet
                // until it succeeds against the value just read.
                if (hasPendingSync.value) {
                    do {
                        val current = hasPendingSync.value
                    } while (!hasPendingSync.compareAndSet(current, false))
                }
                logDownloadMessage("No changes to download")
                // Alerts are scheduled here only if the initial pull ran in this call.
                if (initialPullDone) {
                    AppUtils.runStep("Schedule task alerts", SyncStepCallback(this, 25), AlertsBlock(this, null, 0))
                }
                return
            }

            // Sums the per-key counts for the progress display; for example, counts of 3 and 5
            // report 8 items available.
            val totalChanges = dataUpdates.values.sum()
            // Log download message alert with total changes
            updateDownloadItemsAvailable(totalChanges)

            // If this snapshot is unchanged after paging and no listener key had updates, alert
            // reconciliation is skipped.
            val alertSnapshot = taskAlertSnapshot()
            val hasListenerChanges = listeners.any { dataUpdates.containsKey(it.name) }

            // Tracks which keys are fully downloaded
            val completed = listeners.map { it.name }.associateWith { false }.toMutableMap()
            completed[ACTION_SETTINGS] = false

            while (completed.values.any { !it }) {
                // Settings are fetched at most once per call, on the owner's dispatcher. The new
                // cursor uses the remote sync token, or the current timestamp when there is none,
                // and it is merged into the stored map so other keys keep their cursors.
                if (completed[ACTION_SETTINGS] == false) {
                    if (dataUpdates[ACTION_SETTINGS] != null) {
                        try {
                            val remoteSettings = withContext(
                                owner.dispatcher, RemoteSettingsBlock(owner, userLoginToken, null, 0)
                            )
                            lock.applyRemote(remoteSettings)
                            val storedCursors = dataStore.readCursors()
                            val token = remoteSettings.syncToken ?: TimestampSource.current().asString()
                            val updatedCursors = storedCursors.toMutableMap()
                            updatedCursors[ACTION_SETTINGS] = SyncCursor(token, null)
                            dataStore.writeCursors(updatedCursors)
                        } catch (e: ApiException) {
                            // Remote settings missing
                            if (e.statusCode != 404) {
                                throw e
                            }
                            lock.handleNotFound()
                        }
                    }
                    completed[ACTION_SETTINGS] = true
                }

                // Pull each data type that still has changes, one page at a time
                for (entity in listeners) {
                    if (dataUpdates[entity.name] != null && completed[entity.name] != true) {
                        val pulledCount: Int = when (entity) {
                            accountStore -> AppUtils.runStep(
                                "Pull " + accountStore.name, SyncStepCallback(this, 29), PullBlock(this, userLoginToken, null, 0)
                            )
                            onStop -> AppUtils.runStep(
                                "Pull " + onStop.name, PullStepCallback(this, 0), PullBlock(this, userLoginToken, null, 1)
                            )
                            else -> AppUtils.runStep(
                                "Pull " + deleteTask.name, PullStepCallback(this, 1), PullBlock(this, userLoginToken, null, 2)
                            )
                        }
                        // A short page means the key is exhausted. With batchSize 50, a pull of 50
                        // leaves the key pending for another pass, while a pull of 12 completes
                        // it.
                        if (pulledCount < batchSize) {
                            completed[entity.name] = true
                        }
                        if (pulledCount > 0) {
                            fetchItemsForEntry(pulledCount, entity.name)
                        }
                    } else {
                        // Keys without updates, or already completed, are marked done so they do
                        // not keep the loop running.
                        completed[entity.name] = true
                    }
                }

                // Keys still marked false are logged and pulled again on the next pass of the
                // while loop.
                val pending = completed.filter { !it.value }
                for (entry in pending) {
                    logDownloadMessage("Fetching more for " + entry.key)
                }
            }

            finishDownload()
            // Progress is reset to null only after every key has completed.
            updateDownloadItemsAvailable(null)

            if (!hasListenerChanges && taskAlertSnapshot() == alertSnapshot) {
                return
            }
            AppUtils.runStep("Reconcile task alerts", SyncStepCallback(this, 21), AlertsBlock(this, null, 1))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating to the
            // caller.
            Logger2.e("Download job cancelled.", TAG)
            throw e
        } catch (e: Exception) {
            Logger2.e("Error in downloadChanges: ${e.message}", TAG)
            throw e
        }
    }
}
