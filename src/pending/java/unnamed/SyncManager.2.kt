// The rest of class SyncManager, kept out of the build until the sync's handlers and steps compile;
// move them back into SyncManager.kt then (every line here is unchanged).
// Waits on: the tables' handlers (SharedTaskSyncer, TaskSyncHandler, RecurringTaskRepository,
// RecurringOccurrenceStore, SettingsRepositoryWrapper as PageSource/SyncTask), the table pulls and
// uploads (PageSource, PendingBatchLoader, BatchUploadStep, uploadInBatches), the settings
// download (SettingsApi, Checkpoint, StoredSetting), Reset Everywhere (HttpClientConfig,
// ResetState answers), the sync switches (ColorPalette, DisplayConfig) and the
// sync's other helpers (PostSyncHandler, UploadScheduler, SyncLock, SyncEvents, WorkerScope, ...).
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
    val store: SupabaseSyncServer,
    val prefs: SharedPreferences,
    val clock: DiffEngine,
    val networkMonitor: AppPreferenceStore,
    val localStore: RecurringOccurrenceStore,
    val analytics: HttpClientConfig,
    val pageSize: Int,
    val timeoutMillis: Long,
    val accountsSync: PageSource,
    val eventsUploader: PageSource,
    val cacheStore2: PageSource,
    val checkpointTable: PageSource,
    val attachmentsUploader: PageSource,
    val favoritesTable: PageSource,
    val syncTasks: List<PageSource>,
    val backgroundTimeoutMillis: Long,
    val cacheStore: PreferencesStore,
    val postSyncHandler: PostSyncHandler,
    val uploadScheduler: UploadScheduler,
    val dataSource2: SettingsRepositoryWrapper,
    val primarySyncTask: SyncTask,
    val deferUploadConfig: DisplayConfig,
    val lastSyncTime: MutableStateFlow<DateTime>,
    val isAuthorized: MutableStateFlow<Boolean>,
    val dataSource: SettingsRepositoryWrapper,
    val processDeathChecker: ProcessDeathChecker,
    val multiDeviceChecker: MultiDeviceChecker,
    val options: ColorPalette,
    val batchSize2: Int = 20,
    val appInfo: AppInfo = AppInfo(),
    val syncFlag: SharedTaskSyncer,
    val tableFilter: FilterBuilder2,
    val preferenceSource: PageRepository,
    val taskReminders: TaskReminders,
    val sharedTaskQueues: SharedTaskQueues,
    val connectivityMonitor: ConnectivityMonitor,
    val syncIntervalMs: Long,
    val settingsApi: SettingsApi,
    val syncEnabled: StateFlow<Boolean>,
    val hasRemoteChanges: MutableStateFlow<Boolean>,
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
    val autoSyncState = Motherboard(false)
    val downloadItemsProgress = MutableStateFlow<Int?>(null)
    val progressState = MutableStateFlow<Int?>(null)
    val idleState: MutableStateFlow<DateTime?> = MutableStateFlow(null)
    val cancelState = MutableStateFlow(false)
    val stateView = Motherboard(false)
    /** The tables whose changes are counted after the initial pull: the settings and "recurring". */
    fun isTableMarked(name: String): Boolean = name == "settings" || name == "recurring"

    /** Keeps the tables' download checkpoints after a pull (mergeSettings). */
    suspend fun storeCheckpoints(checkpoints: Map<String, Checkpoint?>) = mergeSettings(checkpoints)

    /** The sync's log: logcat and the event channel, with the time (logSyncMessage). */
    suspend fun log(message: String) = logSyncMessage(message)

    // A table's pull is one page of its rows (fetchTables pulls the same way).
    suspend fun pullEvents(userId: String): Int = eventsUploader.fetchPage(userId)

    suspend fun pullAttachments(userId: String): Int = attachmentsUploader.fetchPage(userId)

    suspend fun pullCheckpoints(userId: String): Int = checkpointTable.fetchPage(userId)

    suspend fun pullFavorites(userId: String): Int = favoritesTable.fetchPage(userId)

    suspend fun pullAccounts(userId: String): Int = accountsSync.fetchPage(userId)

    /** The rows available for download (null: none counted), as the progress shows them. */
    suspend fun setPendingDownloadCount(count: Int?) = updateDownloadAvailableCount(count)

    /** The rows waiting for upload (null: none counted), as the progress shows them. */
    suspend fun emitUploadCount(count: Int?) = updatePendingUploadCount(count)

    /** Adds a pulled page's rows to the download progress. */
    suspend fun recordPulledCount(count: Int, tableName: String) = logDownloadProgress(count, tableName)

    /** The upload is over: its progress is cleared. */
    suspend fun finishUploadBatch() = resetUploadItemsCount()

    /** The download is over: its progress is cleared. */
    suspend fun onDownloadsComplete() = resetDownloadItemsProgress()

    /** Exchanges changes: local changes up, then remote changes down. */
    suspend fun syncChanges() {
        uploadChanges()
        downloadChanges()
    }

    // Pulls every table until each one returns less than a full page.
    suspend fun fetchTables(tables: ArrayList<PageSource>, userId: String) {
        // Tables are tracked by name, so two sources sharing a name are treated as one, and an
        // empty list returns at once.
        val remaining = tables.mapTo(mutableSetOf()) { it.tableName }
        // Every pass pulls one more page from each table still listed, so the loop ends only once
        // every table has returned a short page.
        while (remaining.isNotEmpty()) {
            for (t in tables) {
                if (t.tableName !in remaining) continue
                val rows = when {
                    // Matching is by identity against the six configured sources; any other source
                    // throws, even if it has the same name as one of them.
                    t === accountsSync ->
                        runLogged("Pull ${accountsSync.tableName}", ::log) { accountsSync.fetchPage(userId) }
                    t === eventsUploader ->
                        runLogged("Pull ${eventsUploader.tableName}", ::log) { eventsUploader.fetchPage(userId) }
                    t === checkpointTable ->
                        runLogged("Pull ${checkpointTable.tableName}", ::log) { checkpointTable.fetchPage(userId) }
                    t === cacheStore2 ->
                        runLogged("Pull ${cacheStore2.tableName}", ::log) { cacheStore2.fetchPage(userId) }
                    t === attachmentsUploader ->
                        runLogged("Pull ${attachmentsUploader.tableName}", ::log) { attachmentsUploader.fetchPage(userId) }
                    t === favoritesTable ->
                        runLogged("Pull ${favoritesTable.tableName}", ::log) { favoritesTable.fetchPage(userId) }
                    else -> error("Unsupported sync table: " + t.tableName)
                }
                // A page with exactly pageSize rows keeps the table listed, because more rows may
                // follow.
                if (rows < pageSize) {
                    remaining.remove(t.tableName)
                }
            }
            for (name in remaining) {
                log("Fetching more for $name")
            }
        }
    }

    suspend fun runEnabledSyncs() {
        for (t in syncTasks.filter { it.enabled }) {
            t.worker.run()
        }
    }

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

    companion object {
        @JvmStatic
        suspend fun runGuarded(manager: SyncManager, force: Boolean) {
            manager.cancelState.value = true
            try {
                manager.sync(force)
            } finally {
                // Cleared even on failure or cancellation, so performReset does not wait out its
                // full timeout.
                manager.cancelState.value = false
            }
        }
    }

    suspend fun runSyncTasks() {
        resetInitialSync()
        dataSource2.refreshAll()
        syncTasks.forEach { it.process() }
    }

    suspend fun sync(force: Boolean): SyncResult {
        var result: SyncResult = SyncResult.Completed
        return try {
            if (!isAuthorized.value) {
                return SyncResult.Skipped
            }

            authManager.userId = dispatcher.currentSession()?.userId
            // Runs in its own scope so the sync does not wait for the context update.
            authManager.scope.launch { authManager.update(ClientContextTrigger.SYNC) }

            if (shouldDeferSync(connectedFlow.state.value) { hasPendingSyncTasks() }) {
                return SyncResult.Deferred
            }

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
            // If changes are still pending, a second exchange runs and the result stays Completed;
            // otherwise the fallback is used (UpToDate when nothing was exchanged).
            if (pendingCount > 0) {
                syncChanges()
            } else {
                result = fallback
            }

            // The last sync time only advances on a completed sync, never for UpToDate.
            if (result is SyncResult.Completed) {
                val now = clock.now(DateTimeZone.UTC)
                lastSyncTime.update { now }
            }
            // Reached only on success; Skipped, Deferred and failed syncs leave the request flag
            // set.
            syncRequested.update { false }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.d("Error in sync: ${e.message}", "SyncManager")
            // These three exception types are only logged; every other failure is also reported.
            if (e !is SyncAbortException && e !is ConflictException && e !is AuthenticationUnavailable) {
                AppLog.report(null, e)
            }
            SyncResult.Failed(e)
        }
    }

    suspend fun mergeSettings(input: Map<String, StoredSetting?>) {
        val merged = cacheStore.load()
            .toMutableMap()
            .apply {
                // Null values are dropped, so they keep any stored entry rather than remove it.
                input.forEach { (k, v) ->
                    v?.let { put(k, it) }
                }
            }
        cacheStore.save(merged)
    }

    fun markInitialSyncDone() {
        val editor = prefs.edit()
        editor.putBoolean("performedInitialSync", true)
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

    val accountFlow = MutableStateFlow(true)

    val downloadAvailableCount = MutableStateFlow<Int?>(null)

    val pendingConflicts = MutableStateFlow<Int?>(null)

    val lastSyncState = MutableStateFlow(SyncMode.None)

    suspend fun stopSyncLocked() {
        logger.withLock {
            cancelAndClearSyncJob()
        }
    }

    suspend fun cancelAndClearSyncJob() {
        val job = syncJob
        job?.cancelAndJoin()
        // cancelAndJoin suspends, so syncJob may be replaced while waiting; it is cleared only if
        // it still holds the job that was cancelled.
        if (syncJob == job) {
            syncJob = null
        }
        resetState()
    }

    suspend fun updateDownloadAvailableCount(count: Int?) {
        // Mode is recomputed only when the count changes: above 100 (e.g. 101) gives
        // LongRunningSync; null or 100 gives None. The upload count writes the same lastSyncState,
        // so the latest change wins.
        if (downloadAvailableCount.value != count) {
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
        // Already null: nothing to log or emit.
        if (downloadItemsProgress.value == null) return
        logSyncMessage("Updating downloadItemsProgress from ${downloadItemsProgress.value ?: -1} to null")
        downloadItemsProgress.update { null }
    }

    suspend fun updatePendingUploadCount(count: Int?) {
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

    val batchSize = 200

    val eventChannel2 = EventStream(
        eventChannel.stream()
    )

    val flagFlow = ColorPalette(false)

    // Uploads the local changes table by table in batches of 200 and returns how many were uploaded:
    // -1 while autoSyncState is off, 0 when nothing was modified locally.
    suspend fun uploadChanges(): Int {
        try {
            if (!autoSyncState.state.value) return -1
            val userIdResult = dispatcher.currentUserId()
            // A failed lookup rethrows its own exception; a successful but null id throws
            // SyncException instead.
            if (userIdResult.isFailure || userIdResult.getOrNull() == null) {
                throw userIdResult.exceptionOrNull()
                    ?: SyncException("Invalid user id for upload changes")
            }
            // Non-null here because both the failure and the null case threw above.
            val userId = userIdResult.getOrNull()!!

            var totalLocal = 0
            // The early-return count covers only the four tables in syncTasks.
            for (t in syncTasks) totalLocal += t.dao.countLocalModified()
            if (totalLocal == 0) {
                logSyncMessage("No local modified objects to upload")
                return 0
            }
            emitUploadCount(totalLocal)


            // Tables are uploaded in a fixed order: accounts, app events, holidays, then
            // checkpointTable; the index 0 to 3 is passed to both the loader and the step.
            val accountsUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(accountsSync, userId, null, 0),
                BatchUploadStep(0, null, accountsSync, this, userId)
            )


            val appEventsUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(eventsUploader, userId, null, 1),
                BatchUploadStep(1, null, eventsUploader, this, userId)
            )
            val uploaded = accountsUploaded + appEventsUploaded

            // The local store is refreshed only when at least one app event was uploaded.
            if (appEventsUploaded > 0) {
                localStore.refreshAfterUpload(userId)
            }

            val holidaysLocalUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(cacheStore2, userId, null, 2),
                BatchUploadStep(2, null, cacheStore2, this, userId)
            )
            val uploaded2 = uploaded + holidaysLocalUploaded

            val userSettingsUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(checkpointTable, userId, null, 3),
                BatchUploadStep(3, null, checkpointTable, this, userId)
            )
            val total = uploaded2 + userSettingsUploaded

            finishUploadBatch()
            // Clears the progress count set by emitUploadCount(totalLocal) once every table is
            // done.
            emitUploadCount(null)
            return total
        } catch (e: CancellationException) {
            AppLog.d("Upload job cancelled.", "SyncManager")
            throw e
        } catch (e: Exception) {
            AppLog.d("Error in uploadChanges: ${e.message}", "SyncManager")
            throw e
        }
    }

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
     * Runs the data source work on the IO dispatcher.
     */
    suspend fun performSync() {
        withContext(Dispatchers.IO) {
            dataSource.preferenceRowCount()
        }
    }

    /**
     * Runs [performSync], then clears the initial-sync flag.
     */
    suspend fun resetInitialSync() {
        // The flag is cleared only after performSync returns; if it throws, the flag keeps its
        // value.
        performSync()
        with(prefs.edit()) {
            putBoolean("performedInitialSync", false)
            // apply() writes to disk in the background, so this returns without waiting for the
            // write.
            apply()
        }
    }

    /**
     * Returns every flow to its starting value: null, false or SyncState.None.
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
        // Waits for the old job to finish before the restart, so two syncs never run at once; with
        // no job it just restarts.
        syncJob?.cancelAndJoin()
        runEnabledSyncs()
    }

    /**
     * Pulls remote changes for the settings and every sync table, then
     * continues the shared task queues and refreshes the task alerts.
     */
    suspend fun downloadChanges() {
        // Alias of hasRemoteChanges; it is cleared only when the count step finds nothing to
        // download.
        val changesAvailable = hasRemoteChanges
        try {
            // With sync disabled nothing runs: no pull, no queue continuation, no alert
            // scheduling.
            if (!syncEnabled.value) {
                return
            }
            // A failed lookup rethrows its own exception, or a SyncException when the Result holds
            // neither a value nor an error.
            val result = dispatcher.currentUserId()
            val userId = result.getOrNull()
                ?: throw (result.exceptionOrNull() ?: SyncException("Invalid user id for download changes"))
            val initialSyncDone = hasPerformedInitialSync()
            var markedTables: Set<String> = emptySet()
            var initialPulled = false
            // The initial pull steps run in this order. If any of them throws, markInitialSyncDone
            // is not reached, so the whole initial pull repeats on the next call.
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
                // The recurring checkpoint is stored under the attachments table name. The
                // checkpoint table falls back to the pulled checkpoint when initialCheckpoint
                // returns null.
                storeCheckpoints(
                    mapOf(
                        "settings" to settingsCheckpoint,
                        attachmentsUploader.tableName() to recurringCheckpoint,
                        checkpointTable.tableName() to (checkpoint ?: pulledCheckpoint)
                    )
                )
                // Forces alert scheduling below even when no incremental changes are found.
                initialPulled = true
            }

            markedTables = listOf(
                "settings",
                eventsUploader.tableName(),
                attachmentsUploader.tableName(),
                favoritesTable.tableName(),
                checkpointTable.tableName()
            ).filter { isTableMarked(it) }.toSet()
            markInitialSyncDone()

            // Invalidated tables get a full resync instead of an incremental pull, and the
            // incremental download is skipped entirely.
            val invalidated = syncTasks.filterTo(ArrayList()) { isTableInvalidated(it.tableName()) }
            if (invalidated.isNotEmpty()) {
                resyncTables(invalidated, userId)
                runStep("Schedule task alerts", { log(it) }) { scheduleTaskAlerts() }
                return
            }

            val availableCounts = runStep("Count available downloads", { log(it) }) {
                countAvailableDownloads(userId, markedTables)
            }
            if (availableCounts.isEmpty()) {
                if (changesAvailable.value) {
                    changesAvailable.update { false }
                }
                log("No changes to download")
                val continued = runStep("Continue shared task queues", ::log) { continueSharedTaskQueues() }
                // Alerts are rescheduled only if this call did the initial pull or the shared task
                // queues continued.
                if (!initialPulled && !continued) {
                    return
                }
                runStep("Schedule task alerts", { log(it) }) { scheduleTaskAlerts() }
                return
            }

            // Total across tables, e.g. settings 1 and one table 40 gives 41; it is set back to
            // null once the pull loop ends.
            setPendingDownloadCount(availableCounts.values.sumOf { it })
            // Snapshot compared after the pull to decide whether alerts need reconciling.
            val stateBefore = readSyncState()

            // Only these four tables count as a change; accountsSync and pendingConflicts do not.
            val anyTableChanged = listOf(eventsUploader, attachmentsUploader, favoritesTable, checkpointTable)
                .any { availableCounts.containsKey(it.tableName()) }

            // Table name -> whether every page of that table has been pulled.
            val finished = syncTasks.map { it.tableName() }.associateWith { false }.toMutableMap()
            // Settings are tracked with the tables but pulled in one pass, so this entry is set
            // true after the first iteration.
            finished["settings"] = false

            // Each pass pulls one page from every unfinished table. With a pageSize of 100, a
            // table with 250 rows returns 100, 100, then 50, so it takes three passes.
            while (finished.any { !it.value }) {
                if (finished["settings"] == false) {
                    if (availableCounts["settings"] != null) {
                        try {
                            val settings = withContext(store.dispatcher) { store.fetchSettings(userId) }
                                ?: throw ApiStatusException()
                            settingsApi.applySettings(settings)
                            val checkpoints = flagFlow.loadCheckpoints()
                            // A missing checkpoint falls back to the initial token. Only the
                            // settings entry of the saved map is replaced.
                            val token = settings.checkpoint() ?: Checkpoint.initial().token()
                            val settingsCheckpoint = Checkpoint(token, null)
                            val updated = checkpoints.toMutableMap()
                            updated["settings"] = settingsCheckpoint
                            flagFlow.saveCheckpoints(updated)
                        } catch (e: ApiStatusException) {
                            // A 404 resets local settings instead of failing the download. Any
                            // other status aborts it.
                            if (e.statusCode() != 404) {
                                throw e
                            }
                            settingsApi.resetSettings()
                        }
                    }
                    finished["settings"] = true
                }

                for (table in syncTasks) {
                    // Tables without an available count are marked finished on the first pass and
                    // are never pulled.
                    if (availableCounts[table.tableName()] != null && finished[table.tableName()] != true) {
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
                            finished[table.tableName()] = true
                        }
                        // Empty pages are not recorded.
                        if (pulled > 0) {
                            recordPulledCount(pulled, table.tableName())
                        }
                    } else {
                        finished[table.tableName()] = true
                    }
                }

                val unfinished = finished.filter { !it.value }
                for (entry in unfinished) {
                    log("Fetching more for " + entry.key)
                }
            }

            onDownloadsComplete()
            setPendingDownloadCount(null)
            val continued = runStep("Continue shared task queues", ::log) { continueSharedTaskQueues() }
            // Reconciling is skipped only when none of the four tables changed, the queues did not
            // continue and the sync state is unchanged.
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
            // Logged and rethrown, leaving error handling to the caller.
            AppLog.e("Error in downloadChanges: " + e.message, "SyncManager")
            throw e
        }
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

