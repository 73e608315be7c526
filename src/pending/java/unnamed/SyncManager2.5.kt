/*
 * Runs a sync pass over a set of widget synchronizations: it pulls pages from an upstream until
 * each source is drained, runs settings and listener syncs, merges per-widget results into a
 * store, and tracks download and upload counters. Progress and diagnostics go through log, which
 * writes to logcat and emits a timestamped line on eventBus. The initial-sync flag lives in
 * SharedPreferences, and hasPerformedInitialSync and markInitialSyncPerformed share one key for
 * it.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class SyncManager2(
    val itemRepository: ItemRepository,
    val authManager: AuthManager,
    val prefs: SharedPreferences,
    val dataStore: SyncResultStore,
    val clock: Clock,
    val fosRequests: FosRequests,
    val syncScheduler: SyncScheduler,
    val pageSize: Int,
    val syncIntervalMillis: Long,
    val maxAttempts: Int,
    val settingsSync: SettingsSynchronization,
    val onStop: WidgetSynchronization,
    val deleteTask: WidgetSynchronization,
    val widgetSync: WidgetSynchronization,
    val listeners: List<WidgetSynchronization>,
    val syncState: StateFlow<*>,
    val pendingWidgetSyncEvents: MutableStateFlow<Boolean>,
    val syncProgress: MutableStateFlow<*>,
    val syncStatus: StateFlow<*>,
    val dateTimeFormatter: LogTimeFormatter,
    val eventBus: MutableSharedFlow<String>,
    val combinedState: Flow<SyncState>
) {
    /**
     * Running count of pulled items; null means no download has been reported yet.
     */
    val pulledItems = MutableStateFlow<Int?>(null)

    /**
     * Running count of uploaded items; null means no upload has been reported yet.
     */
    val dirtyItems = MutableStateFlow<Int?>(null)

    fun hasPerformedInitialSync(): Boolean {
        return prefs.getBoolean("performedInitialSync", false)
    }

    /**
     * Loops in rounds until every item's last pull returns fewer than pageSize items, so a source
     * that keeps returning full pages keeps the loop going.
     */
    suspend fun pullItems(items: ArrayList<WidgetSynchronization>, upstream: String) {
        val distinctWidgetNames = items.map { it.name }.toHashSet()

        // Keep pulling until every sync returned less than a full page
        while (distinctWidgetNames.isNotEmpty()) {
            for (item in items) {
                if (item.name !in distinctWidgetNames) continue
                // Only onStop and deleteTask are matched by identity; any other item pulls through
                // widgetSync.
                val pulled = when (item) {
                    onStop -> runLogged("Pull ${onStop.name}", ::log) { onStop.pull(upstream) }
                    deleteTask -> runLogged("Pull ${deleteTask.name}", ::log) { deleteTask.pull(upstream) }
                    else -> runLogged("Pull ${widgetSync.name}", ::log) { widgetSync.pull(upstream) }
                }
                // With a pageSize of 100, a pull of 100 keeps the name for another round, while a
                // pull of 40 drops it.
                if (pulled < pageSize) {
                    distinctWidgetNames.remove(item.name)
                }
            }
            distinctWidgetNames.forEach { name -> log("Fetching more for $name") }
        }
    }

    suspend fun processListeners() {
        // prepareSync runs before settingsSync, and the listeners sync one at a time in list
        // order.
        prepareSync()
        settingsSync.sync()
        for (wg in listeners) {
            wg.sync()
        }
    }

    suspend fun saveSettingsMap(map: Map<String, SyncResult?>) {
        val currentSettings = dataStore.loadAll().toMutableMap()
        // Null statuses leave the stored entry unchanged, and non-null ones overwrite it by widget
        // name.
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
        // Only the first value of combinedState is checked; if it is not a success, failure or
        // skip, restartAndJoin runs.
        pendingWidgetSyncEvents.update { true }
        val result = combinedState.first()
        if (result !is SyncSuccess && result !is SyncFailure && result !is SyncSkipped) {
            restartAndJoin()
        }
    }

    suspend fun updateApproxCounts(upstream: String) {
        for (wg in listeners) {
            if (!wg.enabled) {
                continue
            }

            // Counting runs on the repository's dispatcher, and the result is only logged.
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
        // A null counter counts as 0 in the sum but logs as -1, so a first report of 5 logs "from
        // -1 to 5" and stores 5.
        val oldDirty = dirtyItems.value ?: 0
        val newDirty = oldDirty + numItems
        log("Upload $upstream items from ${dirtyItems.value ?: -1} to $newDirty")
        dirtyItems.update { newDirty }
    }

    suspend fun log(s: String) {
        Log.d("Sync", s)
        val dateTime: DateTime = clock.now(null)
        eventBus.emit("[${dateTimeFormatter.format(dateTime)}] $s\n")
    }

    suspend fun reportDownloadProgress(numItems: Int, upstream: String) {
        val oldPulled = pulledItems.value ?: 0
        val newPulled = oldPulled + numItems
        log("Download $upstream items from ${pulledItems.value ?: -1} to $newPulled")
        pulledItems.update { newPulled }
    }
}
