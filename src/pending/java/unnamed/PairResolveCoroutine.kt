/*
 * Three stages run in order: name resolution, one query chosen by variant and run on the store's
 * dispatcher, then pairing by match key and reconciliation.
 */
package unnamed

import kotlinx.coroutines.withContext

// Resolves each name, loads the matching entries on the store's dispatcher,
// then reconciles every resolved entry with its loaded counterpart.
suspend fun resolvePairs(
    list: ArrayList<String>,
    uploader: EntityUploader,
    observer: AuthStatusObserver,
    label: String,
    variant: Int,
) {
    // Names that resolve to null are dropped, so keyList may be shorter than list, or empty.
    val keyList = list.mapNotNull { uploader.resolve(it, label) }
    val database = observer.store
    val resolveTarget = uploader.mergeInto
    val sharedTask = uploader.fetchSharedTasks
    // Variants 0 to 4 use TableQueryTask and 5 to 6 use ColumnQuery; any other value, negative
    // included, takes the last ColumnQuery branch.
    val key = when (variant) {
        0 -> withContext(database.dispatcher, TableQueryTask(database, resolveTarget, keyList, sharedTask, null, 3))
        1 -> withContext(database.dispatcher, TableQueryTask(database, resolveTarget, keyList, sharedTask, null, 6))
        2 -> withContext(database.dispatcher, TableQueryTask(database, resolveTarget, keyList, sharedTask, null, 15))
        3 -> withContext(database.dispatcher, TableQueryTask(database, resolveTarget, keyList, sharedTask, null, 18))
        4 -> withContext(database.dispatcher, TableQueryTask(database, resolveTarget, keyList, sharedTask, null, 27))
        5 -> withContext(database.dispatcher, ColumnQuery(database, resolveTarget, keyList, sharedTask, null, 0))
        6 -> withContext(database.dispatcher, ColumnQuery(database, resolveTarget, keyList, sharedTask, null, 9))
        else -> withContext(database.dispatcher, ColumnQuery(database, resolveTarget, keyList, sharedTask, null, 12))
    }
    // Entries with no result under their match key are skipped rather than paired with null.
    val listPairs = keyList
        .mapNotNull { init -> key[init.matchKey()]?.let { ApiResponse(init, it) } }
    for ((a, b) in listPairs) {
        // The loaded value is passed first and the resolved entry second.
        uploader.reconcile(b, a)
    }
}
