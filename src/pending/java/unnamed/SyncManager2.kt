/*
 * Coordinates two-way sync between local task, recurring-task and settings data and a remote
 * service. Auto-start signals from connectivityHelper turn sync on or off. Coming online or
 * signing in queues a restart request on a conflated channel, and an init-time loop drains it by
 * calling restartIfIdle. performSync checks the enable flag and the running job, runs full syncs
 * as needed, and turns every outcome into a SyncResult value. Shared state lives in StateFlows,
 * and reads of the current job are guarded by jobMutex.
 */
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

/**
 * Owns its own coroutine scope, so work launched in init lives as long as the scope does,
 * independent of any caller's lifecycle.
 */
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
    settingsDataSource: SettingsProvider
) {
    private var job: Job? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the init collectors or other
     * children.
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
    /**
     * Holds the three sources in a fixed order: tasks, recurring tasks, then the recurring-task
     * cache.
     */
    private val taskTypes = listOf(taskSync, recurringTaskSync, recurringTaskCacheSync)

    /**
     * Starts as true until connectivity reports otherwise. The upstream runs only while something
     * collects it, and stays up 5000 ms after the last collector leaves. Only a change to online
     * queues a restart, because distinctUntilChanged drops repeated values.
     */
    private val isOnline: StateFlow<Boolean> = flow { emitAll(contextHolder.observeConnectivity()) }
        .distinctUntilChanged()
        .onEach { online -> if (online) _uploadInProgress.trySend(Unit) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), true)

    /**
     * One of the conditions that makes performSync run syncAll. It is cleared after any
     * performSync that gets past the disabled and already-running checks without throwing.
     */
    private val _syncRequested = MutableStateFlow(false)
    private val _downloadItemsAvailable = MutableStateFlow<Int?>(null)
    private val _downloadItemsProcessed = MutableStateFlow<Int?>(null)
    private val _downloadItemsRemaining = MutableStateFlow<Int?>(null)
    private val _downloadItemsSkipped = MutableStateFlow<Int?>(null)
    private val _lastSyncTime = MutableStateFlow<DateTime?>(null)
    private val _downloadItemsInserted = MutableStateFlow<Int?>(null)
    private val _downloadLoading = MutableStateFlow(false)

    /**
     * CONFLATED means several trySend calls made before the consumer loop wakes collapse into one
     * pending restart, and trySend never suspends the sender.
     */
    private val _uploadInProgress = Channel<Unit>(Channel.CONFLATED)

    /**
     * performSync returns SyncDisabled while this is false. Only handleAutoStart changes it.
     */
    private val _syncEnabled = MutableStateFlow(false)

    /**
     * Collected eagerly, and starts as false. Signing in queues a restart request.
     */
    private val isAuthenticated: StateFlow<Boolean> = settingsProvider.store.observe()
        .map { settingsProvider.isSignedIn(it) }
        .distinctUntilChanged()
        .onEach { signedIn -> if (signedIn) _uploadInProgress.trySend(Unit) }
        .stateIn(scope, SharingStarted.Eagerly, false)

    private val _syncStatus = MutableStateFlow(SyncStatus.None)
    val syncStatus: StateFlow<SyncStatus> = _syncStatus.asStateFlow()

    private val _retryPolicy = ExponentialBackoff
    /**
     * The first argument is the replay count, so up to 100 past strings are replayed to each new
     * subscriber.
     */
    private val _connectivityFlow = MutableSharedFlow<String>(100)
    private val _connectivityFlowHolder: SharedFlow<String> = _connectivityFlow.asSharedFlow()

    /**
     * Packs nine flows into one list in the order given. It emits only when at least one of them
     * changes.
     */
    private val combinedState: Flow<List<Any?>> = combine<Any?, List<Any?>>(
        isOnline, _syncRequested, _downloadItemsAvailable, _downloadItemsProcessed, _downloadItemsRemaining,
        _downloadItemsSkipped, _lastSyncTime, _downloadItemsInserted, _downloadLoading
    ) { values -> values.toList() }.distinctUntilChanged()

    private val jobMutex = Mutex()

    init {
        scope.launch(Dispatchers.Default) {
            // Each auto-start signal is handled in arrival order, because collect waits for
            // handleAutoStart to finish before taking the next signal.
            connectivityHelper.signals.collect { handleAutoStart(it) }
        }
        scope.launch(Dispatchers.Default) {
            // Runs until the channel is closed or the scope is cancelled. One restartIfIdle call
            // is made per conflated request.
            for (request in _uploadInProgress) {
                restartIfIdle()
            }
        }
    }

    private suspend fun runSyncPass() {
        // Order matters: local changes go up before remote changes come down, and deletions go up
        // before remote deletions come down.
        uploadChanges()
        downloadChanges(null)
        uploadDeletions()
        downloadDeletions(null)
    }

    private suspend fun handleAutoStart(signal: SyncSignal) {
        val action = when (signal) {
            is StartSyncSignal -> AutoSyncAction.StartIfIdle
            is StopSyncSignal -> AutoSyncAction.Stop
            // Idle and Keep signals leave both the enable flag and any running job untouched.
            IdleSyncSignal, KeepSyncSignal -> AutoSyncAction.Preserve
        }
        when (action) {
            AutoSyncAction.StartIfIdle -> {
                // The flag is set before restartIfIdle because performSync refuses to run while it
                // is false.
                _syncEnabled.update { true }
                logSyncMessage("Auto start: Starting sync")
                restartIfIdle()
            }
            AutoSyncAction.Stop -> {
                _syncEnabled.update { false }
                logSyncMessage("Auto start: Stopping sync")
                // The flag is cleared first, so a performSync that starts during stopAndJoin
                // returns SyncDisabled.
                stopAndJoin()
            }
            AutoSyncAction.Preserve -> logSyncMessage("Auto start: Preserving current sync state")
        }
    }

    /**
     * Returns false when there is no job or the job has finished or been cancelled.
     */
    private suspend fun isSyncActive(): Boolean = jobMutex.withLock {
        job?.isActive == true
    }

    private suspend fun performInitialSync(): Boolean {
        // getOrThrow raises the stored failure here, so nothing is downloaded or written without a
        // user.
        val user = authManager.fetchUser().getOrThrow()
        val applier = settingsApplier
        logSyncMessage("Performing initial sync for settings")
        val items: List<SettingsItem> = withContext(repository.dispatcher) {
            repository.downloadSettings(user, applier)
        }
        // Settings are applied in download order, so a later item for the same setting is applied
        // after an earlier one.
        for (item in items) {
            applier.applySetting(item)
        }
        logSyncMessage("Got ${items.size} for settings from the initial sync.")
        val last = items.lastOrNull()
        // Only the last item's cursor is saved under ACTION_SETTINGS. An empty download leaves the
        // stored cursors unchanged, and a null cursor falls back to SyncCursor.DEFAULT.
        if (last != null) {
            val cursor = SyncCursor(last.cursor ?: SyncCursor.DEFAULT.value, null)
            dataStore.writeCursors(dataStore.readCursors() + (ACTION_SETTINGS to cursor))
        }
        return isAuthenticated.value
    }

    private suspend fun performSync(force: Boolean): SyncResult {
        // Nothing in the try block reassigns this to anything other than SyncSucceeded or outcome.
        // With no force, no request, isOnline true and nothing pending, it ends as SyncNotNeeded.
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
            // When isOnline reads false, syncAll runs even without force or a request.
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
            // The last sync time is recorded only for SyncSucceeded, so SyncNotNeeded leaves it as
            // it was.
            if (result is SyncSucceeded) {
                val now = clock.now(DateTimeZone.UTC)
                _lastSyncTime.update { now }
            }
            _syncRequested.update { false }
            return result
        } catch (e: CancellationException) {
            // Rethrown so cancellation of the calling coroutine is not turned into a SyncFailed
            // result.
            throw e
        } catch (e: Exception) {
            Logger3.e("Error in sync: " + e.message, "SyncManager")
            // Auth, server and network errors log only their message. Any other exception is also
            // passed whole to Logger3.l.
            if (e !is SyncAuthException && e !is SyncServerException && e !is SyncNetworkException) {
                Logger3.l(null, e)
            }
            return SyncFailed(e)
        }
    }
}
