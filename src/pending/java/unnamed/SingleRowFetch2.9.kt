/*
 * Fetches at most one row from the named table that matches both the request's id and the given
 * user id, and returns it or null. All three methods run the same steps. They wait for the
 * context, build filter and select parameters into an ordered map, and ask for an exact count.
 * They then run the query and decode the body into a list. Finally they check the count against
 * the list and reduce it to zero or one row. Cancel signals end in null, abort signals are
 * rethrown as mapped errors, and API exceptions are logged and rethrown.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.reflect.typeOf

/**
 * The constructor values are fixed for the object's life, so every call to any method sends the
 * same table, columns, id and user id.
 */
class SingleRowFetch2(
    private val context: FetchContext,
    private val tableName: String,
    private val columns: String,
    private val request: RowCriteria,
    private val userId: String
) {

    suspend fun fetchSingleRow2(): Any? {
        // Stays "*" unless the columns argument differs. For example, "*" is sent as is, and any
        // other text is sent only after ColumnFormat.clean.
        var selectColumns = "*"

        return try {
            // Suspends until the context reports ready, so no query object or client is built
            // before that.
            context.awaitReady()

            val query = ChunkedQuery.forTable(context.supabase, tableName)
            val queryClient = query.primaryFile
            if (columns != "*") {
                selectColumns = ColumnFormat.clean(columns)
            }

            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = FilterBuilder(queryClient.config.conversion, params, 4)
            // The two equality filters together mean a row must match both the id and the user id
            // to come back.
            filter.filter("id", FilterOp.EQ, request.id)
            filter.filter("user_id", FilterOp.EQ, userId)
            // The select entry goes in after the filters, so the insertion-ordered map passes it
            // to UrlParams last.
            params["select"] = listOf(selectColumns)

            // Exact count lets the row total be checked against the parsed body.
            val queryRequest = QueryRequest(
                CountMode.EXACT,
                UrlParams.from(params),
                query.backupFile,
                RequestHeaders(headers)
            )

            val result = QueryExecutor.execute(queryClient, query.newFile, queryRequest)

            // The cast is unchecked, because the decoded element type is only as sure as the
            // serializer's output.
            val rows = result.client.serializer.decode(typeOf<List<b67>>(), result.body) as List<b67>

            val calculatedSize = result.count()
            // A null count skips the check. For example, a count of 1 with an empty body throws,
            // while a count of 0 with an empty body passes.
            if (calculatedSize != null && calculatedSize.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }

            // The size picks the result: 0 gives null, 1 gives the row, and 2 or more throws.
            when (rows.size) {
                0 -> {
                    null
                }
                1 -> {
                    rows.first()
                }
                else -> {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
            }
        } catch (e: CancelSignal2) {
            CancelHandler.onCancel()
            null
        } catch (e: CancelSignal) {
            CancelHandler.onCancel()
            null
        } catch (e: AbortSignal) {
            // The mapped error replaces the abort signal rather than wrapping the fetch in a null
            // result.
            throw context.mapSyncError(e)
        } catch (e: ApiException) {
            // Logs with the table name, then rethrows the same exception unchanged.
            context.logSyncError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    /**
     * Runs the same steps as fetchSingleRow2, including the count check and the zero-or-one rule.
     */
    suspend fun fetchSingleRowRetry(): Any? {
        var selectColumns = "*"

        return try {
            context.awaitReady()

            val query = ChunkedQuery.forTable(context.supabase, tableName)
            val queryClient = query.primaryFile
            if (columns != "*") {
                selectColumns = ColumnFormat.clean(columns)
            }

            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = FilterBuilder(queryClient.config.conversion, params, 4)
            filter.filter("id", FilterOp.EQ, request.id)
            filter.filter("user_id", FilterOp.EQ, userId)
            params["select"] = listOf(selectColumns)

            // Exact count lets the row total be checked against the parsed body.
            val queryRequest = QueryRequest(
                CountMode.EXACT,
                UrlParams.from(params),
                query.backupFile,
                RequestHeaders(headers)
            )

            val result = QueryExecutor.execute(queryClient, query.newFile, queryRequest)

            val rows = result.client.serializer.decode(typeOf<List<b67>>(), result.body) as List<b67>

            val calculatedSize = result.count()
            // As above, a null count skips the comparison entirely.
            if (calculatedSize != null && calculatedSize.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }

            when (rows.size) {
                0 -> {
                    null
                }
                1 -> {
                    rows.first()
                }
                else -> {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
            }
        } catch (e: CancelSignal2) {
            CancelHandler.onCancel()
            null
        } catch (e: CancelSignal) {
            CancelHandler.onCancel()
            null
        } catch (e: AbortSignal) {
            throw context.mapSyncError(e)
        } catch (e: ApiException) {
            context.logSyncError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    /**
     * Runs the same steps again, so a change to one method's filters or error handling does not
     * reach the other two.
     */
    suspend fun fetchSingleRowAgain(): Any? {
        var selectColumns = "*"

        return try {
            context.awaitReady()

            val query = ChunkedQuery.forTable(context.supabase, tableName)
            val queryClient = query.primaryFile
            if (columns != "*") {
                selectColumns = ColumnFormat.clean(columns)
            }

            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = FilterBuilder(queryClient.config.conversion, params, 4)
            filter.filter("id", FilterOp.EQ, request.id)
            filter.filter("user_id", FilterOp.EQ, userId)
            params["select"] = listOf(selectColumns)

            // Exact count lets the row total be checked against the parsed body.
            val queryRequest = QueryRequest(
                CountMode.EXACT,
                UrlParams.from(params),
                query.backupFile,
                RequestHeaders(headers)
            )

            val result = QueryExecutor.execute(queryClient, query.newFile, queryRequest)

            val rows = result.client.serializer.decode(typeOf<List<b67>>(), result.body) as List<b67>

            val calculatedSize = result.count()
            if (calculatedSize != null && calculatedSize.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }

            // Zero rows give null here as well, never an exception.
            when (rows.size) {
                0 -> {
                    null
                }
                1 -> {
                    rows.first()
                }
                else -> {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
            }
        } catch (e: CancelSignal2) {
            CancelHandler.onCancel()
            null
        } catch (e: CancelSignal) {
            CancelHandler.onCancel()
            null
        } catch (e: AbortSignal) {
            // An abort here leaves the method through the mapped error, not through a null return.
            throw context.mapSyncError(e)
        } catch (e: ApiException) {
            context.logSyncError(e, "Fetching id from $tableName error")
            throw e
        }
    }
}
