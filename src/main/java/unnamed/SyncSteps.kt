package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one named step of a sync: logs its start, its end with the time it took, or its failure
 * (then rethrown), through [log], and gives the step's result.
 */
suspend fun <T> runStep(name: String, log: suspend (String) -> Unit, block: suspend () -> T): T {
    log("$name: started")
    val start = System.currentTimeMillis()
    val result = try {
        block()
    } catch (e: CancellationException) {
        log("$name: cancelled")
        throw e
    } catch (e: Exception) {
        log("$name: failed: ${e.message}")
        throw e
    }
    log("$name: finished in ${System.currentTimeMillis() - start} ms")
    return result
}

/** The step runner by the name the table pulls use. */
suspend fun <T> runLogged(name: String, log: suspend (String) -> Unit, block: suspend () -> T): T =
    runStep(name, log, block)

/** The step runner by the name SyncManager2 calls it under. */
suspend fun <T> AppUtils.Companion.runStep(name: String, log: suspend (String) -> Unit, block: suspend () -> T): T =
    unnamed.runStep(name, log, block)

/** Gives a new id for a Reset Everywhere request (SyncManager.syncLock). */
typealias SyncLock = () -> String

/** Told when a sync leaves items synced (SyncManager.sync). */
interface PostSyncHandler {
    suspend fun onItemsSynced()
}

/** Schedules the background upload of local changes (SyncManager.scheduleUploadIfPending). */
interface UploadScheduler {
    fun schedule()
}
