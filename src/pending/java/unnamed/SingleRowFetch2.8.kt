/*
 * Looks up one row by its id, limited to rows whose user_id equals userId, and returns the decoded
 * entity or null. Each of the three private suspend functions writes its filters into one
 * parameter map, sends an exact-count select through RequestExecutor, and then checks the decoded
 * list against the reported count. Timeouts and network errors mark ConnectivityState offline and
 * yield null, so null means both "no such row" and "unreachable". API errors are rethrown after
 * mapping through server, and SyncFailure is logged before it is rethrown.
 */
package unnamed

import kotlin.reflect.typeOf

// This part of the class holds the single-row fetch logic: three variants that
// look up one row by id for the current user, run the query, and map the result
// or the failure.
class SingleRowFetch2(
    @JvmField val variant: Int,
    @JvmField val server: SyncBackend,
    @JvmField val table: String,
    @JvmField val columns: String,
    @JvmField val row: RowRef,
    @JvmField val userId: String,
) : CoroutineTask(), TaskBlock {
    @JvmField var label: Int = 0

    private suspend fun fetchOwnedRow(): Any? {
        var select = "*"
        try {
            // Suspends until the backend is ready, so server.client is read only after this
            // returns.
            server.awaitReady()
            val target = TableTargets.resolve(server.client, table)
            val api = target.api
            // The literal "*" is passed through untouched, and any other column list is normalized
            // first.
            if (columns != "*") {
                select = ColumnList.normalize(columns)
            }
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            // The filter writes its conditions into params, the same map that later receives
            // "select", so all query parameters travel together with their insertion order kept.
            val filter = RowFilter(api.config.columnNaming, params, 4)
            // Both conditions apply together, so a row owned by another user is not returned even
            // when the id matches.
            filter.where("id", FilterOperator.EQ, row.id)
            filter.where("user_id", FilterOperator.EQ, userId)
            params["select"] = QueryValues.of(select)
            // EXACT asks the server for a row count alongside the body, and the check below relies
            // on that count.
            val request = SelectRequest(CountMode.EXACT, QueryParameters.of(params), target.schema, RequestHeaders(headers))
            val response = RequestExecutor.execute(api, target.path, request)

            val list = response.api.serializer.decode(typeOf<List<RowEntity>>(), response.body) as List<*>
            val count = response.rowCount()
            // A missing count skips the check. Otherwise both sides are widened to Long before
            // comparing, so a count of 2 with one decoded row throws IllegalStateException.
            if (count != null && count.toLong() != list.size.toLong()) {
                error("Single-row fetch body disagrees with its row count for $table")
            }
            // Zero rows give null and one row gives that entity. Two or more rows throw, because
            // more than one match for this id and user is treated as an error.
            return when (list.size) {
                0 -> null
                1 -> list.first()
                else -> error("Single-row fetch returned multiple rows for $table")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no row.
            ConnectivityState.markOffline()
            return null
        } catch (e: NetworkRequestException) {
            ConnectivityState.markOffline()
            return null
        } catch (e: RestApiException) {
            // The REST error is replaced by whatever server.mapError builds, so callers see the
            // mapped exception and not the raw one.
            throw server.mapError(e)
        } catch (e: SyncFailure) {
            // The log message names the id column and the table, and the same exception is then
            // rethrown unchanged.
            server.logError(e, Texts.join("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }

    /**
     * Performs the same request, checks and error mapping as fetchOwnedRow, so a change to the
     * query or to the failure handling has to be made in all three functions to keep them
     * consistent.
     */
    private suspend fun loadOwnedRow(): Any? {
        var select = "*"
        try {
            server.awaitReady()
            val target = TableTargets.resolve(server.client, table)
            val api = target.api
            if (columns != "*") {
                select = ColumnList.normalize(columns)
            }
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = RowFilter(api.config.columnNaming, params, 4)
            filter.where("id", FilterOperator.EQ, row.id)
            filter.where("user_id", FilterOperator.EQ, userId)
            params["select"] = QueryValues.of(select)
            val request = SelectRequest(CountMode.EXACT, QueryParameters.of(params), target.schema, RequestHeaders(headers))
            val response = RequestExecutor.execute(api, target.path, request)

            val list = response.api.serializer.decode(typeOf<List<RowEntity>>(), response.body) as List<*>
            val count = response.rowCount()
            // A null count passes straight to the size switch, whatever the list size.
            if (count != null && count.toLong() != list.size.toLong()) {
                error("Single-row fetch body disagrees with its row count for $table")
            }
            return when (list.size) {
                0 -> null
                1 -> list.first()
                else -> error("Single-row fetch returned multiple rows for $table")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no row.
            ConnectivityState.markOffline()
            return null
        } catch (e: NetworkRequestException) {
            // A network exception is handled like a timeout: offline is recorded and null is
            // returned instead of an exception.
            ConnectivityState.markOffline()
            return null
        } catch (e: RestApiException) {
            throw server.mapError(e)
        } catch (e: SyncFailure) {
            server.logError(e, Texts.join("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }

    /**
     * Runs the same steps as the two functions above. With one row matching id and userId it
     * returns that RowEntity, and with none it returns null.
     */
    private suspend fun readOwnedRow(): Any? {
        var select = "*"
        try {
            server.awaitReady()
            val target = TableTargets.resolve(server.client, table)
            val api = target.api
            if (columns != "*") {
                select = ColumnList.normalize(columns)
            }
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = RowFilter(api.config.columnNaming, params, 4)
            filter.where("id", FilterOperator.EQ, row.id)
            filter.where("user_id", FilterOperator.EQ, userId)
            params["select"] = QueryValues.of(select)
            val request = SelectRequest(CountMode.EXACT, QueryParameters.of(params), target.schema, RequestHeaders(headers))
            val response = RequestExecutor.execute(api, target.path, request)

            val list = response.api.serializer.decode(typeOf<List<RowEntity>>(), response.body) as List<*>
            val count = response.rowCount()
            if (count != null && count.toLong() != list.size.toLong()) {
                error("Single-row fetch body disagrees with its row count for $table")
            }
            // For example, an empty list with count 0 passes the check above and returns null.
            return when (list.size) {
                0 -> null
                1 -> list.first()
                else -> error("Single-row fetch returned multiple rows for $table")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no row.
            ConnectivityState.markOffline()
            return null
        } catch (e: NetworkRequestException) {
            ConnectivityState.markOffline()
            return null
        } catch (e: RestApiException) {
            throw server.mapError(e)
        } catch (e: SyncFailure) {
            server.logError(e, Texts.join("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }
}
