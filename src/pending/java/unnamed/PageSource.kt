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
}

/** A synced table as SyncManager2 names it. */
typealias AccountRecord = PageSource

/** The table's name, as SyncManager2 reads it. */
val PageSource.name: String
    get() = tableName

/** Pulls the next page of [userId]'s rows, as SyncManager2 calls it. */
suspend fun PageSource.pull(userId: String): Int = fetchPage(userId)
