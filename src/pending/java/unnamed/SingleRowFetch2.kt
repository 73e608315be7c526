/*
 * Fetches at most one row from a remote table, filtered by both record id and owning user, and
 * checks the decoded body against the server's reported row count. Both private suspend methods
 * follow the same steps: check the session, resolve the table, add the filters and select clause,
 * execute, decode, then validate the count. Each returns the matching row, or null when nothing
 * matches or when a client or network failure is recorded as recoverable. Cancellation is mapped
 * and rethrown, and a column-count failure is logged and rethrown.
 */
package unnamed

import kotlin.reflect.typeOf

// Fetches the row with the given id that belongs to the user and checks the decoded body
// against the row count the server reports.
class SingleRowFetch2(
    private val context: SupabaseSyncServer,
    private val tableName: String,
    private val columns: String,
    private val id: RecordId,
    private val userId: String,
) {
    /**
     * A null result covers two cases: no row matched, or a client or network failure was recorded
     * and swallowed.
     */
    private suspend fun fetchSingleRow(): RemoteRow? {
        return try {
            // The session is checked before any query is built.
            context.checkSession()
            val qualifier = TableQualifierBuilder.resolve(context.supabase, tableName)
            val databasehandle = qualifier.primaryFile
            // Only the exact string "*" is passed through unchanged; any other column list goes
            // through ListBuilder.formatColumns first.
            val selectClause = if (columns == "*") "*" else ListBuilder.formatColumns(columns)
            val userQuery = userId
            val client = databasehandle.dataSource.dataSource
            val queryRequest = LinkedHashMap<String, Any?>()
            val resultCollector = ResultCollector()
            val diffEngine = DiffEngine(client, queryRequest, 4)
            val this_ = id.value
            val eq = FilterOperator.EQ
            // Both filters use EQ, so a row is returned only if its id and its user_id both match.
            diffEngine.addFilter("id", eq, this_)
            diffEngine.addFilter("user_id", eq, userQuery)
            val executionPolicy = MatchMode.EXACT
            val this_0 = queryRequest
            val key = "select"
            val selectclauseparser = ListUtils.of(selectClause)
            // The select entry is put into queryRequest after both addFilter calls, and
            // LinkedHashMap keeps that insertion order.
            this_0.put(key, selectclauseparser)
            val querypublic = QueryRequest(
                schema = executionPolicy,
                intent = QueryParameters.from(queryRequest),
                caller = qualifier.backupFile,
                reply = CallbackAdapter(resultCollector)
            )
            val doAutoCursor = QueryExecutor.instance
            val caller = qualifier.newFile
            val result = doAutoCursor.execute(databasehandle, caller, querypublic)
            // The cast assumes the executor returns a PendingColumnRequest; any other result type
            // fails here.
            val rpcResponseData = result as PendingColumnRequest
            val databaseHandle = rpcResponseData.handle
            val serializationEngine = (databaseHandle).codec
            // The response body in rpcResponseData.id is decoded as a list of RemoteRow, even
            // though at most one row is expected.
            val databaseRows = serializationEngine.decode(
                    typeOf<List<RemoteRow>>(),
                    rpcResponseData.id
                )
            val i = databaseRows as List<RemoteRow>
            val count = rpcResponseData.rowCount()
            val size = i.size
            // A null row count skips this check. For example, a count of 2 with 1 decoded row
            // throws, while a count of 1 with 1 row passes.
            val circles = if (count != null && ((count).toLong() != size.toLong())) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            } else {
                // With zero rows, the when does nothing and the block yields null. With exactly
                // one row, that row is returned directly. More than one row throws.
                when (i.size) {
                    0 -> Unit
                    1 -> {
                        return CollectionUtils.first(i)
                    }
                    else -> {
                        throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                    }
                }
                null
            }
            circles
        } catch (error: ClientException) {
            RecoverableFailures.record()
            null
        } catch (error: NetworkException) {
            RecoverableFailures.record()
            null
        } catch (error: CancelException) {
            // Cancellation is not swallowed; it is rethrown in the form returned by
            // context.mapSyncError.
            throw context.mapSyncError(error)
        } catch (error: ColumnCountException) {
            // The column-count failure is logged with the table name and then rethrown unchanged.
            context.logSyncError(error, "Fetching id from $tableName error")
            throw error
        }
    }

    /**
     * Builds and validates the query in exactly the same steps as fetchSingleRow, with the same
     * null and exception outcomes.
     */
    private suspend fun fetchSingleRowAlt(): RemoteRow? {
        return try {
            context.checkSession()
            val qualifier = TableQualifierBuilder.resolve(context.supabase, tableName)
            val databasehandle = qualifier.primaryFile
            val selectClause = if (columns == "*") "*" else ListBuilder.formatColumns(columns)
            val userQuery = userId
            val client = databasehandle.dataSource.dataSource
            val queryRequest = LinkedHashMap<String, Any?>()
            val resultCollector = ResultCollector()
            val diffEngine = DiffEngine(client, queryRequest, 4)
            // The id and user filters below match on the same two columns as in fetchSingleRow.
            val this_ = id.value
            val eq = FilterOperator.EQ
            diffEngine.addFilter("id", eq, this_)
            diffEngine.addFilter("user_id", eq, userQuery)
            val executionPolicy = MatchMode.EXACT
            val this_0 = queryRequest
            val key = "select"
            val selectclauseparser = ListUtils.of(selectClause)
            this_0.put(key, selectclauseparser)
            val querypublic = QueryRequest(
                schema = executionPolicy,
                intent = QueryParameters.from(queryRequest),
                caller = qualifier.backupFile,
                reply = CallbackAdapter(resultCollector)
            )
            val doAutoCursor = QueryExecutor.instance
            val caller = qualifier.newFile
            val result = doAutoCursor.execute(databasehandle, caller, querypublic)
            val rpcResponseData = result as PendingColumnRequest
            val databaseHandle = rpcResponseData.handle
            val serializationEngine = (databaseHandle).codec
            val databaseRows = serializationEngine.decode(
                    typeOf<List<RemoteRow>>(),
                    rpcResponseData.id
                )
            val i = databaseRows as List<RemoteRow>
            val count = rpcResponseData.rowCount()
            val size = i.size
            // As above, a non-null row count must equal the decoded list size, or the fetch
            // throws.
            val circles = if (count != null && ((count).toLong() != size.toLong())) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            } else {
                // Zero rows yields null, one row is returned, and more rows throw.
                when (i.size) {
                    0 -> Unit
                    1 -> {
                        return CollectionUtils.first(i)
                    }
                    else -> {
                        throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                    }
                }
                null
            }
            circles
        } catch (error: ClientException) {
            RecoverableFailures.record()
            null
        } catch (error: NetworkException) {
            RecoverableFailures.record()
            null
        } catch (error: CancelException) {
            // Cancellation is mapped through context.mapSyncError and rethrown.
            throw context.mapSyncError(error)
        } catch (error: ColumnCountException) {
            // The column-count failure is logged and then rethrown to the caller.
            context.logSyncError(error, "Fetching id from $tableName error")
            throw error
        }
    }
}
