package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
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

/**
 * The sync as the start uses it: the foreground work (onAppForegrounded, LifecycleHelper), the
 * auto start that follows the session (signals, handleAutoStart: signing in turns the switches on
 * and starts the sync), the restart of the sync job (requestSync, restartSyncIfNotActive:
 * RecoveryCoroutine), the job's pass (runGuarded: sync, uploadChanges, downloadChanges over the
 * synced tables, syncTasks), its log, and what MainActivity reads on resume. Reset Everywhere, the
 * background status check and the upload scheduling wait in SyncManager.2.kt.
 *
 * ServiceProvider's binding 6 builds it with 20 arguments; they fit the constructor's fields in
 * the order declared (SyncManager.kt's first constructor): supabaseSync = store, saveUseCase =
 * dispatcher, prefs1 = prefs, clock (Clock3) = apiClient, diffEngine = clock, preferenceStore
 * (appPreferenceStore(), a PageRepository) = networkMonitor, memberSource (the
 * RecurringOccurrenceStore that SharedTaskSyncer takes) = localStore, httpClientConfig =
 * analytics, and the dispatcher is scope's; between them preferencesStore = cacheStore, merger =
 * syncFlag (SharedTaskSyncer) and contextUpdater = authManager, as the other renderings name them.
 * analyticsTracker, logger, taskSource, listSource, the two HttpCallSteps, scheduler and resources
 * have no field. Here: dispatcher, apiClient, scope and authManager (with the foreground scope
 * backoffDelay and the flows the foreground work reads), then the fields the sync's pass reads, as
 * the trimmed binding 6 hands them in (the tasks as SyncTable on remoteTaskSource(), the repeating
 * tasks on recurringTaskRepository(), their occurrences on recurringOccurrenceStore(); the fourth
 * table, checkpointTable, which the fragment names nowhere, as UnsyncedTable; the checkpoints as CheckpointStore, for PreferencesStore;
 * the settings' upload as SettingsNotSynced, their download as SettingsDownload); the others wait in SyncManager.2.kt with the steps that use
 * them.
 */
