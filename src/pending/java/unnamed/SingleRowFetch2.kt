package unnamed

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CoroutineScope

// Fetches the row with the given id that belongs to the user and checks the decoded body
// against the row count the server reports. The pieces' other renderings of this fetch (the same
// query under other names, and the suspend-lambda state machine that dispatched them) are built
// as this one copy, written against postgrest-kt.
class SingleRowFetch2(
    private val context: SupabaseSyncServer,
    private val tableName: String,
    private val columns: String,
    private val request: RowCriteria,
    private val userId: String,
) : suspend (CoroutineScope) -> PendingTask? {

    override suspend fun invoke(scope: CoroutineScope): PendingTask? = loadSingleRow2()

    /** Fetches the row matching the request id and user; null when there is none or the request fails. */
    private suspend fun loadSingleRow2(): PendingTask? {
        return try {
            context.checkSession()
            val table = context.supabase.from(tableName)
            // "*" is passed through as is; any other value is cleaned of whitespace.
            val cols = if (columns == "*") Columns.ALL else Columns.raw(columns)

            val dbResponse = table
                .select(cols) {
                    // Both filters apply, so a matching id under another user_id gives no row.
                    filter { eq("id", request.id); eq("user_id", userId) }
                    // An exact count is requested so the decoded body can be checked against it
                    // below.
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            // countOrNull is null when no count came back; otherwise a mismatch with the decoded
            // rows throws IllegalStateException, which none of the catches below handles.
            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            // More than one row throws and, like the count check, escapes the catches; zero rows
            // gives null.
            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: HttpRequestTimeoutException) {
            // Network failures and timeouts are reported and yield null, the same result as a
            // missing row.
            SyncFailures.networkUnavailable()
            null

        } catch (err: HttpRequestException) {
            SyncFailures.networkUnavailable()
            null

        } catch (err: RestException) {
            // Server errors are never turned into null; they are rethrown in mapped form.
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            // Logged, then rethrown unchanged.
            context.logError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }
}
