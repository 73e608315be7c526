package unnamed

/**
 * The sync as the view models ask it after their edits (the inbox's taskSyncer): the app's
 * SyncManager under the names they call.
 */
typealias EditSyncer = SyncManager

/** Syncs every table again (the inbox runs it at its start and after a repeating task's edit). */
suspend fun SyncManager.syncAll() = requestSync()

/** Syncs after an edit of one task: the sync runs again and sends the task's new revision with the other changes. */
suspend fun SyncManager.syncTask(taskId: String) = requestSync()
