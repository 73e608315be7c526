package unnamed

/**
 * A synced table as SyncManager drives it: its name, one page of rows pulled for a user (the
 * number of rows; fewer than a page means the table is done), whether it holds local changes,
 * and the steps the sync runs on each enabled table.
 */
interface PageSource {
    val tableName: String

    fun tableName(): String = tableName

    /** Whether the sync runs this table. */
    val enabled: Boolean

    /** Pulls the next page of [userId]'s rows and gives how many came. */
    suspend fun fetchPage(userId: String): Int

    /** Whether the table holds changes not yet sent. */
    suspend fun hasChanges(): Boolean

    /** Runs the table's own sync step. */
    suspend fun process()

    /** Gives the table's rows new sync identifiers (after the account changed). */
    suspend fun reassignIdentifiers()

    /** How many rows changed here since they were last sent (or were never sent). */
    suspend fun countLocalModified(): Int

    /** Whether [userId]'s rows hold changes not yet sent. */
    suspend fun hasPendingFor(userId: String): Boolean = countLocalModified() > 0

    /** Up to [limit] of the rows changed here, the next batch to send. */
    suspend fun loadPending(limit: Int): List<Any>

    /**
     * Sends [rows] (a batch of loadPending) as [userId]'s and stores them as synced; gives how many
     * were sent.
     */
    suspend fun upload(userId: String, rows: List<Any>): Int

    /** How many of [userId]'s rows the backend received since the table's download checkpoint. */
    suspend fun countAvailable(userId: String): Int

    /** The table's download checkpoint (null: not pulled yet). */
    suspend fun checkpoint(): Checkpoint?
}

// The table under the names SyncManager's steps reach it by: its rows' store (dao, store), its
// changes (source) and its own step (worker).
val PageSource.dao: PageSource
    get() = this

val PageSource.source: PageSource
    get() = this

val PageSource.store: PageSource
    get() = this

val PageSource.worker: PageSource
    get() = this

/** The rows changed here, as the sync's pending count reads them (countLocalModified). */
suspend fun PageSource.count(): Int = countLocalModified()

/** The table's own step (process), as runEnabledSyncs runs it. */
suspend fun PageSource.run() = process()

/** After the recurring tasks went up, their occurrences' table is pulled again for [userId]. */
suspend fun PageSource.refreshAfterUpload(userId: String) {
    fetchPage(userId)
}

/** A synced table as SyncManager2 names it. */
typealias AccountRecord = PageSource

/** The table's name, as SyncManager2 reads it. */
val PageSource.name: String
    get() = tableName

/** Pulls the next page of [userId]'s rows, as SyncManager2 calls it. */
suspend fun PageSource.pull(userId: String): Int = fetchPage(userId)
