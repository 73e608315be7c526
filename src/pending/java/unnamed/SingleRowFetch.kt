package unnamed

import kotlin.reflect.typeOf

// Gated read of the row of [table] whose id is the filter's id and whose user_id is [userId].
// Returns null when no row matches or when the request fails at the network level. More than one
// row, or a body that disagrees with the reported row count, is an error.
public suspend fun SupabaseSyncServer.singleRowFetch(
    table: String,
    columns: String,
    filter: RowCriteria,
    userId: String,
): PendingTask? {
    return try {
        awaitFetchGate()
        val (client, path, schema) = resolveTable(postgrestClient, table)
        // Only an explicit column list is normalized; "*" passes through unchanged.
        val selection = if (columns != "*") normalizeColumns(columns) else "*"
        val namingStrategy = client.config.namingStrategy
        val params = LinkedHashMap<String, List<String>>()
        val headers = HeaderCollector()
        val conditions = FilterBuilder(namingStrategy, params, 4)
        conditions.add("id", FilterOp.EQ, filter.id)
        conditions.add("user_id", FilterOp.EQ, userId)
        params["select"] = listOf(selection)
        val query = SelectQuery(MatchMode.EXACT, flattenParams(params), schema, HeaderSnapshot(headers))
        val response = RequestExecutor.execute(client, path, query)
        val rows = response.client.serializer.decode<List<PendingTask>>(typeOf<List<PendingTask>>(), response.body)
        val count = response.rowCount()
        // Checked before the size switch, so a mismatch fails even with zero or one row; a missing
        // count skips the check.
        if (count != null && count.toLong() != rows.size.toLong()) {
            error("Single-row fetch body disagrees with its row count for $table")
        }
        when (rows.size) {
            0 -> null
            1 -> rows.first()
            else -> error("Single-row fetch returned multiple rows for $table")
        }
    } catch (e: ClientException) {
        // Network failures trip the latch and return null, so callers cannot tell them from a
        // missing row.
        PrimaryFetchLatch.onNetworkFailure()
        null
    } catch (e: NetworkException) {
        PrimaryFetchLatch.onNetworkFailure()
        null
    } catch (e: CancelException) {
        // Cancellation is rethrown after mapping and is never turned into a null result.
        throw mapSyncError(e)
    } catch (e: ColumnCountException) {
        logSyncError(e, "Fetching id from $table error")
        throw e
    }
}
