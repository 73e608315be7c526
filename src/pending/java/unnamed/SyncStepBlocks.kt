package unnamed

import kotlin.coroutines.Continuation

/** SyncManager2's steps' log: every kind writes to the sync's log (SyncManager2.log). */
class SyncStepCallback(private val manager: SyncManager2, private val kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) = manager.log(message)
}

/**
 * One initial pull of SyncManager2 for a user, by kind: 0 the tasks (accountStore), 1 the
 * recurring occurrences (deleteTask), 2 the recurring tasks (onStop), 3 the settings. It gives
 * the table's download cursor after the pull, the start when nothing came.
 */
class InitialPullBlock(
    private val manager: SyncManager2,
    private val userId: String,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> SyncCursor {
    override suspend fun invoke(): SyncCursor {
        val cursor = when (kind) {
            0 -> manager.initialSyncAccounts(userId)
            1 -> manager.initialSyncDeleteTask(userId)
            2 -> manager.initialSyncOnStop(userId)
            else -> manager.initialSyncSettings(userId)
        }
        return cursor ?: SyncCursor.DEFAULT
    }
}

/** The table pulls' log: every kind writes to the sync's log (SyncManager2.log). */
class PullStepCallback(private val manager: SyncManager2, private val kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) = manager.log(message)
}
