package unnamed

import org.joda.time.DateTime

/**
 * What a sync gave: SyncManager's sync (completed, up to date, skipped, deferred, failed) and
 * EntrySyncProcessor's completion toggle (no-op, done, processed).
 */
sealed class SyncResult {
    /** Changes were exchanged. */
    data object Completed : SyncResult()

    /** Nothing needed exchanging. */
    data object UpToDate : SyncResult()

    /** Not signed in, or the task is gone: nothing ran. */
    data object Skipped : SyncResult()

    /** Put off until later (the configuration defers it, or a sync runs). */
    data object Deferred : SyncResult()

    /** The step does not apply. */
    data object NoOp : SyncResult()

    /** Already in the wanted state: nothing was written. */
    data object Done : SyncResult()

    /** The task was written, completed at [timestamp] (null: not completed). */
    data class Processed(val taskId: String, val timestamp: DateTime?) : SyncResult()

    /** The sync failed with [error]. */
    data class Failed(val error: Exception) : SyncResult()
}

/** Whether background sync work is finished or is to run again later. */
enum class SyncOutcome { Done, RetryLater }

/** How the sync shows its progress: a long-running sync has more than 100 rows to move. */
enum class SyncMode { None, LongRunningSync }

/** The sync's state as its status flow gives it. */
sealed interface SyncStatus {
    data object None : SyncStatus
    data object InProgress : SyncStatus
    data object Queued : SyncStatus
    data object Disabled : SyncStatus
    data object SignedOut : SyncStatus
}

/**
 * Where a table's download stands: the received_at of the last row read, and that row's id (the
 * keyset cursor's tie-breaker; null when the position is only a time).
 */
data class Checkpoint(val receivedAt: String, val lastId: String?) {
    fun token(): String = receivedAt

    /** The cursor's position in time. */
    val value: String
        get() = receivedAt

    companion object {
        /** Before every row. */
        @JvmStatic
        fun initial(): Checkpoint = Checkpoint("1970-01-01T00:00:00+00:00", null)

        @JvmField
        val DEFAULT: Checkpoint = initial()
    }
}

/** The download cursor that the received-rows fetcher reads. */
typealias SettingsResult = Checkpoint

/** The download cursor, as SyncManager2 and its initial pulls name it. */
typealias SyncCursor = Checkpoint

// SyncManager2's names for the results of a sync (the same sync as SyncManager's).
typealias SyncSucceeded = SyncResult.Completed
typealias SyncNotNeeded = SyncResult.UpToDate
typealias SyncAlreadyRunning = SyncResult.Deferred

/** What the sync's auto start does on a signal. */
enum class AutoSyncAction { StartIfIdle, Stop, Preserve }

/** A signal to the sync's auto start. */
sealed interface SyncSignal

/** Start the sync unless it runs. */
data object StartSyncSignal : SyncSignal

/** Stop the sync. */
data object StopSyncSignal : SyncSignal

/** Nothing to do: the sync is idle. */
data object IdleSyncSignal : SyncSignal

/** Keep the sync as it is. */
data object KeepSyncSignal : SyncSignal

/** A sync error that is only logged. */
class SyncException(message: String?) : CoroutineException(message)

/** The sync was stopped on purpose; only logged. */
class SyncAbortException(message: String? = null) : CoroutineException(message)

/** The backend holds a newer version of a row; only logged. */
class ConflictException(message: String? = null) : CoroutineException(message)

/** The backend answered a request with an HTTP status other than success (404: no row). */
class ApiStatusException(private val status: Int = 404) : CoroutineException("Backend answered $status") {
    fun statusCode(): Int = status
}

/** A table's stored download checkpoint, as SyncManager keeps them by table name. */
typealias StoredSetting = Checkpoint
