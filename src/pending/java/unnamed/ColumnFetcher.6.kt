/*
 * Inserts a list of DTOs into a named table through a REST client and returns a map from each
 * returned id to a Revision built from that row's replication_revision. Each method waits for the
 * FetchContext to be ready, splits the items into groups, sends one insert per group with the
 * group encoded as a JSON array, and collects the returned rows. Network and service failures are
 * reported and yield null, API errors are rethrown wrapped by the context, and a row count that
 * differs from the item count is logged and rethrown. Both private methods carry out the same
 * sequence.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

// Creates the items in the table and maps each created id to its replication
// revision.
class ColumnFetcher(
    private val tableName: String,
    private val items: List<BaseDto>,
    private val initialStep: FetchContext,
) {

    private suspend fun loadRevisionMaps(): Map<String, Revision>? {
        // The cast is unchecked, and an empty items list makes first() throw
        // NoSuchElementException, which no catch below handles.
        val taskInfos = items as List<TaskInfoDto>
        val step = initialStep

        try {
            step.awaitReady()

            // Items with the same set of serialized keys go into one request.
            val groups = if (taskInfos.first() is TaskDto) {
                taskInfos.groupBy { task ->
                    val client = ClientHolder.get(step.dataSource) as RestClient
                    val content = client.serializer.encode(typeOf<BaseDto>(), task)
                    val parsed = Json.decodeFromString(JsonElement.serializer(), content).jsonObject
                    val keys = parsed.keys
                    keys
                }.values
            } else {
                listOf(taskInfos)
            }

            val result: MutableList<RevisionEntry> = ArrayList()

            for (group in groups) {
                // The client, path and schema are resolved again for each group, not once per
                // call.
                val (client, path, schema) = ClientHolder.resolveTable(step.dataSource, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeaderBuilder()
                // Asks the insert to return only the replication_revision and id columns, which is
                // all RevisionEntry needs.
                val selection = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val content = client.serializer.encode(typeOf<List<BaseDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), content).jsonArray
                // Takes the union of keys over all rows in first-seen order: rows {a,b} and {b,c}
                // give "columns=a,b,c"; an empty group sends no columns parameter.
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(false, selection, body, QueryParams.copyOf(params), schema, RequestHeaders(headers))
                val response = RequestExecutor.execute(client, path, request)
                val rows: List<RevisionEntry> =
                    (response.client as RestClient).serializer.decode(typeOf<List<RevisionEntry>>(), response.data)
                result.addAll(rows)
            }

            // The check covers all groups together: 5 items and 4 returned rows throw, even if
            // each single request looked fine.
            if (result.size != items.size) {
                throw ResultSizeException()
            }
            // If two returned rows share an id, the later row's revision replaces the earlier one.
            return result.associateBy({ it.id }, { Revision(it.replicationRevision) })
        } catch (e: NetworkFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ServiceFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ApiException) {
            // API errors leave the method wrapped by the context rather than as null.
            throw step.wrapError(e)
        } catch (e: ResultSizeException) {
            step.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Follows the same steps, error handling and null-on-failure rule as loadRevisionMaps.
     */
    private suspend fun loadRevisionMapsRetry(): Map<String, Revision>? {
        val taskInfos = items as List<TaskInfoDto>
        val step = initialStep

        try {
            step.awaitReady()

            // Items with the same set of serialized keys go into one request.
            val groups = if (taskInfos.first() is TaskDto) {
                taskInfos.groupBy { task ->
                    val client = ClientHolder.get(step.dataSource) as RestClient
                    val content = client.serializer.encode(typeOf<BaseDto>(), task)
                    val parsed = Json.decodeFromString(JsonElement.serializer(), content).jsonObject
                    val keys = parsed.keys
                    keys
                }.values
            } else {
                listOf(taskInfos)
            }

            val result: MutableList<RevisionEntry> = ArrayList()

            for (group in groups) {
                val (client, path, schema) = ClientHolder.resolveTable(step.dataSource, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeaderBuilder()
                val selection = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val content = client.serializer.encode(typeOf<List<BaseDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), content).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(false, selection, body, QueryParams.copyOf(params), schema, RequestHeaders(headers))
                val response = RequestExecutor.execute(client, path, request)
                val rows: List<RevisionEntry> =
                    (response.client as RestClient).serializer.decode(typeOf<List<RevisionEntry>>(), response.data)
                result.addAll(rows)
            }

            // An item count that differs from the total returned rows across groups raises
            // ResultSizeException, which is logged below and rethrown.
            if (result.size != items.size) {
                throw ResultSizeException()
            }
            return result.associateBy({ it.id }, { Revision(it.replicationRevision) })
        } catch (e: NetworkFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ServiceFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ApiException) {
            throw step.wrapError(e)
        } catch (e: ResultSizeException) {
            step.logError(e, "Creating error: result size is different")
            throw e
        }
    }

}
