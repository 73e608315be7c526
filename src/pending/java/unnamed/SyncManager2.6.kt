/*
 * Keeps one background command-processing job running in the given scope and lets callers restart
 * or stop it; the mutex keeps the cancel, wait and relaunch steps of the suspend entry points from
 * interleaving.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncManager2(
    private val scope: CoroutineScope
) {
    /**
     * Latest launched job; start overwrites it without cancelling any previous one.
     */
    private var job: Job? = null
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
        // Waiting here ensures the old processCommands run has ended before start launches
        // another.
        job?.cancelAndJoin()
        start()
    }
    suspend fun restartIfIdle() = mutex.withLock {
        val activeJob = job
        // A null, finished or cancelled job falls through to start.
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
