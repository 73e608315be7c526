package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SyncManager(
    val store: SupabaseSyncServer,
    val dispatcher: SaveUseCase,
    val prefs: SharedPreferences,
    val apiClient: Clock3,
    val clock: DiffEngine,
    val networkMonitor: AppPreferenceStore,
    val localStore: RecurringOccurrenceStore,
    val analytics: HttpClientConfig,
    val scope: CoroutineScope2,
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
) {
    val autoSyncState = Motherboard(false)
    val busyFlag = MutableStateFlow(false)
    val downloadItemsProgress = MutableStateFlow(false)
    val progressState = MutableStateFlow(false)
    val idleState = MutableStateFlow(false)
    val alertState = MutableStateFlow(false)
    val connectedFlow = Motherboard(false)
    val eventChannel = Editor(0)
    val cancelState = MutableStateFlow(false)
    val dayFlow = MutableStateFlow(false)
    val pendingReset = MutableStateFlow<Any?>(null)
    val stateView = Motherboard(false)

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
}
