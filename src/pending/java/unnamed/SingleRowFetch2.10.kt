/*
 * Runs a single-row Supabase lookup as a two-argument suspend lambda, holding the table name,
 * column list, criteria, user id and sync context it needs. create copies those values into a new
 * instance, and invoke starts that copy through invokeSuspend with Unit. The fetch methods check
 * the session and resolve the table's target. They then filter by the request id and the user id,
 * run one query, decode the body as RecurringDto rows and reduce the result to one row or null.
 * Client and network failures become null after being reported, while cancellation and
 * column-count errors propagate.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/**
 * Covers the cast of the incoming continuation to Continuation<Any?> in the supertype call.
 */
@Suppress("UNCHECKED_CAST")
class SingleRowFetch2(
    val context: SupabaseSyncServer,
    val tableName: String,
    val columns: String,
    val request: RowCriteria,
    val userId: String,
    yp: Continuation<*>,
    val limit: Int
) : SuspendLambda(2, yp as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    var state: Int = 0

    // Loads the row matching the request's id and the user id; null when there is none.
    private suspend fun fetchSingleRow5(o: Any?): Any? {
        val criteria = request
        val currentUserId = userId
        // s starts as the wildcard and stays so only when columns is exactly "*"; any other text,
        // such as "id,name", is replaced by what ChainBuilderBase.normalize returns before it goes
        // into the select parameter.
        var s = "*"
        val columns = this.columns
        val tableName = this.tableName
        val context = this.context
        try {
            // The session check runs before anything is resolved or built, so a failing check
            // stops the fetch before a query exists; which catch clause handles it depends on the
            // type it throws.
            context.checkSession()
            // The target's primaryFile, newFile and backupFile are later cast to DatabaseHandle
            // and String, so a target holding other types fails with ClassCastException.
            val target = ConnectionFactory.resolve(context.supabase, tableName)
            val databaseHandle = target.primaryFile as DatabaseHandle
            if (columns != s) {
                s = ChainBuilderBase.normalize(columns)
            }
            val optionallyPrefixTableName = currentUserId
            val fullyQualifiedName = databaseHandle.settings.queryConfig
            val params = LinkedHashMap<String, List<String>>()
            val collector = ResultCollector()
            // The builder is given the same params map that later receives the select entry,
            // together with the handle's query configuration.
            val queryBuilder = DiffEngine(fullyQualifiedName, params, 4)
            val obj = criteria.id
            queryBuilder.addFilter("id", FilterOperator.EQ, obj)
            // Both filters use equality, so a row with the requested id but another user's user_id
            // does not match.
            queryBuilder.addFilter("user_id", FilterOperator.EQ, optionallyPrefixTableName)
            val matchMode = MatchMode.EXACT
            // select is a one-element list holding either "*" or the normalized column text.
            params.put("select", ArrayUtils.singletonList(s))
            val queryRequest = QueryRequest(
                matchMode,
                ParametersUtils.copyListValues(params),
                target.backupFile as String,
                CallbackAdapter(collector)
            )
            // The result is cast to PendingColumnRequest, and that cast fails if execute returns
            // anything else.
            val response = QueryExecutor.INSTANCE.execute(
                databaseHandle,
                target.newFile as String,
                queryRequest
            ) as PendingColumnRequest
            val executionCoroutineContext =
                (response.handle as DatabaseHandle).serializer
            val string = response.body
            // Decoding uses the serializer of the handle carried by the response, which is read
            // from the response rather than taken from databaseHandle.
            val deserialized = executionCoroutineContext.decode(typeOf<List<RecurringDto>>(), string) as List<*>
            val reportedCount = response.rowCount()
            // A missing row count skips this check. A count of 2 with one decoded row throws,
            // while a count of 1 with one row passes.
            if (reportedCount != null && reportedCount.toLong() != deserialized.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for " + tableName.toString())
            }
            val listSize = deserialized.size
            // 0 rows gives null, 1 row gives that row, and 2 or more rows throw after the count
            // check has passed.
            if (listSize != 0) {
                if (listSize != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for " + tableName.toString())
                }
                return deserialized.get(0)
            }
            return null
        } catch (cancel: ClientException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: NetworkException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: CancelException) {
            // mapSyncError's result is what gets thrown, so it must yield a Throwable; the
            // original CancelException is not rethrown directly.
            throw context.mapSyncError(cancel)
        } catch (error: ColumnCountException) {
            // For tableName "tasks" the logged message reads "Fetching id from tasks error"; the
            // same exception object is rethrown afterwards.
            context.logSyncError(error, "Fetching id from " + tableName + " error")
            throw error
        }
    }

    // Loads the row matching the request's id and the user id; null when there is none.
    private suspend fun fetchSingleRowAlt4(o: Any?): Any? {
        val criteria = request
        val currentUserId = userId
        var s = "*"
        val columns = this.columns
        val tableName = this.tableName
        val context = this.context
        try {
            // Every step below follows the same order as fetchSingleRow5, with the session checked
            // first, then the target, select, filters, query and decode.
            context.checkSession()
            val target = ConnectionFactory.resolve(context.supabase, tableName)
            val databaseHandle = target.primaryFile as DatabaseHandle
            if (columns != s) {
                s = ChainBuilderBase.normalize(columns)
            }
            val optionallyPrefixTableName = currentUserId
            val fullyQualifiedName = databaseHandle.settings.queryConfig
            val params = LinkedHashMap<String, List<String>>()
            val collector = ResultCollector()
            val queryBuilder = DiffEngine(fullyQualifiedName, params, 4)
            val obj = criteria.id
            queryBuilder.addFilter("id", FilterOperator.EQ, obj)
            queryBuilder.addFilter("user_id", FilterOperator.EQ, optionallyPrefixTableName)
            val matchMode = MatchMode.EXACT
            // The select entry is added before the QueryRequest is built, so it is in params when
            // copyListValues reads the map.
            params.put("select", ArrayUtils.singletonList(s))
            val queryRequest = QueryRequest(
                matchMode,
                ParametersUtils.copyListValues(params),
                target.backupFile as String,
                CallbackAdapter(collector)
            )
            // There is no retry, so errors from this single execute call go straight to the catch
            // clauses below.
            val response = QueryExecutor.INSTANCE.execute(
                databaseHandle,
                target.newFile as String,
                queryRequest
            ) as PendingColumnRequest
            val executionCoroutineContext =
                (response.handle as DatabaseHandle).serializer
            val string = response.body
            val deserialized = executionCoroutineContext.decode(typeOf<List<RecurringDto>>(), string) as List<*>
            val reportedCount = response.rowCount()
            // Comparing as Long keeps the check the same whatever numeric type rowCount returns.
            if (reportedCount != null && reportedCount.toLong() != deserialized.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for " + tableName.toString())
            }
            val listSize = deserialized.size
            // A body decoding to 3 rows with no reported count passes the count check but throws
            // here.
            if (listSize != 0) {
                if (listSize != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for " + tableName.toString())
                }
                return deserialized.get(0)
            }
            return null
        } catch (cancel: ClientException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: NetworkException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: CancelException) {
            // Only CancelException is translated through the context; ClientException and
            // NetworkException are swallowed above.
            throw context.mapSyncError(cancel)
        } catch (error: ColumnCountException) {
            // The log entry comes before the rethrow, so the failure is recorded even if the
            // caller catches it.
            context.logSyncError(error, "Fetching id from " + tableName + " error")
            throw error
        }
    }

    /**
     * The scope argument o is ignored. The copy keeps limit for values 0 through 28, and anything
     * else, such as 35 or -1, becomes 29. Each branch passes the same captured fields and the new
     * continuation yp.
     */
    override fun create(o: Any?, yp: Continuation<*>): Continuation<Unit> {
        return when (limit) {
            0 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 0)
            1 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 1)
            2 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 2)
            3 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 3)
            4 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 4)
            5 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 5)
            6 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 6)
            7 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 7)
            8 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 8)
            9 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 9)
            10 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 10)
            11 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 11)
            12 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 12)
            13 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 13)
            14 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 14)
            15 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 15)
            16 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 16)
            17 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 17)
            18 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 18)
            19 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 19)
            20 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 20)
            21 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 21)
            22 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 22)
            23 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 23)
            24 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 24)
            25 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 25)
            26 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 26)
            27 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 27)
            28 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 28)
            else -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 29)
        }
    }

    /**
     * Each branch builds a fresh instance via create and runs its invokeSuspend with Unit,
     * returning whatever that yields, which may be a suspension marker or a result.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val limit = this.limit
        val value = Unit
        when (limit) {
            // o must be a CoroutineScope and o1 a Continuation, or the casts throw
            // ClassCastException before create runs.
            0 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            1 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            2 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            3 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            4 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            5 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            6 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            7 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            8 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            9 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            10 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            11 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            12 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            13 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            14 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            15 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            16 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            17 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            18 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            19 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            20 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            21 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            22 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            23 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            24 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            25 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            26 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            27 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            // Limits above 28 or below 0 fall to else, which behaves identically, since create has
            // already set the copy's limit to 29.
            28 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            else -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
        }
    }
}