suspend fun SyncManager.hasPendingSyncTasks(): Boolean {
    val account = dispatcher.activeAccount() ?: return false
    val userId = account.accountId ?: return false
    return syncTasks.any { task -> task.source.hasPendingFor(userId) } ||
            dataSource2.fetchSettings(userId).isNotEmpty()
}

suspend fun SyncManager.logDownloadProgress(i: Int, message: String) {
    // An unset progress counts as 0 but is logged as -1. For example, unset plus 5 logs "from -1
    // to 5" and stores 5.
    val newValue = (downloadItemsProgress.value ?: 0) + i
    logSyncMessage("Download $message items from ${downloadItemsProgress.value ?: -1} to $newValue")
    downloadItemsProgress.update { newValue }
}

suspend fun SyncManager.logUploadProgress(i: Int, message: String) {
    val newValue = (progressState.value ?: 0) + i
    logSyncMessage("Upload $message items from ${progressState.value ?: -1} to $newValue")
    progressState.update { newValue }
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

fun SyncManager.hasPerformedInitialSync(): Boolean {
    return prefs.getBoolean("performedInitialSync", false)
}

suspend fun SyncManager.reassignSyncIdentifiers(v: String) {
    val lastUserId = prefs.getString("supabase_sync_last_user_id", null)
    when {
        // A first or unchanged account only stores its id.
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
    // The id is stored only after reassignment, so if any step above throws, the next call detects
    // the change again.
    val editor = prefs.edit()
    editor.putString("supabase_sync_last_user_id", v)
    editor.apply()
}
