/*
 * Downloads remote changes for one user into local storage in one suspend call. The call takes one
 * of three routes: a first full pull, a forced resync of invalidated tables, or an incremental
 * paged pull. Control runs from the enabled check and the user lookup, through the one-time
 * initial pulls and checkpoint save, to a count of available downloads that decides which tables
 * take part. The paging loop fetches settings once, then pulls one page per table on each pass
 * until every table returns a short page. After that, shared task queues are continued and task
 * alerts are reconciled.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Collaborators, tuning values and state flows arrive as constructor properties. Here pageSize
 * decides when a table counts as fully pulled, and hasRemoteChanges is cleared when nothing is
 * waiting.
 */
class SyncManager(
    val store: FetchContext,
    val dispatcher: SessionProvider,
    val prefs: SharedPreferences,
    val flagFlow: EditSyncer,
    val tableFilter: FilterBuilder2,
    val preferenceSource: PageRepository,
    val localStore: RemoteTaskHandler,
    val authManager: ClientContextUpdater,
    val analytics: HttpClientConfig,
    val taskReminders: TaskReminders,
    val sharedTaskQueues: SharedTaskQueues,
    val connectivityMonitor: ConnectivityMonitor,
    val pageSize: Int,
    val syncIntervalMs: Long,
    val batchSize2: Int,
    val settingsApi: SettingsApi,
    val eventsUploader: EntityUploader,
    val attachmentsUploader: EntityUploader,
    val favoritesTable: EntityUploader,
    val checkpointTable: EntityUploader,
    val accountsSync: EntityUploader,
    val pendingConflicts: EntityUploader,
    val syncTasks: List<EntityUploader>,
    val syncEnabled: StateFlow<Boolean>,
    val hasRemoteChanges: MutableStateFlow<Boolean>,
    val uploadState: MutableStateFlow<*>,
    val downloadState: MutableStateFlow<*>,
    val syncState: MutableStateFlow<*>,
    val errorState: MutableStateFlow<*>,
    val progressState: MutableStateFlow<*>,
    val queueState: MutableStateFlow<*>,
    val syncLock: SyncLock,
    val lastSyncState: MutableStateFlow<*>,
    val syncEvents: SyncEvents,
    val pendingUploadCount: MutableStateFlow<*>,
    val syncStatus: StateFlow<*>,
    val workerScope: WorkerScope,
    val syncJobs: SyncJobs,
    val connectionState: MutableStateFlow<*>,
    val accountState: MutableStateFlow<*>,
    val lastSyncTime: StateFlow<*>
) {

    /**
     * Pulls remote changes for the settings and every sync table, then
     * continues the shared task queues and refreshes the task alerts.
     */
    suspend fun downloadChanges() {
        // The empty-download path below uses this alias to clear the remote changes flag once it
        // knows nothing is waiting.
        val changesAvailable = hasRemoteChanges
        try {
            // When sync is disabled the method returns before any user lookup or network work,
            // with no log and no exception.
            if (!syncEnabled.value) {
                return
            }
            // A failed lookup rethrows its own exception, and a success holding null throws
            // SyncException, so userId is non-null from here on.
            val result = dispatcher.currentUserId()
            val userId = result.getOrNull()
                ?: throw (result.exceptionOrNull() ?: SyncException("Invalid user id for download changes"))
            val initialSyncDone = hasPerformedInitialSync()
            var markedTables: Set<String> = emptySet()
            var initialPulled = false
            // On the first run only, the steps run in a fixed order: settings, tasks, recurring,
            // recurring occurrences, then checkpoint setup and pull. initialPulled then makes sure
            // alerts get scheduled even if nothing else downloads.
            if (!initialSyncDone) {
                val settingsCheckpoint = runStep("Initial pull settings", { log(it) }) {
                    initialPullSettings(userId)
                }
                runStep("Initial pull task", { log(it) }) { initialPullTasks(userId) }
                val recurringCheckpoint = runStep("Initial pull recurring", { log(it) }) {
                    initialPullRecurring(userId)
                }
                runStep("Initial pull recurring occurrence", { log(it) }) {
                    initialPullRecurringOccurrences(userId)
                }
                val checkpoint = runStep("Initial checkpoint " + checkpointTable.tableName(), { log(it) }) {
                    initialCheckpoint(userId)
                }
                val pulledCheckpoint = runStep("Initial pull " + checkpointTable.tableName(), { log(it) }) {
                    initialPullCheckpoints(userId)
                }
                // The checkpoint table keeps the value from initialCheckpoint when it is non-null
                // and otherwise falls back to the pulled one; the tasks and recurring occurrence
                // steps store no checkpoint.
                storeCheckpoints(
                    mapOf(
                        "settings" to settingsCheckpoint,
                        attachmentsUploader.tableName() to recurringCheckpoint,
                        checkpointTable.tableName() to (checkpoint ?: pulledCheckpoint)
                    )
                )
                initialPulled = true
            }

            // This is worked out on every run, not only the first, and only these five names can
            // be marked, so the accounts and conflicts tables are never passed as marked.
            markedTables = listOf(
                "settings",
                eventsUploader.tableName(),
                attachmentsUploader.tableName(),
                favoritesTable.tableName(),
                checkpointTable.tableName()
            ).filter { isTableMarked(it) }.toSet()
            // This is called on every run that gets this far, including runs where the initial
            // pull was done earlier.
            markInitialSyncDone()

            // Any invalidated table takes over the whole run: those tables are resynced, alerts
            // are scheduled, and the method returns without counting or paging.
            val invalidated = syncTasks.filterTo(ArrayList()) { isTableInvalidated(it.tableName()) }
            if (invalidated.isNotEmpty()) {
                resyncTables(invalidated, userId)
                runStep("Schedule task alerts", { log(it) }) { scheduleTaskAlerts() }
                return
            }

            // The result maps a table name to its available count, and a table missing from it is
            // finished at once by the loop below.
            val availableCounts = runStep("Count available downloads", { log(it) }) {
                countAvailableDownloads(userId, markedTables)
            }
            if (availableCounts.isEmpty()) {
                // Only this empty-count path clears the flag; the paging path leaves it unchanged.
                if (changesAvailable.value) {
                    changesAvailable.update { false }
                }
                log("No changes to download")
                val continued = runStep("Continue shared task queues", ::log) { continueSharedTaskQueues() }
                // With nothing downloaded, alerts are rescheduled only if this run did the initial
                // pull or the shared queues reported progress.
                if (!initialPulled && !continued) {
                    return
                }
                runStep("Schedule task alerts", { log(it) }) { scheduleTaskAlerts() }
                return
            }

            // This is the total across tables, for example settings 1 and events 40 gives 41; it
            // is cleared to null once paging ends.
            setPendingDownloadCount(availableCounts.values.sumOf { it })
            // This snapshot is compared after paging to see whether the download changed sync
            // state.
            val stateBefore = readSyncState()

            // Counts for settings, accounts or conflicts do not make this true.
            val anyTableChanged = listOf(eventsUploader, attachmentsUploader, favoritesTable, checkpointTable)
                .any { availableCounts.containsKey(it.tableName()) }

            // Table name -> whether every page of that table has been pulled.
            val finished = syncTasks.map { it.tableName() }.associateWith { false }.toMutableMap()
            // Settings is added to the map so the loop waits for it too, though it is fetched once
            // and never paged.
            finished["settings"] = false

            while (finished.any { !it.value }) {
                // Settings is marked finished on the first pass, whether it had changes, was
                // applied, or came back 404.
                if (finished["settings"] == false) {
                    if (availableCounts["settings"] != null) {
                        try {
                            // The fetch runs on the store's own dispatcher, and a null response is
                            // turned into ApiStatusException.
                            val settings = withContext(store.dispatcher()) { store.fetchSettings(userId) }
                                ?: throw ApiStatusException()
                            settingsApi.applySettings(settings)
                            val checkpoints = flagFlow.loadCheckpoints()
                            // When the response carries no checkpoint, the initial token is saved,
                            // so the settings entry exists after every successful fetch.
                            val token = settings.checkpoint() ?: Checkpoint.initial().token()
                            val settingsCheckpoint = Checkpoint(token, null)
                            val updated = checkpoints.toMutableMap()
                            updated["settings"] = settingsCheckpoint
                            flagFlow.saveCheckpoints(updated)
                        } catch (e: ApiStatusException) {
                            // A 404 resets local settings instead of failing the download, while
                            // any other status aborts the whole run.
                            if (e.statusCode() != 404) {
                                throw e
                            }
                            settingsApi.resetSettings()
                        }
                    }
                    finished["settings"] = true
                }

                for (table in syncTasks) {
                    // Each pass pulls at most one page per table, and tables with no available
                    // count are finished in the else branch.
                    if (availableCounts[table.tableName()] != null && finished[table.tableName()] != true) {
                        // Tables are matched by equality against six known uploaders, and any
                        // other entry in syncTasks throws IllegalStateException and ends the run.
                        val pulled = when (table) {
                            eventsUploader -> runStep("Pull " + eventsUploader.tableName(), { log(it) }) {
                                pullEvents(userId)
                            }
                            attachmentsUploader -> runStep("Pull " + attachmentsUploader.tableName(), { log(it) }) {
                                pullAttachments(userId)
                            }
                            checkpointTable -> runStep("Pull " + checkpointTable.tableName(), { log(it) }) {
                                pullCheckpoints(userId)
                            }
                            favoritesTable -> runStep("Pull " + favoritesTable.tableName(), { log(it) }) {
                                pullFavorites(userId)
                            }
                            accountsSync -> runStep("Pull " + accountsSync.tableName(), { log(it) }) {
                                pullAccounts(userId)
                            }
                            pendingConflicts -> runStep("Pull " + pendingConflicts.tableName(), { log(it) }) {
                                pullPendingConflicts(userId)
                            }
                            else -> error("Unsupported sync table: " + table.tableName())
                        }
                        // A short page means the table has nothing more to pull.
                        if (pulled < pageSize) {
                            // With pageSize 100, a page of 100 rows leaves the table open for
                            // another pass, while a page of 37 closes it.
                            finished[table.tableName()] = true
                        }
                        if (pulled > 0) {
                            // Empty pages are not recorded.
                            recordPulledCount(pulled, table.tableName())
                        }
                    } else {
                        finished[table.tableName()] = true
                    }
                }

                // Tables still open are logged and pulled again on the next iteration.
                val unfinished = finished.filter { !it.value }
                for (entry in unfinished) {
                    log("Fetching more for " + entry.key)
                }
            }

            // This runs only after every table is finished.
            onDownloadsComplete()
            setPendingDownloadCount(null)
            val continued = runStep("Continue shared task queues", ::log) { continueSharedTaskQueues() }
            // Reconciling is skipped only when none of the four main tables had changes, the
            // queues did nothing, and sync state matches the earlier snapshot.
            if (!anyTableChanged && !continued) {
                if (stateBefore == readSyncState()) {
                    return
                }
            }
            runStep("Reconcile task alerts", { log(it) }) { reconcileTaskAlerts() }
        } catch (e: CancellationException) {
            AppLog.e("Download job cancelled.", "SyncManager")
            throw e
        } catch (e: Exception) {
            // Other failures, such as non-404 API errors or an unsupported table, are logged with
            // their message and rethrown unchanged.
            AppLog.e("Error in downloadChanges: " + e.message, "SyncManager")
            throw e
        }
    }
}
