package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// SyncManager's steps that its sync (sync, uploadChanges, downloadChanges) calls and the fragment
// does not hold, for the synced tables (syncTasks: tasks, recurring and recurring_occurrences; the
// table that waits answers as UnsyncedTable) and the settings' download (settingsApi),
// and its auto start.

/** The sync is put off while [deferWhenSet] is set and [busy] holds (local changes still to send). */
suspend inline fun SyncManager.shouldDeferSync(deferWhenSet: Boolean, busy: () -> Boolean): Boolean =
    deferWhenSet && busy()

/** The rows changed here and not yet sent, in every synced table. */
suspend fun SyncManager.countLocalChanges(): Int = syncTasks.sumOf { it.countLocalModified() }

/** The rows the backend received for the signed-in user since each synced table's checkpoint. */
suspend fun SyncManager.countRemoteChanges(): Int {
    val userId = dispatcher.currentUserId().getOrNull() ?: return 0
    return syncTasks.sumOf { it.countAvailable(userId) }
}

/** Pulls [table] for [userId] until a page comes short; gives the table's checkpoint after it. */
suspend fun SyncManager.initialPull(table: PageSource, userId: String): Checkpoint? {
    while (table.fetchPage(userId) >= pageSize) {
        log("Fetching more for " + table.tableName)
    }
    return table.checkpoint()
}

/** The settings' first download: the user's settings row applied here; gives its checkpoint (null: no row). */
suspend fun SyncManager.initialPullSettings(userId: String): Checkpoint? {
    val settings = withContext(store.dispatcher) { store.fetchSettings(userId) } ?: return null
    settingsApi.applySettings(settings)
    return Checkpoint(settings.checkpoint() ?: Checkpoint.initial().token(), null)
}

suspend fun SyncManager.initialPullTasks(userId: String): Checkpoint? = initialPull(accountsSync, userId)

suspend fun SyncManager.initialPullRecurring(userId: String): Checkpoint? = initialPull(attachmentsUploader, userId)

suspend fun SyncManager.initialPullRecurringOccurrences(userId: String): Checkpoint? = initialPull(favoritesTable, userId)

/** checkpointTable's stored checkpoint before its first download (null: none yet). */
suspend fun SyncManager.initialCheckpoint(userId: String): Checkpoint? = checkpointTable.checkpoint()

suspend fun SyncManager.initialPullCheckpoints(userId: String): Checkpoint? = initialPull(checkpointTable, userId)

/** A synced table that has no download checkpoint after the initial pull is pulled again in full. */
suspend fun SyncManager.isTableInvalidated(name: String): Boolean = name !in cacheStore.load()

/** Pulls [tables] again from their checkpoints (none: from the beginning) until each comes short. */
suspend fun SyncManager.resyncTables(tables: ArrayList<PageSource>, userId: String) = fetchTables(tables, userId)

/**
 * The rows waiting for download per synced table and for the settings (only those with some), for
 * [userId]; the tables in [pulled] were pulled in full by this sync's initial pull. The settings
 * row counts when the backend received it after the settings' checkpoint.
 */
suspend fun SyncManager.countAvailableDownloads(userId: String, pulled: Set<String>): Map<String, Int> {
    val settings = if ("settings" in pulled) emptyMap()
    else mapOf("settings" to store.countReceived("settings", userId, cacheStore.load()["settings"]))
    return (settings + syncTasks.filter { it.tableName !in pulled }.associate { it.tableName to it.countAvailable(userId) })
        .filterValues { it > 0 }
}

/**
 * The shared tasks' queues (SharedTaskSyncer, SharedTaskQueues) are not in the build: none is
 * continued.
 */
suspend fun SyncManager.continueSharedTaskQueues(): Boolean = false

/** What the download may change that the task alarms depend on: the tables' checkpoints. */
suspend fun SyncManager.readSyncState(): Map<String, Checkpoint> = cacheStore.load()

suspend fun SyncManager.scheduleTaskAlerts() = taskReminders.refresh()

suspend fun SyncManager.reconcileTaskAlerts() = taskReminders.refresh()

/** One page of the recurring occurrences (cacheStore2), as downloadChanges pulls it. */
suspend fun SyncManager.pullPendingConflicts(userId: String): Int = cacheStore2.fetchPage(userId)

/** The sync's in-progress retry state (completeFlow), as resetState clears it. */
fun SyncManager.setInProgress(value: Boolean) = setRetrying(value)

/**
 * What the sync's auto start is told as the session changes (each change once): signed in, start;
 * signed out, stop; while the session loads, nothing.
 */
val SyncManager.signals: Flow<SyncSignal>
    get() = dispatcher.subscriptionState.map {
        when (it) {
            is AuthSession.SignedIn -> StartSyncSignal
            AuthSession.SignedOut -> StopSyncSignal
            AuthSession.Unknown -> IdleSyncSignal
        }
    }.distinctUntilChanged()

/**
 * The auto start (SyncManager2's handleAutoStart): a start turns the sync's switches on (the job may
 * start, local changes go up, a pass runs) and starts the sync unless it runs; a stop turns them
 * off and stops it.
 */
suspend fun SyncManager.handleAutoStart(signal: SyncSignal) {
    val action = when (signal) {
        is StartSyncSignal -> AutoSyncAction.StartIfIdle
        is StopSyncSignal -> AutoSyncAction.Stop
        IdleSyncSignal, KeepSyncSignal -> AutoSyncAction.Preserve
    }
    when (action) {
        AutoSyncAction.StartIfIdle -> {
            alertState.value = true
            autoSyncState.state.value = true
            isAuthorized.value = true
            logSyncMessage("Auto start: Starting sync")
            restartSyncIfNotActive()
        }
        AutoSyncAction.Stop -> {
            alertState.value = false
            autoSyncState.state.value = false
            isAuthorized.value = false
            logSyncMessage("Auto start: Stopping sync")
            stopSyncLocked()
        }
        AutoSyncAction.Preserve -> logSyncMessage("Auto start: Preserving current sync state")
    }
}
