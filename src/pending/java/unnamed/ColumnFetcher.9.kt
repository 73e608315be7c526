/*
 * Creates the given DTOs as rows in one table, with one create request per group of rows, and
 * returns a map from each created id to its replication revision. Both suspend methods follow the
 * same path: wait for the server, split the items into groups, send each group with
 * "replication_revision,id" selected, collect the decoded rows, then check the count against the
 * input. Before each request they store the step, table, result list and iterator in fields and
 * set state to 2. Failed or aborted requests are reported and give null, and other request errors
 * become sync errors.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.typeOf

// Creates the given rows in groups and maps the returned ids to their
// replication revisions.
class ColumnFetcher(
    val version: Int,
    val initialStep: SupabaseSyncServer,
    val items: ArrayList<BaseDto>,
    val tableName: String,
) : ux8(2), fl3 {
    var savedIndex = 0

    var savedCount = 0

    /**
     * Set to 1 when a method starts and to 2 just before each create request.
     */
    var state = 0

    /**
     * This field and the three below are assigned from locals before each request and never read
     * in this class.
     */
    var currentStep: SupabaseSyncServer? = null

    var tableName2: String? = null

    var results: Collection<CreatedRowInfo>? = null

    var groupIterator: Iterator<List<BaseDto>>? = null

    /**
     * Returns a Map of created id to ReplicationRevision, or null when the request failed or was
     * aborted; o is not read.
     */
    private suspend fun processColumns(o: Any?): Any? {
        try {
            state = 1
            initialStep.awaitReady()
            // Recurring rows are sent in groups that share the same set of JSON keys.
            val firstItem = items.firstOrNull()
            // groupBy keys on the set of JSON keys, so rows serializing to {id,name} and
            // {id,name,end} form two groups, kept in first-appearance order. For any other first
            // item, including none when items is empty, everything goes out as one group.
            val groups: Collection<List<BaseDto>> = if (firstItem is RecurringDto) items.groupBy { item ->
                val json = (SupabaseClients.database(initialStep.supabase) as DatabaseClient).serializer
                val payloadJson = json.encode(typeOf<RecurringDto>(), item)
                Json.decodeFromString(JsonElement.serializer(), payloadJson).jsonObject.keys
            }.values else listOf(items)

            val targetTable = tableName

            val localResults = ArrayList<CreatedRowInfo>()

            val iterator = groups.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val target = SupabaseClients.tableTarget(initialStep.supabase, targetTable)
                val client = target.client as DatabaseClient
                val clientDefaults = client.config.defaults
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeadersBuilder()
                val select = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                // The group is encoded as a List<RecurringDto> and parsed back into a JSON array,
                // so the body and its column list come from the same serialized form.
                val groupJson = client.serializer.encode(typeOf<List<RecurringDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), groupJson).jsonArray
                // Union of keys across the group: rows with keys {a,b} and {b,c} give columns
                // a,b,c. The parameter is left out when no row has any key.
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (!columns.isEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = CreateRowsRequest(false, select, body, QueryParams.copyOf(params), target.schema, RequestHeaders(headers))
                currentStep = initialStep
                tableName2 = targetTable
                results = localResults
                groupIterator = iterator
                savedIndex = 0
                savedCount = 0
                state = 2
                // Suspension point: the next group is sent only after this response is decoded and
                // added to localResults.
                val response = RestExecutor.execute(client, target.path, request)
                val created = (response.client as DatabaseClient).serializer.decode(typeOf<List<CreatedRowInfo>>(), response.body)
                localResults.addAll(created as List<CreatedRowInfo>)
            }
            // Every input row must come back once. For example, 5 items with 4 returned rows
            // throws here, and the last catch clause logs it and rethrows it.
            if (localResults.size != items.size) {
                throw InvalidResultException()
            }
            // If two rows share an id, associateBy keeps the later one.
            return localResults.associateBy({ it.id }, { ReplicationRevision(it.replicationRevision) })
        } catch (e: RequestFailedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestAbortedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestException) {
            // Any other RequestException is converted by the server step and thrown.
            throw initialStep.toSyncError(e)
        } catch (e: InvalidResultException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Runs the same steps as processColumns, with the same field updates, grouping, count check
     * and error handling.
     */
    private suspend fun processColumnsCopy(o: Any?): Any? {
        // Any change to the grouping, the request or the error handling here must match
        // processColumns, or the two methods will behave differently.
        try {
            state = 1
            initialStep.awaitReady()
            // Recurring rows are sent in groups that share the same set of JSON keys.
            val firstItem = items.firstOrNull()
            val groups: Collection<List<BaseDto>> = if (firstItem is RecurringDto) items.groupBy { item ->
                val json = (SupabaseClients.database(initialStep.supabase) as DatabaseClient).serializer
                val payloadJson = json.encode(typeOf<RecurringDto>(), item)
                Json.decodeFromString(JsonElement.serializer(), payloadJson).jsonObject.keys
            }.values else listOf(items)

            val targetTable = tableName

            val localResults = ArrayList<CreatedRowInfo>()

            val iterator = groups.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val target = SupabaseClients.tableTarget(initialStep.supabase, targetTable)
                val client = target.client as DatabaseClient
                val clientDefaults = client.config.defaults
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeadersBuilder()
                val select = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val groupJson = client.serializer.encode(typeOf<List<RecurringDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), groupJson).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (!columns.isEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = CreateRowsRequest(false, select, body, QueryParams.copyOf(params), target.schema, RequestHeaders(headers))
                currentStep = initialStep
                tableName2 = targetTable
                results = localResults
                groupIterator = iterator
                savedIndex = 0
                savedCount = 0
                state = 2
                val response = RestExecutor.execute(client, target.path, request)
                val created = (response.client as DatabaseClient).serializer.decode(typeOf<List<CreatedRowInfo>>(), response.body)
                localResults.addAll(created as List<CreatedRowInfo>)
            }
            if (localResults.size != items.size) {
                throw InvalidResultException()
            }
            // As above, the map is keyed by row id with each revision wrapped in
            // ReplicationRevision.
            return localResults.associateBy({ it.id }, { ReplicationRevision(it.replicationRevision) })
        } catch (e: RequestFailedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestAbortedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestException) {
            throw initialStep.toSyncError(e)
        } catch (e: InvalidResultException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