class SyncManager(
    val dispatcher: SaveUseCase,
    val apiClient: Clock3,
    @JvmField
    val scope: CoroutineScope,
    @JvmField
    val authManager: ClientContextUpdater,
    val backoffDelay: CoroutineScope,
    val syncRequested: MutableStateFlow<Boolean>,
    val syncStatusFlow: Flow<SyncStatus>,
    val _foregroundFlow: MutableStateFlow<Boolean>,
    val store: SupabaseSyncServer,
    val prefs: SharedPreferences,
    val clock: Clock3,
    val localStore: PageSource,
    val pageSize: Int,
    val accountsSync: PageSource,
    val eventsUploader: PageSource,
    val cacheStore2: PageSource,
    val checkpointTable: PageSource,
    val attachmentsUploader: PageSource,
    val favoritesTable: PageSource,
    val syncTasks: List<PageSource>,
    val cacheStore: CheckpointStore,
    val postSyncHandler: PostSyncHandler,
    val dataSource2: SettingsSyncSource,
    val primarySyncTask: PageSource,
    val deferUploadConfig: Motherboard,
    val lastSyncTime: MutableStateFlow<DateTime>,
    val isAuthorized: MutableStateFlow<Boolean>,
    val dataSource: CheckpointStore,
    val taskReminders: TaskReminders,
    val settingsApi: SettingsApi,
    val syncEnabled: StateFlow<Boolean>,
    val hasRemoteChanges: MutableStateFlow<Boolean>,
) {
    val busyFlag = MutableStateFlow(false)
    @JvmField
    val alertState = MutableStateFlow(false)
    @JvmField
    val connectedFlow = Motherboard(false)
    val eventChannel = Editor(0)
    val dayFlow = MutableStateFlow(false)
    val pendingReset = MutableStateFlow<ResetState?>(null)

    /** Restarts the sync for a request (the running sync job is cancelled and joined first). */
    suspend fun requestSync() = restartSyncAfterJob()

    /** The time format of the sync's log lines (logSyncMessage). */
    val dateFormat = LogTimeFormatter()


    suspend fun onAppForegrounded() {
        try {
            _foregroundFlow.value = true
            logSyncMessage("App foregrounded: enabling sync")
            startForegroundWork()
            // Suspends until the caller's coroutine is cancelled, so the foreground flag stays
            // true for that whole time.
            awaitCancellation()
        } finally {
            _foregroundFlow.value = false
            // The current coroutine is already cancelled here, so the follow-up runs in a separate
            // scope.
            backoffDelay.launch { awaitSyncReady() }
        }
    }

    suspend fun awaitSyncReady() {
        // The flag stays set even when no sync is requested, so the next sync exchanges changes.
        syncRequested.update { true }
        val status = syncStatusFlow.first()
        if (status !is SyncStatus.InProgress && status !is SyncStatus.Disabled && status !is SyncStatus.SignedOut) {
            requestSync()
        }
    }

    val backgroundFlow = MutableStateFlow(true)

    val foregroundFlow = MutableStateFlow(true)

    /**
     * Guards syncJob: restart, conditional restart and stop all swap or clear the job only while
     * holding this lock.
     */
    val logger = Mutex()

    var syncJob: Job? = null

    // Last sync error; a ConflictException is dropped on restart while connectedFlow is enabled.
    val syncError = MutableStateFlow<Exception?>(null)

    suspend fun restartSyncAfterJob() {
        logger.withLock {
            // The old job is cancelled and joined before startSync, so the two never run at the
            // same time; the logger lock keeps restarts from overlapping.
            syncJob?.also { it.cancelAndJoin() }
            startSync()
        }
    }

    suspend fun restartSyncIfNotActive() {
        logger.withLock {
            val job = syncJob
            // A new sync starts only when none is running and alertState is set; a live job is
            // left alone.
            if (job == null || !job.isActive) {
                if (alertState.value) {
                    startSync()
                }
            }
        }
    }

    fun startSync() {
        if (!foregroundFlow.value) return
        if (isResetPending()) {
            Log.d("Sync", "Reset Everywhere runs or is saved: not starting sync")
            return
        }
        syncError.update {
            if (connectedFlow.enabled.value && it is ConflictException) {
                null
            } else {
                it
            }
        }
        setBackground(false)
        busyFlag.update { true }
        syncJob = scope.launch {
            logSyncMessage("startSync foregroundFlow=${foregroundFlow.value}")
            runGuarded(this@SyncManager, true)
        }
    }

    fun setBackground(value: Boolean) {
        backgroundFlow.update { value }
    }

    /**
     * Set while the sync waits to retry after a transient failure (a resource temporarily
     * unavailable or busy); MainActivity, on resume, then wakes it at once (retrySignal).
     */
    @JvmField
    val completeFlow = MutableStateFlow(false)

    /** The transient-failure retry state (completeFlow), as the sync loop sets it. */
    fun setRetrying(retrying: Boolean) = completeFlow.update { retrying }

    /** Wakes a sync that waits before its next pass (MainActivity on resume, while retrying). */
    @JvmField
    val retrySignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The signed-in account as MainActivity reads it on resume: the session's user. */
    @JvmField
    val accountSource = AccountSource(dispatcher)

    /**
     * The sync starts unless one runs (restartSyncIfNotActive), as the app comes to the
     * foreground; MainActivity's resume does the same through RecoveryCoroutine.
     */
    suspend fun startForegroundWork() = restartSyncIfNotActive()

    val autoSyncState = Motherboard(false)
    val downloadItemsProgress = MutableStateFlow<Int?>(null)
    val progressState = MutableStateFlow<Int?>(null)
    val idleState: MutableStateFlow<DateTime?> = MutableStateFlow(null)
    val cancelState = MutableStateFlow(false)
    /**
     * The tables that this call's initial pull has just pulled in full (the settings and "recurring",
     * before the initial sync is marked done), so that their rows are not counted again; on every
     * later pass none is marked and their changes are counted and pulled.
     */
    fun isTableMarked(name: String): Boolean = !hasPerformedInitialSync() && (name == "settings" || name == "recurring")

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

    val flagFlow: CheckpointStore
        get() = cacheStore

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
     * Returns every flow to its starting value: null, false or SyncMode.None.
     */
    fun resetState() {
        downloadItemsProgress.update { null }
        downloadAvailableCount.update { null }
        progressState.update { null }
        pendingConflicts.update { null }
        busyFlag.update { false }
        idleState.update { null }
        setInProgress(false)
        lastSyncState.update { SyncMode.None }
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
                            cacheStore2 -> runStep("Pull " + cacheStore2.tableName(), { log(it) }) {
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

    init {
        // The auto start follows the session from the start (SyncManager2 collects the same signals).
        scope.launch { signals.collect { handleAutoStart(it) } }
    }
}

fun SyncManager.isResetPending(): Boolean {
    return dayFlow.value || pendingReset.value != null
}

suspend fun SyncManager.logSyncMessage(msg: String) {
    Log.d("Sync", msg)
    val now: DateTime = apiClient.now(null)
    eventChannel.emit("[${dateFormat.format(now)}] $msg\n")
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

suspend fun SyncManager.logUploadProgress(i: Int, message: String) {
    val newValue = (progressState.value ?: 0) + i
    logSyncMessage("Upload $message items from ${progressState.value ?: -1} to $newValue")
    progressState.update { newValue }
}
