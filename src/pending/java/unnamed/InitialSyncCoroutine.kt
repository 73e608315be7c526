/*
 * Initial-sync helpers for SyncManager2. Each public entry point picks a target (accountStore,
 * deleteTask, onStop, or the settings lock) and hands it to a private routine. That routine loads
 * rows in owner.scope, passes each row to the target's syncItem, logs the count, and turns one
 * chosen row into a SyncResult.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun SyncManager2.runInitialSync(
    account: AccountRecord,
    label: String,
    caseId: Int,
): SyncResult? {
    logMessage(MessageFormatter.format("Performing initial sync for ", account.name))
    // The row query runs inside withContext(owner.scope). The syncItem loop after it runs back in
    // the caller's context, once every row has been loaded.
    val userRows = withContext(owner.scope) {
        UserRowQuery(owner, account.name, account.code, label, null, account, caseId).invoke()
    }
    for (testCase in userRows) {
        account.syncItem(testCase)
    }
    logMessage("Got " + userRows.size + " for " + account.name + " from the initial sync.")
    // If findMinimum gives null (for example, when there are no rows), the function returns null
    // after syncing any rows. A row with a null name falls back to SyncResult.NONE.id.
    val min = AppUtils.findMinimum(userRows) ?: return null
    return SyncResult(min.name ?: SyncResult.NONE.id, min.value)
}

private suspend fun SyncManager2.runSettingsSync(label: String): SyncResult? {
    logMessage("Performing initial sync for settings")
    val userRows = withContext(owner.scope) {
        UserRowsLoader(owner, label, null, lock, 0).invoke()
    }
    for (testCase in userRows) {
        lock.syncItem(testCase)
    }
    logMessage("Got ${userRows.size} for settings from the initial sync.")
    // Unlike the account path, the row comes from entryOrNull rather than a minimum, and the
    // result's value is always null.
    val entry = CollectionLookups.entryOrNull(userRows) ?: return null
    return SyncResult(entry.name ?: SyncResult.NONE.id, null)
}

/** Runs the initial sync of [SyncManager2.accountStore] for [label]. */
suspend fun SyncManager2.initialSyncAccounts(label: String): SyncResult? {
    return runInitialSync(this.accountStore, label, 0)
}

/** Runs the initial sync of [SyncManager2.deleteTask] for [label]. */
suspend fun SyncManager2.initialSyncDeleteTask(label: String): SyncResult? {
    // Each account-style entry point passes its own caseId (0 for accounts, 1 here, 2 for onStop)
    // through to UserRowQuery.
    return runInitialSync(this.deleteTask, label, 1)
}

/** Runs the initial sync of [SyncManager2.onStop] for [label]. */
suspend fun SyncManager2.initialSyncOnStop(label: String): SyncResult? {
    return runInitialSync(this.onStop, label, 2)
}

/** Runs the initial sync of the settings for [label]. */
suspend fun SyncManager2.initialSyncSettings(label: String): SyncResult? {
    return runSettingsSync(label)
}
