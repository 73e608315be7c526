/*
 * Each function forwards to a single scheduler call; all three flush functions make the same
 * flusher.flush call.
 */
package unnamed

suspend fun runSharedSync(scheduler: SyncScheduler) = scheduler.sharedSync.runSync()

suspend fun runFlushOne(scheduler: SyncScheduler) {
    scheduler.flusher.flush()
}

suspend fun runFlushTwo(scheduler: SyncScheduler) {
    scheduler.flusher.flush()
}

suspend fun runFlushThree(scheduler: SyncScheduler) {
    scheduler.flusher.flush()
}

suspend fun runInitialSync(scheduler: SyncScheduler) = scheduler.initialSync()
