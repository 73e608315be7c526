/*
 * Runs as a suspendable state machine that waits for the repository to be ready, inserts one
 * settings update through a REST request and returns the single row the server sends back. Every
 * caseIndex variant ends in fetchColumnsBody, which reads and updates label so that each
 * resumption continues where the last suspension stopped. The input is encoded to a JSON array,
 * and the keys of its objects decide the columns query parameter. Timeouts and network failures
 * are reported and give null, while authentication failures are rethrown through the repository's
 * error mapping.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ColumnFetchJob(
    val scope: SyncRepository,
    val input: Any?,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds the resume point, so it must be set before each suspending call.
     */
    var label = 0

    // label 0: first run, 1: resumed after awaitReady, 2: resumed with the insert response
    private fun fetchColumnsBody(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // On the first run a failed result is rethrown before any work starts. Any label other
        // than 0, 1 or 2 ends in an illegal-state error.
        if (state == 0) {
            Results.throwOnFailure(result)
        } else if (state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (state == 2) {
                Results.throwOnFailure(result)
                response = result
            } else {
                if (state == 0) {
                    // Set before awaiting, so that if awaitReady suspends, the resumed call takes
                    // the state 1 branch and goes on to build the request.
                    label = 1
                    if (scope.awaitReady(this) === suspended) {
                        return suspended
                    }
                } else {
                    Results.throwOnFailure(result)
                }
                val request = AppUtils.createRestRequest(scope.server, "settings")
                val session = request.owner as DatabaseSession
                // The single input is wrapped in a list so it encodes as a JSON array with one
                // element.
                val list = listOf(input)
                val params: MutableMap<String, List<String>> = LinkedHashMap()
                val headers = HeadersBuilder()
                // Asks the server to return only the replication_revision column of the inserted
                // row.
                val returned = arrayOf("replication_revision").joinToString(",")
                val returnedColumns = ReturnedColumns(returned)
                val serializer = session.serializer
                val encoded = serializer.encode(typeOf<List<SettingsUpdate>>(), list)
                // The encoded text is parsed again into JSON elements so that the keys of each
                // object can be read.
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                val columnSets = ArrayList<Set<String>>(body.size)
                for (entry in body) {
                    columnSets.add(entry.jsonObject.keys)
                }
                // Order of first appearance is kept, so rows with keys {a,b} and {b,c} give the
                // columns value "a,b,c".
                val uniqueColumns = columnSets.flatten().toSet().toList()
                // Lists every column that appears in the encoded rows
                if (!uniqueColumns.isEmpty()) {
                    params["columns"] = listOf(uniqueColumns.joinToString(","))
                }
                val urlParams = Maps.toLinkedHashMap(params)
                val schema = request.schema as String
                val insert = InsertRequest(returnedColumns, body, urlParams, schema, RequestHeaders(headers))
                val table = request.table as String
                // Set to 2 before execute, so a suspended insert resumes into the branch that
                // takes the response from result.
                label = 2
                response = RequestExecutor.execute(session, table, insert, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val queryResult = response as QueryResult
            val count = queryResult.count()
            val rowCount: Int? = if (count != null) count.toInt() else null
            // Only exactly one affected row is accepted. A missing count, 0 or 2 throws
            // UnexpectedRowCountException.
            if (rowCount == null || rowCount != 1) {
                throw UnexpectedRowCountException()
            }
            val resultSerializer = (queryResult.session as DatabaseSession).serializer
            val data = queryResult.data
            // Decodes the returned data as a list of rows and returns its first element.
            return (resultSerializer.decode(typeOf<List<SettingsRow>>(), data) as List<*>).first() as SettingsRow
        } catch (e: NetworkTimeoutException) {
            ConnectionErrors.report()
            return null
        } catch (e: NetworkException) {
            ConnectionErrors.report()
            return null
        } catch (e: AuthException) {
            throw scope.mapSyncError(e)
        }
    }
    /**
     * Each wrapper from here on only forwards to fetchColumnsBody, so every variant shares one
     * label and one behaviour.
     */
    private fun fetchColumnsThird(result: Any?): Any? {
        return fetchColumnsBody(result)
    }
    private fun fetchColumnsSecond(result: Any?): Any? {
        return fetchColumnsBody(result)
    }
    private fun fetchColumnsPage(result: Any?): Any? {
        return fetchColumnsBody(result)
    }
    private fun fetchColumnsBatch(result: Any?): Any? {
        return fetchColumnsBody(result)
    }
    private fun fetchColumnsRetry(result: Any?): Any? {
        return fetchColumnsBody(result)
    }
    private fun fetchColumns(result: Any?): Any? {
        return fetchColumnsBody(result)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Indexes outside 0..6 fall back to variant 7
        return ColumnFetchJob(scope, input, completion as Continuation<Unit>, if (caseIndex in 0..6) caseIndex else 7)
    }

    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Builds a fresh job and starts it with Unit, so the first pass runs with label 0.
        return (create(coroutineScope, completion) as ColumnFetchJob).invokeSuspend(Unit)
    }


    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> fetchColumnsBody(result)
            1 -> fetchColumns(result)
            2 -> fetchColumnsRetry(result)
            3 -> fetchColumnsBatch(result)
            4 -> fetchColumnsPage(result)
            5 -> fetchColumnsSecond(result)
            6 -> fetchColumnsThird(result)
            else -> fetchColumnsBody(result)
        }
    }
}
