/*
 * Fetches at most one PendingTask row from a named Supabase table, matching the request's id and
 * the given user id. Three private methods run the same sequence. Each waits for the context to be
 * ready, builds a table handle, selects with an exact count, and checks that count against the
 * decoded rows. Zero rows become null, one row is returned, and more than one is an error. Network
 * and REST failures are reported and turned into null, cancellation is rethrown through the
 * context's mapping, and column-count errors are logged and rethrown.
 */
package unnamed

class SingleRowFetch2(
    private val context: SupabaseSyncServer,
    private val tableName: String,
    private val columns: String,
    private val request: RowRequest,
    private val userId: String
) {

    /** Fetches the row matching the request id and user; null when there is none or the request fails. */
    private suspend fun loadSingleRow(): PendingTask? {
        return try {
            // Called before the table handle is built, so every query runs only after the context
            // reports ready.
            context.awaitReady()
            val table = ConnectionFactory.create(context.supabase, tableName)
            // A lone "*" is passed through as is; any other column string is converted by
            // toSelectList first.
            val cols = if (columns == "*") "*" else toSelectList(columns)

            val dbResponse = table
                .select(cols) {
                    // Both filters apply together, so a row with the right id but another user_id
                    // is not returned.
                    filter { eq("id", request.id); eq("user_id", userId) }
                    // An exact count makes the response carry a row total, which is compared with
                    // the decoded list below.
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            // The check is skipped when no count came back; if the count is 2 but one row decodes,
            // check throws IllegalStateException.
            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            // For example, 0 rows gives null, 1 row gives that task, and 3 rows throws with the
            // table name in the message.
            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: NetworkRequestException) {
            // After reporting, the method returns null, the same result as when no row matches.
            SyncFailures.report()
            null

        } catch (err: RestException) {
            SyncFailures.report()
            null

        } catch (err: SyncCancellationException) {
            // Throws the exception returned by mapSyncError, not the one that was caught.
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            // The failure is logged with the table name, and then the same exception is rethrown.
            context.logSyncError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }

    /**
     * Runs the same query, count check and error handling as loadSingleRow.
     */
    private suspend fun loadSingleRowInternal(): PendingTask? {
        return try {
            context.awaitReady()
            val table = ConnectionFactory.create(context.supabase, tableName)
            val cols = if (columns == "*") "*" else toSelectList(columns)

            val dbResponse = table
                .select(cols) {
                    filter { eq("id", request.id); eq("user_id", userId) }
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: NetworkRequestException) {
            SyncFailures.report()
            null

        } catch (err: RestException) {
            SyncFailures.report()
            null

        } catch (err: SyncCancellationException) {
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            context.logSyncError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }

    /**
     * Runs the same query, count check and error handling as loadSingleRow.
     */
    private suspend fun loadSingleRowOnce(): PendingTask? {
        return try {
            context.awaitReady()
            val table = ConnectionFactory.create(context.supabase, tableName)
            val cols = if (columns == "*") "*" else toSelectList(columns)

            val dbResponse = table
                .select(cols) {
                    filter { eq("id", request.id); eq("user_id", userId) }
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: NetworkRequestException) {
            SyncFailures.report()
            null

        } catch (err: RestException) {
            SyncFailures.report()
            null

        } catch (err: SyncCancellationException) {
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            context.logSyncError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }
}
