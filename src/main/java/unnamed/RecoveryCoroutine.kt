package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The sync's recovery job that MainActivity launches on resume, in the sync's scope, when a sync
 * is wanted: a new sync starts unless one is still running.
 */
class RecoveryCoroutine(private val sync: SyncManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.restartSyncIfNotActive()
    }
}
