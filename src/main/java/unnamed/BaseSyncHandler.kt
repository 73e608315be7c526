package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * A synced table as the sync drives it: its local rows (L) and the backend's rows (R). The table's
 * handler (TaskSyncHandler for the tasks) gives the hooks: the rows changed here since their last
 * sync (loadUpTo), a local row as the backend row (loadRecord) and back (fetchRemote), a local row
 * marked as synced at a revision (withEtag), a local row by id (findTask), and the writes
 * (saveLocal, saveAll). On them run the table's two sync steps: the changed rows up, and a page of
 * the rows the backend received since a checkpoint down. retryFailedOperationsLimit is how often a
 * failed operation is tried again.
 */
abstract class BaseSyncHandler<L : Item, R : BaseDto>(val retryFailedOperationsLimit: Int) {
    abstract fun getMaxRetries(): Int

    abstract fun getResourceName(): String

    abstract fun isEnabled(): Boolean

    abstract suspend fun loadRecord(task: L, id: String): R

    abstract suspend fun fetchRemote(dto: R): L

    abstract suspend fun saveLocal(task: L)

    /** The rows written one by one; a handler with a batch write overrides it. */
    open suspend fun saveAll(tasks: List<L>) {
        for (task in tasks) saveLocal(task)
    }

    abstract fun withEtag(task: L, etag: String): L

    abstract suspend fun findTask(id: String): L?

    abstract suspend fun loadUpTo(limit: Int?): List<L>

    /** Every row here. */
    abstract suspend fun listAll(): List<L>

    /** [item] moved here to [newId] with what points at it; the row stored under the new id. */
    abstract suspend fun changeId(item: L, newId: String): L

    /**
     * After the account changed: every row here moves to a new id and is stored as never sent, so
     * that the next upload inserts it as the new account's (the old account keeps its rows).
     */
    suspend fun reassignIds() {
        for (row in listAll()) {
            saveLocal(normalize(withEtag(changeId(row, IdGenerator.newId()), "")))
        }
    }

    /**
     * [local] as it is sent: a row stored without a replication revision of its own (saved before it
     * had one, or moved to a new id) gets one (Item.withDefaultRevision), as the first commit's
     * handlers finalize a task whose revision is empty; any other row is sent as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun normalize(local: L): L = if (local.replicationRevision.isEmpty()) local.withDefaultRevision() as L else local

    /** Whether [local] changed here since it was last synced, or was never sent. */
    suspend fun isModified(local: L, userId: String): Boolean {
        val record = loadRecord(local, userId)
        return record.assumeRemoteRevision.isNullOrEmpty() || record.assumeRemoteRevision != record.replicationRevision
    }

    /**
     * Sends up to [limit] of the rows changed here to [table]: a row never sent is inserted
     * (RecordFetcher2 of [insertMode]), a known one updated only while the backend still holds the
     * revision it was last synced at (RecordFetcher of [updateVariant]; a row changed there fails
     * with ColumnCountException). A row without a revision of its own gets one first (normalize).
     * The sent rows are stored as synced at the revision the backend gives back, so that the next
     * pass sends only what changed since. Gives how many were sent, or null when the backend can't be reached.
     */
    suspend fun uploadModified(
        server: SupabaseSyncServer,
        table: String,
        insertMode: Int,
        updateVariant: Int,
        userId: String,
        limit: Int,
    ): Int? = uploadRows(server, table, insertMode, updateVariant, userId, loadUpTo(limit))

    /** Sends [rows] (rows changed here) as uploadModified does; gives how many were sent, or null offline. */
    suspend fun uploadRows(
        server: SupabaseSyncServer,
        table: String,
        insertMode: Int,
        updateVariant: Int,
        userId: String,
        changed: List<L>,
    ): Int? {
        val rows = changed.map { normalize(it) }
        val records = rows.map { loadRecord(it, userId) }
        val revisions = HashMap<String, String>()
        val fresh = records.filter { it.assumeRemoteRevision.isNullOrEmpty() }
        if (fresh.isNotEmpty()) {
            val created = RecordFetcher2(server, table, ArrayList(fresh), insertMode)() ?: return null
            created.forEach { (id, value) -> revisions[id] = value.revision }
        }
        for (record in records - fresh.toSet()) {
            val criteria = RowCriteria(record.id)
            val updated = RecordFetcher(server, table, record, criteria, userId, record.assumeRemoteRevision!!, updateVariant)
                .run() ?: return null
            revisions[record.id] = updated.revision
        }
        saveAll(rows.indices.filter { records[it].id in revisions }.map { withEtag(rows[it], revisions.getValue(records[it].id)) })
        return revisions.size
    }

    /**
     * Reads a page of up to [pageSize] rows that [table] received after [from]
     * (ReceivedRowsFetcher of [pullVariant]) and stores each one here, unless the local row has
     * changes not yet sent (the next upload sends them over the revision it knows, which fails while
     * the backend holds a newer one). Gives the checkpoint after the page (the same one when the page
     * is empty), or null when the backend can't be reached.
     */
    suspend fun pullPage(
        server: SupabaseSyncServer,
        table: String,
        pullVariant: Int,
        userId: String,
        from: Checkpoint,
        pageSize: Int,
    ): Checkpoint? = pullRows(server, table, pullVariant, userId, from, pageSize)?.second

    /** pullPage's step: the number of rows the page held, and the checkpoint after it (null offline). */
    suspend fun pullRows(
        server: SupabaseSyncServer,
        table: String,
        pullVariant: Int,
        userId: String,
        from: Checkpoint,
        pageSize: Int,
    ): Pair<Int, Checkpoint>? {
        val fetcher = ReceivedRowsFetcher(from, server, table, "*", pageSize, userId, pullVariant)
        @Suppress("UNCHECKED_CAST")
        val rows = coroutineScope { fetcher(this) } as List<R>? ?: return null
        val received = rows.filter { dto -> findTask(dto.id)?.let { isModified(it, userId) } != true }.map { fetchRemote(it) }
        saveAll(received)
        return rows.size to (rows.lastOrNull()?.let { Checkpoint(it.receivedAt ?: from.receivedAt, it.id) } ?: from)
    }
}

/** What a synced table tells the sync (its handler's side of the sync's events). */
interface SyncListener
