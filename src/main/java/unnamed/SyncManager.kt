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
 * restart of the sync job (requestSync, restartSyncIfNotActive: RecoveryCoroutine), its log, and
 * what MainActivity reads on resume. The sync's steps and tables wait in SyncManager.2.kt.
 *
 * ServiceProvider's binding 6 builds it with 20 arguments; they fit the constructor's fields in
 * the order declared (SyncManager.kt's first constructor): supabaseSync = store, saveUseCase =
 * dispatcher, prefs1 = prefs, clock (Clock3) = apiClient, diffEngine = clock, preferenceStore
 * (appPreferenceStore(), a PageRepository) = networkMonitor, memberSource (the
 * RecurringOccurrenceStore that SharedTaskSyncer takes) = localStore, httpClientConfig =
 * analytics, and the dispatcher is scope's; between them preferencesStore = cacheStore, merger =
 * syncFlag (SharedTaskSyncer) and contextUpdater = authManager, as the other renderings name them.
 * analyticsTracker, logger, taskSource, listSource, the two HttpCallSteps, scheduler and resources
 * have no field. Only dispatcher, apiClient, scope and authManager are kept here (with the
 * foreground scope backoffDelay and the flows the foreground work reads); the others wait in
 * SyncManager.2.kt with the steps that use them.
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
}

fun SyncManager.isResetPending(): Boolean {
    return dayFlow.value || pendingReset.value != null
}

suspend fun SyncManager.logSyncMessage(msg: String) {
    Log.d("Sync", msg)
    val now: DateTime = apiClient.now(null)
    eventChannel.emit("[${dateFormat.format(now)}] $msg\n")
}
