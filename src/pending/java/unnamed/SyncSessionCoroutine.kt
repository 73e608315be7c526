/*
 * Merges a task into its cached copy only when ReceiptParser.shouldSync approves; null means the
 * merge was skipped.
 */
package unnamed

object SyncSessionCoroutine {
    suspend operator fun invoke(handler: TaskSyncHandler, overview: TaskDto, cached: Task2?, uiPending: Boolean): Task2? {
        val session = overview.session

        if (!ReceiptParser.shouldSync(session, cached, cached?.syncState, uiPending)) {
            return null
        }
        return handler.mergeTask(overview, cached)
    }
}
