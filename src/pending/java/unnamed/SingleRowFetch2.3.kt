/*
 * Fetches at most one row of a table that matches both the request id and the user id, through
 * three private suspending loaders that run the same steps. Each loader checks the session, opens
 * a client for the table, puts two equality filters and the select column list into one ordered
 * parameter map, and runs an exact-count select. The decoded list is checked against the reported
 * row count, then turned into null for no rows or into the single row. Abort signals are rethrown
 * through the context's error mapping, and API errors are logged and then rethrown.
 */
package unnamed

import kotlin.reflect.typeOf

// Suspending loaders that fetch the single row matching the request id and the user id.
// Each checks the session, runs an exact-count select, and maps the result to at most one row.
internal class SingleRowFetch2(
  private val context: SupabaseSyncServer,
  private val tableName: String,
  private val request: FetchRequest,
  private val columns: String,
  private val userId: String,
) : LoadOneStrategy {

  /**
   * Returns null when no row matches. Because both filters must hold, a row with this id that
   * belongs to another user is treated the same as a missing row.
   */
  private suspend fun loadSingle(): RowEntity? = try {
    // session gate
    context.checkSession()
    val (client, path, schema) = openTableClient(context.supabase, tableName)
    // A bare * passes through unchanged; any other value goes through formatColumnList first.
    val cols = if (columns == "*") "*" else formatColumnList(columns)
    // LinkedHashMap keeps insertion order, so the entries reach buildUrlParams as id, then
    // user_id, then select.
    val params = LinkedHashMap<String, List<String>>()
    val headers = RequestHeadersBuilder()
    // The filter builder writes into the same params map and uses the client's name conversion
    // setting.
    val filter = RowFilterBuilder(client.config.nameConversion, params)
    filter.filter("id", FilterOp.EQ, request.id)
    filter.filter("user_id", FilterOp.EQ, userId)
    params["select"] = listOf(cols)
    // MatchMode.EXACT asks for an exact count, which the body size is checked against below.
    val selectRequest = SelectRequest(MatchMode.EXACT, buildUrlParams(params), schema, RequestHeaders(headers))
    val result = RequestExecutor.execute(client, path, selectRequest)
    val rows = result.client.serializer.decode(typeOf<List<RowEntity>>(), result.body) as List<RowEntity>
    // the reported row count, when present, must match the decoded body
    val count = result.rowCount()
    // Example: a count of 1 with an empty body throws here instead of returning null. When no
    // count is reported, the check is skipped.
    if (count != null && count.toLong() != rows.size.toLong()) {
      error("Single-row fetch body disagrees with its row count for $tableName")
    }
    // Two or more rows throw instead of picking one, so callers never get an arbitrary match.
    when (rows.size) {
      0 -> null
      1 -> rows.first()
      else -> error("Single-row fetch returned multiple rows for $tableName")
    }
  } catch (e: CancelSignal) { unreachable(); null }
  catch (e: InterruptSignal) { unreachable(); null }
  catch (e: AbortSignal) { throw context.mapSyncError(e) }
  catch (e: ApiException) {
    // The log entry names the table, and the same ApiException still reaches the caller.
    context.logSyncError(e, "Fetching id from $tableName error")
    throw e
  }
  /**
   * Same steps, filters, checks and error handling as loadSingle.
   */
  private suspend fun loadSingleRow(): RowEntity? = try {
    // session gate
    context.checkSession()
    val (client, path, schema) = openTableClient(context.supabase, tableName)
    val cols = if (columns == "*") "*" else formatColumnList(columns)
    val params = LinkedHashMap<String, List<String>>()
    val headers = RequestHeadersBuilder()
    val filter = RowFilterBuilder(client.config.nameConversion, params)
    filter.filter("id", FilterOp.EQ, request.id)
    filter.filter("user_id", FilterOp.EQ, userId)
    params["select"] = listOf(cols)
    val selectRequest = SelectRequest(MatchMode.EXACT, buildUrlParams(params), schema, RequestHeaders(headers))
    val result = RequestExecutor.execute(client, path, selectRequest)
    val rows = result.client.serializer.decode(typeOf<List<RowEntity>>(), result.body) as List<RowEntity>
    // the reported row count, when present, must match the decoded body
    val count = result.rowCount()
    // Both sides are widened to Long before they are compared.
    if (count != null && count.toLong() != rows.size.toLong()) {
      error("Single-row fetch body disagrees with its row count for $tableName")
    }
    when (rows.size) {
      0 -> null
      1 -> rows.first()
      else -> error("Single-row fetch returned multiple rows for $tableName")
    }
  } catch (e: CancelSignal) { unreachable(); null }
  catch (e: InterruptSignal) { unreachable(); null }
  catch (e: AbortSignal) { throw context.mapSyncError(e) }
  catch (e: ApiException) {
    context.logSyncError(e, "Fetching id from $tableName error")
    throw e
  }
  /**
   * Same pipeline again: session check, id and user_id filters, exact-count select, count check,
   * and mapping to zero or one row.
   */
  private suspend fun loadSingleRecord(): RowEntity? = try {
    // session gate
    context.checkSession()
    val (client, path, schema) = openTableClient(context.supabase, tableName)
    val cols = if (columns == "*") "*" else formatColumnList(columns)
    val params = LinkedHashMap<String, List<String>>()
    val headers = RequestHeadersBuilder()
    val filter = RowFilterBuilder(client.config.nameConversion, params)
    filter.filter("id", FilterOp.EQ, request.id)
    filter.filter("user_id", FilterOp.EQ, userId)
    params["select"] = listOf(cols)
    val selectRequest = SelectRequest(MatchMode.EXACT, buildUrlParams(params), schema, RequestHeaders(headers))
    // The serializer comes from the response's own client and decodes the body as a list of
    // RowEntity before any size check.
    val result = RequestExecutor.execute(client, path, selectRequest)
    val rows = result.client.serializer.decode(typeOf<List<RowEntity>>(), result.body) as List<RowEntity>
    // the reported row count, when present, must match the decoded body
    val count = result.rowCount()
    if (count != null && count.toLong() != rows.size.toLong()) {
      error("Single-row fetch body disagrees with its row count for $tableName")
    }
    when (rows.size) {
      0 -> null
      1 -> rows.first()
      else -> error("Single-row fetch returned multiple rows for $tableName")
    }
  } catch (e: CancelSignal) { unreachable(); null }
  catch (e: InterruptSignal) { unreachable(); null }
  catch (e: AbortSignal) { throw context.mapSyncError(e) }
  catch (e: ApiException) {
    // Rethrown after logging, so this loader never swallows an API failure.
    context.logSyncError(e, "Fetching id from $tableName error")
    throw e
  }
}
