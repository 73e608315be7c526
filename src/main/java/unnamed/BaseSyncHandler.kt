package unnamed

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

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
     * A row changed on both sides is merged onto the backend's row where the handler hears the
     * sync's events (SyncEvents.reconcile, over the row last synced) and sent over its revision;
     * another handler refuses it. The sent rows are stored as synced at the revision the backend
     * gives back, so that the next pass sends only what changed since. Gives how many were sent, or
     * null when the backend can't be reached.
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
        val rows = changed.map { normalize(it) }.toMutableList()
        val records = rows.map { loadRecord(it, userId) }.toMutableList()
        val revisions = HashMap<String, String>()
        var offline = false
        val fresh = records.filter { it.assumeRemoteRevision.isNullOrEmpty() }
        if (fresh.isNotEmpty()) {
            val created = RecordFetcher2(server, table, ArrayList(fresh), insertMode)() ?: return null
            created.forEach { (id, value) -> revisions[id] = value.revision }
        }
        for (i in records.indices) {
            if (records[i] in fresh) continue
            val updated = try {
                update(server, table, records[i], userId, updateVariant)
            } catch (e: ColumnCountException) {
                @Suppress("UNCHECKED_CAST")
                val listener = this as? SyncEvents<L, R> ?: throw e
                val current = fetchRow(server, table, records[i], userId) ?: throw e
                listener.reconcile(current, listener.lastSynced(rows[i]) ?: current)
                rows[i] = findTask(current.id) ?: continue
                records[i] = loadRecord(rows[i], userId)
                // A merge that changed nothing of the backend's row leaves nothing to send.
                if (!isModified(rows[i], userId)) continue
                update(server, table, records[i], userId, updateVariant)
            }
            if (updated == null) {
                offline = true
                break
            }
            revisions[records[i].id] = updated.revision
        }
        saveAll(rows.indices.filter { records[it].id in revisions }.map { withEtag(rows[it], revisions.getValue(records[it].id)) })
        return if (offline) null else revisions.size
    }

    private suspend fun update(server: SupabaseSyncServer, table: String, record: R, userId: String, variant: Int): ColumnValue? =
        RecordFetcher(server, table, record, RowCriteria(record.id), userId, record.assumeRemoteRevision!!, variant).run()

    /** [record]'s row as [table] holds it now; null when it holds none. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchRow(server: SupabaseSyncServer, table: String, record: R, userId: String): R? {
        val response = server.supabase.from(table).select {
            filter {
                eq("id", record.id)
                eq("user_id", userId)
            }
        }
        val row = Json.parseToJsonElement(response.data).jsonArray.firstOrNull() ?: return null
        return server.supabase.postgrest.serializer.decode<Any>(Reflection.typeOf(record.javaClass), row.toString()) as R
    }

    /**
     * Reads a page of up to [pageSize] rows that [table] received after [from]
     * (ReceivedRowsFetcher of [pullVariant]) and stores each one here (through the handler's
     * SyncEvents.fromDetail where it hears the sync's events: stored with the row as its last
     * synced one), unless the local row has changes not yet sent (the next upload sends them, or
     * merges them onto the backend's newer row). Gives the checkpoint after the page (the same one when the page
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
        @Suppress("UNCHECKED_CAST")
        val listener = this as? SyncEvents<L, R>
        val received = rows.filter { dto -> findTask(dto.id)?.let { isModified(it, userId) } != true }
            .map { dto -> listener?.fromDetail(dto, findTask(dto.id)) ?: fetchRemote(dto) }
        saveAll(received)
        return rows.size to (rows.lastOrNull()?.let { Checkpoint(it.receivedAt ?: from.receivedAt, it.id) } ?: from)
    }
}

/** What a synced table tells the sync (its handler's side of the sync's events). */
interface SyncListener

/**
 * The sync's events that a table's handler hears (the tasks' handler): its rows merged
 * with the backend's (reconcile: the local row changed since the row last synced, [previous], onto
 * the backend's [current]; fromDetail, syncAll: received rows), its receipts (applyChange,
 * fetchTaskDetail: a row moved to another id), its local rows removed or cleared, and the row last
 * synced (lastSynced).
 */
interface SyncEvents<L : Item, R : BaseDto> : SyncListener {
    fun getWildcard(): String

    fun writeDates(writer: DiffEngine)

    suspend fun applyChange(dto: R, id: String)

    suspend fun reconcile(current: R, previous: R)

    fun clearRemoteState(task: L): L

    suspend fun deleteLocal(task: L)

    suspend fun fromDetail(remote: R, local: L?): L

    suspend fun syncAll(records: List<R>)

    fun ensureRemotePath(task: L): L

    suspend fun fetchTaskDetail(local: L, id: String): L

    suspend fun lastSynced(local: L): R?

    suspend fun clearAll()

    suspend fun loadAll(): List<L>
}
