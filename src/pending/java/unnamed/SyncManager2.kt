package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import androidx.core.content.edit
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

class SyncManager2(
    private val repository: SyncRequestGate,
    private val authManager: AuthManager,
    private val preferences: SharedPreferences,
    private val dataStore: SettingsStore,
    private val clock: Clock2,
    private val connectivityHelper: SyncManager,
    logger: Logger3,
    contextHolder: ContextHolder,
    private val settingsProvider: SettingsRepository,
    taskDataSource: TaskDataSource,
    recurringTaskRepository: RecurringTaskRepository,
    private val recurringTaskCache: RecurringTaskCache,
    settingsDataSource: SettingsProvider,
    private val owner: SyncRequestGate,
    private val remoteSource: AuthManager,
    private val connectivity: SyncManager,
    private val downloader: RecurringTaskCache,
    private val batchSize: Int,
    private val lock: SettingsApi,
    private val accountStore: AccountRecord,
    private val onStop: AccountRecord,
    private val deleteTask: AccountRecord,
    private val listeners: List<AccountRecord>,
    private val prefs: SharedPreferences,
    val chunkSize: Int,
    val timeoutMillis: Long,
    val batchSize2: Int,
    val lastSyncTime: MutableState,
    val error: MutableState,
    val cache: SyncCache,
    val itemRepository: ItemRepository,
    val fosRequests: FosRequests,
    val syncScheduler: SyncScheduler,
    val syncIntervalMillis: Long,
    val maxAttempts: Int,
    val settingsSync: SettingsSynchronization,
    val widgetSync: WidgetSynchronization,
    val syncState: StateFlow<*>,
    val pendingWidgetSyncEvents: MutableStateFlow<Boolean>,
    val syncProgress: MutableStateFlow<*>,
    val dateTimeFormatter: LogTimeFormatter,
    val eventBus: MutableSharedFlow<String>
) {
    private var job: Job? = null

    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val pageSize = 200
    private val maxRetryAttempts = 50
    private val retryDelay = 5000L
    private val maxPasses = 3

    private val settingsApplier = SettingsApplier(settingsDataSource)

    private val taskSync = SyncableSource(taskDataSource)
    private val recurringTaskSync = SyncableSource(recurringTaskRepository)
    private val recurringTaskCacheSync = SyncableSource(recurringTaskCache)
    private val taskTypes = listOf(taskSync, recurringTaskSync, recurringTaskCacheSync)

    /**
     * Upstream is collected only while something subscribes. The last value is kept after that
     * because the replay never expires, and reads before the first emission return true. Coming
     * online queues a restart request.
     */
    private val isOnline: StateFlow<Boolean> = flow { emitAll(contextHolder.observeConnectivity()) }
        .distinctUntilChanged()
        .onEach { online -> if (online) _uploadInProgress.trySend(Unit) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), true)

    private val _syncRequested = MutableStateFlow(false)
    private val _downloadItemsAvailable = MutableStateFlow<Int?>(null)
    private val _downloadItemsProcessed = MutableStateFlow<Int?>(null)
    private val _downloadItemsRemaining = MutableStateFlow<Int?>(null)
    private val _downloadItemsSkipped = MutableStateFlow<Int?>(null)
    private val _lastSyncTime = MutableStateFlow<DateTime?>(null)
    private val _downloadItemsInserted = MutableStateFlow<Int?>(null)
    private val _downloadLoading = MutableStateFlow(false)

    /**
     * Conflated, so triggers that arrive while restartIfIdle is busy collapse into one pending
     * request, and trySend never suspends.
     */
    private val _uploadInProgress = Channel<Unit>(Channel.CONFLATED)

    private val _syncEnabled = MutableStateFlow(false)

    /**
     * Same sharing as isOnline, but starts as false. Signing in queues a restart request.
     */
    private val isAuthenticated: StateFlow<Boolean> = settingsProvider.store.observe()
        .map { settingsProvider.isSignedIn(it) }
        .distinctUntilChanged()
        .onEach { signedIn -> if (signedIn) _uploadInProgress.trySend(Unit) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), false)

    private val _syncStatus = MutableStateFlow(SyncStatus.None)
    val syncStatus: StateFlow<SyncStatus> = _syncStatus.asStateFlow()

    private val _retryPolicy = ExponentialBackoff
    private val _connectivityFlow = MutableSharedFlow<String>(100)
    private val _connectivityFlowHolder: SharedFlow<String> = _connectivityFlow.asSharedFlow()

    /**
     * Lists compare by element equality, so this emits only when one of the nine values actually
     * changes.
     */
    private val combinedState: Flow<List<Any?>> = combine<Any?, List<Any?>>(
        isOnline, _syncRequested, _downloadItemsAvailable, _downloadItemsProcessed, _downloadItemsRemaining,
        _downloadItemsSkipped, _lastSyncTime, _downloadItemsInserted, _downloadLoading
    ) { values -> values.toList() }.distinctUntilChanged()

    private val jobMutex = Mutex()

    /**
     * Two long-lived collectors: auto-start signals, and queued restart requests handled one at a
     * time.
     */
    init {
        scope.launch(Dispatchers.Default) {
            connectivityHelper.signals.collect { handleAutoStart(it) }
        }
        scope.launch(Dispatchers.Default) {
            for (request in _uploadInProgress) {
                restartIfIdle()
            }
        }
    }

    /**
     * Steps run in sequence, and a throw from one skips the rest.
     */
    private suspend fun runSyncPass() {
        uploadChanges()
        downloadChanges(null)
        uploadDeletions()
        downloadDeletions(null)
    }

    private suspend fun handleAutoStart(signal: SyncSignal) {
        val action = when (signal) {
            is StartSyncSignal -> AutoSyncAction.StartIfIdle
            is StopSyncSignal -> AutoSyncAction.Stop
            IdleSyncSignal, KeepSyncSignal -> AutoSyncAction.Preserve
        }
        when (action) {
            AutoSyncAction.StartIfIdle -> {
                // The flag is set before restarting, so the pass that starts sees sync as enabled.
                _syncEnabled.update { true }
                logSyncMessage("Auto start: Starting sync")
                restartIfIdle()
            }
            AutoSyncAction.Stop -> {
                // Clearing the flag before stopping makes any pass started meanwhile return
                // SyncDisabled.
                _syncEnabled.update { false }
                logSyncMessage("Auto start: Stopping sync")
                stopAndJoin()
            }
            AutoSyncAction.Preserve -> logSyncMessage("Auto start: Preserving current sync state")
        }
    }

    /**
     * Reads job under the same mutex that guards it.
     */
    private suspend fun isSyncActive(): Boolean = jobMutex.withLock {
        job?.isActive == true
    }

    private suspend fun performInitialSync(): Boolean {
        // A failed user fetch is thrown here, not returned.
        val user = authManager.fetchUser().getOrThrow()
        val applier = settingsApplier
        logSyncMessage("Performing initial sync for settings")
        // Downloading runs on the repository's dispatcher, and applying runs back on the caller's
        // context.
        val items: List<SettingsItem> = withContext(repository.dispatcher) {
            repository.downloadSettings(user, applier)
        }
        for (item in items) {
            applier.applySetting(item)
        }
        logSyncMessage("Got ${items.size} for settings from the initial sync.")
        val last = items.lastOrNull()
        if (last != null) {
            SyncCursor(last.cursor ?: SyncCursor.DEFAULT.value, null)
        }
        // Reports the current signed-in state, not whether any settings arrived.
        return isAuthenticated.value
    }

    private suspend fun performSync(force: Boolean): SyncResult {
        var result: SyncResult = SyncSucceeded
        try {
            if (!_syncEnabled.value) {
                return SyncDisabled
            }
            val authenticated = isAuthenticated.value
            if (evaluateIf(authenticated) { isSyncActive() }) {
                return SyncAlreadyRunning
            }
            var outcome: SyncResult = SyncNotNeeded
            if (force || _syncRequested.value || !isOnline.value) {
                syncAll()
                outcome = result
            }
            // Local changes still pending after the first pass trigger another full sync.
            if (countPendingChanges() + countPendingDeletions() > 0) {
                syncAll()
            } else {
                result = outcome
            }
            // The last sync time is recorded in UTC, and only on success.
            if (result is SyncSucceeded) {
                val now = clock.now(DateTimeZone.UTC)
                _lastSyncTime.update { now }
            }
            // Not reached when an exception is caught, so a pending request stays set for the next
            // run.
            _syncRequested.update { false }
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.e("Error in sync: " + e.message, "SyncManager")
            // Auth, server and network errors are logged as a message only. Any other exception is
            // also passed to Logger3.l.
            if (e !is SyncNotAuthenticated && e !is AuthFailure && e !is SyncUnavailableError) {
                Logger3.l(null, e)
            }
            return SyncFailed(e)
        }
    }

    // Internal State Flows
    private val autoSyncEnabled: StateFlow<Boolean> = owner.isEnabled

    private val retryState = MutableStateFlow(false)

    private val alertsState = MutableStateFlow<Int?>(null)

    private val cancelState = MutableStateFlow<Int?>(null)

    private val dirtyFlag = MutableStateFlow<Int?>(null)

    private val downloadItemsProgress = MutableStateFlow<Int?>(null)

    private companion object {
        const val TAG = "SyncManager"
        const val ACTION_SETTINGS = "settings"
        const val PKEY_RECURRING = "recurring"
    }

    suspend fun updateDownloadItemsAvailable(count: Int?) {
        // Status is recomputed only when the count changes; a null count counts as 0, so only more
        // than 100 items yields LongRunningSync.
        if (alertsState.value != count) {
            syncStatus.update { if ((count ?: 0) > 100) SyncStatus.LongRunningSync else SyncStatus.None }
        }
        // Logged before the update so the old value is shown; -1 stands for null in the log.
        logMessage("Items available for download from ${alertsState.value ?: -1} to ${count ?: -1}")
        alertsState.update { count }
    }

    suspend fun resetDownloadProgress() {
        if (downloadItemsProgress.value == null) return

        val currentProgress = downloadItemsProgress.value ?: -1
        logMessage("Updating downloadItemsProgress from $currentProgress to null")
        downloadItemsProgress.update { null }
    }

    suspend fun updateUploadItemsAvailable(count: Int?) {
        if (cancelState.value != count) {
            syncStatus.update { if ((count ?: 0) > 100) SyncStatus.LongRunningSync else SyncStatus.None }
        }
        logMessage("Items available for upload from ${cancelState.value ?: -1} to ${count ?: -1}")
        cancelState.update { count }
    }

    suspend fun resetUploadItemsCount() {
        // Returns early so an already cleared count is not logged again.
        if (dirtyFlag.value == null) return

        val currentCount = dirtyFlag.value ?: -1
        logMessage("Updating uploadItemsCount from $currentCount to null")
        dirtyFlag.update { null }
    }

    fun setSyncing(isSyncing: Boolean) {
        retryState.update { isSyncing }
    }

    /**
     * Returns -1 when auto sync is off, 0 when no listener reports local changes, otherwise the
     * total items passed through the three paged uploads.
     */
    suspend fun uploadChanges(): Int {
        return try {
            if (!autoSyncEnabled.value) {
                return -1
            }

            val userIdResult = remoteSource.fetchUser()
            // A failed result rethrows its own exception; a successful null result becomes a
            // SyncException.
            val userId = if (userIdResult.isFailure || userIdResult.getOrNull() == null) {
                throw userIdResult.exceptionOrNull() ?: SyncException("Invalid user id for upload changes")
            } else {
                userIdResult.getOrNull() as String
            }

            var totalRemaining = 0
            listeners.forEach {
                totalRemaining += it.recurring.fetchRecurring()
            }
            if (totalRemaining == 0) {
                logMessage("No local modified objects to upload")
                return 0
            }

            updateUploadItemsAvailable(totalRemaining)

            // The three stores are uploaded one after another, in pages of 200.
            val accountUpserts = collectPagedItems(
                batchSize = 200,
                pager = { accountStore.recurring.fetchModified(userId) },
                processor = { batch -> uploadBatch(accountStore, userId, batch) }
            )

            val stopUpserts = collectPagedItems(
                batchSize = 200,
                pager = { onStop.recurring.fetchModified(userId) },
                processor = { batch -> uploadBatch(onStop, userId, batch) }
            )

            val totalUpserts = accountUpserts + stopUpserts

            // Runs only when at least one onStop item was uploaded, and always before the
            // deleteTask pass starts.
            if (stopUpserts > 0) {
                downloader.clearCache(userId)
            }

            val deleteUpserts = collectPagedItems(
                batchSize = 200,
                pager = { deleteTask.recurring.fetchModified(userId) },
                processor = { batch -> uploadBatch(deleteTask, userId, batch) }
            )

            val totalOperations = totalUpserts + deleteUpserts

            // Reset upload status internally once successful
            resetUploadItemsCount()
            updateUploadItemsAvailable(null)

            totalOperations
        } catch (e: CancellationException) {
            AppLog.e("Upload job cancelled.", TAG)
            throw e
        } catch (e: Exception) {
            AppLog.e("Error in uploadChanges: ${e.message}", TAG)
            throw e
        }
    }

    /**
     * True only while auto-sync is enabled and an account is logged in.
     */
    val hasPendingSync = autoSyncEnabled.flow.combineStateIn(scope, accountStore.isLoggedIn) { enabled, isLoggedIn ->
        enabled && isLoggedIn
    }

    /**
     * Null means no progress is known; resetState sets all four counters back to null.
     */
    val itemTotal: MutableStateFlow<Int?> = MutableStateFlow(null)

    val itemCurrent: MutableStateFlow<Int?> = MutableStateFlow(null)

    val batchTotal: MutableStateFlow<Int?> = MutableStateFlow(null)

    val batchCurrent: MutableStateFlow<Int?> = MutableStateFlow(null)

    val isSyncing = MutableStateFlow(false)

    val lastSyncDateTime : MutableStateFlow<DateTime?> = MutableStateFlow(null)

    suspend fun purgeStoredData() {
        // Clearing runs on the Default dispatcher; the caller suspends until it finishes.
        withContext(Dispatchers.Default) { dataStore.clearAll() }
    }

    suspend fun resetInitialSync() {
        // Clear local data and reset flag so next sync becomes initial sync again
        purgeStoredData()
        // Runs only after purgeStoredData returns, so if clearing throws, the flag stays set and
        // local data and flag are not left half-reset.
        prefs.edit {
            putBoolean("performedInitialSync", false)
        }
    }

    /**
     * Returns every flow to the value it was declared with. Stored data and the initial-sync flag
     * are left as they are.
     */
    fun resetState() {
        itemTotal.update { null }
        itemCurrent.update { null }
        batchTotal.update { null }
        batchCurrent.update { null }
        isSyncing.update { false }
        lastSyncDateTime.update { null }
        setDirty(false)
        syncStatus.update { SyncStatus.None }
    }

    sealed interface DirtyState {
        data object None: DirtyState
        data object Dirty: DirtyState
    }

    sealed interface SyncStatus {
        data object None: SyncStatus
        /** More than 100 rows to move (the progress counts' threshold). */
        data object LongRunningSync: SyncStatus
        data object FetchChanges: SyncStatus
        data object FetchInstalledExtensions: SyncStatus
        data object FetchMarkAsRead: SyncStatus
        data object FetchCategories: SyncStatus
        data object FetchHistory: SyncStatus
        data object FetchTracking: SyncStatus
        data object BackupDownload: SyncStatus
        data object BackupUpload: SyncStatus
        data object FetchManga: SyncStatus
        data object FetchServerMangas: SyncStatus
        data object FetchServerCategories: SyncStatus
        data object FetchServerHistory: SyncStatus
        data object FetchServerTracking: SyncStatus
        data object FetchServerChapters: SyncStatus
        data object FetchServerMarkAsRead: SyncStatus
        data object FetchChangedManga: SyncStatus
    }

    /**
     * Does nothing when auto sync is off. Every failure is logged and rethrown, so callers see the
     * original exception.
     */
    suspend fun downloadChanges() {
        try {
            if (!autoSyncEnabled.value) {
                return
            }
            val userResult = remoteSource.fetchUser()
            // A failed user lookup rethrows its own exception. A successful result holding null
            // raises SyncException instead.
            val userLoginToken = userResult.getOrNull()
                ?: throw (userResult.exceptionOrNull() ?: SyncException("Invalid user id for download changes"))

            val syncDisabled = isSyncDisabled()
            val pulledKeys = Ref.ObjectRef<Set<String>>()
            pulledKeys.element = emptySet()
            var initialPullDone = false

            // Initial pull of settings, tasks and recurring items
            if (!syncDisabled) {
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

                // Only the settings key and a store named "recurring" survive this filter. These
                // keys are handed to the count step below.
                pulledKeys.element = listOf(ACTION_SETTINGS, accountStore.name, onStop.name, deleteTask.name)
                    .filter { it == ACTION_SETTINGS || it == PKEY_RECURRING }
                    .toSet()
                clearPendingItems()

                // If any listener has a non-reserved name, those items are synced directly and the
                // method returns without counting downloads.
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
                if (hasPendingSync.value) {
                    // The loop retries until the value it read is swapped for false, so a
                    // concurrent write between read and set cannot leave the flag true.
                    do {
                        val current = hasPendingSync.value
                    } while (!hasPendingSync.compareAndSet(current, false))
                }
                logDownloadMessage("No changes to download")
                // Alerts are scheduled here only when this run did the initial pull.
                if (initialPullDone) {
                    AppUtils.runStep("Schedule task alerts", SyncStepCallback(this, 25), AlertsBlock(this, null, 0))
                }
                return
            }

            val totalChanges = dataUpdates.values.sum()
            // Log download message alert with total changes
            updateDownloadItemsAvailable(totalChanges)

            // Taken before any page is pulled so the check after the loop can skip alert
            // reconciliation when nothing moved.
            val alertSnapshot = taskAlertSnapshot()
            val hasListenerChanges = listeners.any { dataUpdates.containsKey(it.name) }

            // Tracks which keys are fully downloaded
            val completed = listeners.map { it.name }.associateWith { false }.toMutableMap()
            // Settings is tracked alongside the listener names so the loop also waits on it.
            completed[ACTION_SETTINGS] = false

            // Each pass pulls one page per unfinished type. With batchSize 100 and pages of 100,
            // 100 and 37, a type needs three passes.
            while (completed.values.any { !it }) {
                if (completed[ACTION_SETTINGS] == false) {
                    if (dataUpdates[ACTION_SETTINGS] != null) {
                        try {
                            val remoteSettings = withContext(
                                owner.dispatcher, RemoteSettingsBlock(owner, userLoginToken, null, 0)
                            )
                            lock.applyRemote(remoteSettings)
                            val storedCursors = dataStore.readCursors()
                            // When the remote gives no sync token, the current time becomes the
                            // stored cursor.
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
                    // Settings is marked done after one attempt, whether or not it had updates.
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
                        // A page shorter than batchSize means the type has nothing left.
                        if (pulledCount < batchSize) {
                            completed[entity.name] = true
                        }
                        if (pulledCount > 0) {
                            fetchItemsForEntry(pulledCount, entity.name)
                        }
                    } else {
                        completed[entity.name] = true
                    }
                }

                val pending = completed.filter { !it.value }
                for (entry in pending) {
                    logDownloadMessage("Fetching more for " + entry.key)
                }
            }

            finishDownload()
            // Null clears the available-items count once every type is finished.
            updateDownloadItemsAvailable(null)

            if (!hasListenerChanges && taskAlertSnapshot() == alertSnapshot) {
                return
            }
            AppUtils.runStep("Reconcile task alerts", SyncStepCallback(this, 21), AlertsBlock(this, null, 1))
        } catch (e: CancellationException) {
            AppLog.e("Download job cancelled.", TAG)
            throw e
        } catch (e: Exception) {
            AppLog.e("Error in downloadChanges: ${e.message}", TAG)
            throw e
        }
    }

    val pulledItems = MutableStateFlow<Int?>(null)

    val dirtyItems = MutableStateFlow<Int?>(null)

    fun hasPerformedInitialSync(): Boolean {
        // Reads false until markInitialSyncPerformed has stored true.
        return prefs.getBoolean("performedInitialSync", false)
    }

    suspend fun pullItems(items: ArrayList<WidgetSynchronization>, upstream: String) {
        // Items are tracked by name, so items sharing a name are retired together once any of them
        // returns a short page.
        val distinctWidgetNames = items.map { it.name }.toHashSet()

        // Keep pulling until every sync returned less than a full page
        while (distinctWidgetNames.isNotEmpty()) {
            for (item in items) {
                if (item.name !in distinctWidgetNames) continue
                // Any item other than onStop or deleteTask is pulled through widgetSync.
                val pulled = when (item) {
                    onStop -> runLogged("Pull ${onStop.name}", ::log) { onStop.pull(upstream) }
                    deleteTask -> runLogged("Pull ${deleteTask.name}", ::log) { deleteTask.pull(upstream) }
                    else -> runLogged("Pull ${widgetSync.name}", ::log) { widgetSync.pull(upstream) }
                }
                // A full page means more items may remain, so the item stays in the set and is
                // pulled again next round; only a short page retires it.
                if (pulled < pageSize) {
                    distinctWidgetNames.remove(item.name)
                }
            }
            distinctWidgetNames.forEach { name -> log("Fetching more for $name") }
        }
    }

    suspend fun processListeners() {
        prepareSync()
        settingsSync.sync()
        for (wg in listeners) {
            wg.sync()
        }
    }

    suspend fun saveSettingsMap(map: Map<String, SyncCursor?>) {
        val currentSettings = dataStore.loadAll().toMutableMap()
        // Null statuses keep the stored result, and stored names absent from the map are kept as
        // well.
        for ((widgetName, status) in map) {
            if (status != null) {
                currentSettings[widgetName] = status
            }
        }
        dataStore.saveAll(currentSettings)
    }

    fun markInitialSyncPerformed() {
        prefs.edit { putBoolean("performedInitialSync", true) }
    }

    suspend fun finishIfDone() {
        pendingWidgetSyncEvents.update { true }
        val result = combinedState.first()
        // A restart happens only when the first combined state is not a terminal success, failure
        // or skip.
        if (result !is SyncSuccess && result !is SyncFailure && result !is SyncSkipped) {
            restartAndJoin()
        }
    }

    suspend fun updateApproxCounts(upstream: String) {
        for (wg in listeners) {
            // Disabled listeners are neither counted nor logged.
            if (!wg.enabled) {
                continue
            }

            val result = withContext(itemRepository.dispatcher) {
                itemRepository.countItems(wg.name, DEFAULT_COUNT_QUERY, upstream)
            }

            log("Update approx. $result items from ${wg.name}")
        }
    }

    suspend fun loadStates(): Pair<Boolean, Boolean> {
        return Pair(
            fosRequests.autoSyncEnabled.first(),
            fosRequests.isRunning.first()
        )
    }

    suspend fun reportUploadProgress(numItems: Int, upstream: String) {
        // A null count starts from 0 but logs as -1; for example null plus 5 logs "from -1 to 5"
        // and stores 5.
        val oldDirty = dirtyItems.value ?: 0
        val newDirty = oldDirty + numItems
        log("Upload $upstream items from ${dirtyItems.value ?: -1} to $newDirty")
        dirtyItems.update { newDirty }
    }

    // The sync's log under the names its steps call it.
    suspend fun logSyncMessage(message: String) = log(message)

    suspend fun logMessage(message: String) = log(message)

    suspend fun logDownloadMessage(message: String) = log(message)

    /** Whether the initial pull is done, so that downloadChanges skips it (hasPerformedInitialSync). */
    private fun isSyncDisabled(): Boolean = hasPerformedInitialSync()

    /** The initial pull is done (markInitialSyncPerformed), as downloadChanges records it. */
    private fun clearPendingItems() = markInitialSyncPerformed()

    /** Keeps the tables' download cursors after a pull (saveSettingsMap). */
    suspend fun applySettings(cursors: Map<String, SyncCursor?>) = saveSettingsMap(cursors)

    /** Adds a pulled page's rows to the download progress. */
    suspend fun fetchItemsForEntry(count: Int, name: String) = reportDownloadProgress(count, name)

    /** The download is over: its progress is cleared. */
    suspend fun finishDownload() = resetDownloadProgress()

    /** One page pulled for a user from the table of [kind]: 0 accountStore, 1 onStop, 2 deleteTask. */
    class PullBlock(
        private val manager: SyncManager2,
        private val userId: String,
        private val continuation: Continuation<*>?,
        private val kind: Int,
    ) : suspend () -> Int {
        override suspend fun invoke(): Int = when (kind) {
            0 -> manager.accountStore.pull(userId)
            1 -> manager.onStop.pull(userId)
            else -> manager.deleteTask.pull(userId)
        }
    }

    /** One full exchange of changes (runSyncPass), as performSync runs it. */
    private suspend fun syncAll() = runSyncPass()

    /** [block] runs only when [condition] holds. */
    private inline fun evaluateIf(condition: Boolean, block: () -> Boolean): Boolean = condition && block()

    suspend fun log(s: String) {
        Log.d("Sync", s)
        val dateTime: DateTime = clock.now(null)
        // Each event is prefixed with the formatted time and ends with a newline.
        eventBus.emit("[${dateTimeFormatter.format(dateTime)}] $s\n")
    }

    suspend fun reportDownloadProgress(numItems: Int, upstream: String) {
        val oldPulled = pulledItems.value ?: 0
        val newPulled = oldPulled + numItems
        log("Download $upstream items from ${pulledItems.value ?: -1} to $newPulled")
        pulledItems.update { newPulled }
    }

    /**
     * Serializes the restart and stop calls; start() alone does not take it.
     */
    private val mutex = Mutex()

    fun start() {
        // A stale-sync error is cleared while a download is running
        error.update { if (downloadState.isDownloading.value && it is StaleSyncException) null else it }
        setSyncing(false)
        hasPendingSync.update { true }

        job = scope.launch(Dispatchers.IO) {
            processCommands()
        }
    }

    suspend fun restartAndJoin() = mutex.withLock {
        // Waits for the old processCommands to finish before launching another, so a restart never
        // leaves two running.
        job?.cancelAndJoin()
        start()
    }

    suspend fun restartIfIdle() = mutex.withLock {
        val activeJob = job
        // A null, finished or cancelled job falls through and starts a new one.
        if (activeJob?.isActive == true) return@withLock
        start()
    }

    suspend fun stopAndJoin() = mutex.withLock {
        val stoppedJob = job
        stoppedJob?.cancelAndJoin()
        // Only clear the job if no other one was started meanwhile
        if (job == stoppedJob) {
            job = null
        }
        resetState()
    }
}
