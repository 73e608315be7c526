/*
 * Sends the items to one table in batches and returns a map from each returned row id to its
 * revision. The first function serializes items as BaseDto and the second as ReceiptInfo; the two
 * are otherwise the same. Each prepares the context, splits the items by their serialized key sets
 * and posts every group through QueryExecutor. It then gathers the decoded RevisionRow results and
 * checks that their count equals the item count. Transport and response failures go to
 * Failures.handle and give null, and REST errors are rethrown as the context's own failure.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * version is not read by either function shown; initialStep supplies the session, preparation,
 * logging and error conversion, and tableName picks the query plan.
 */
class ColumnFetcher(
    val version: Int,
    val initialStep: FetchContext,
    val items: ArrayList<Any?>,
    val tableName: String
) : ux8(), fl3 {
    var savedIndex: Int = 0
    var savedCount: Int = 0
    var state: Int = 0
    var currentStep: FetchContext? = null
    var tableName2: String? = null
    var results: Collection<*>? = null
    var groupIterator: Iterator<*>? = null

    // Inserts the rows in groups of equal key sets and maps each returned id to its revision.
    private suspend fun queryColumnMap(): Map<String, Revision>? {
        try {
            initialStep.prepare()
            // items must be non-empty, since first() throws otherwise. If the first item is a
            // MapSource, items are grouped by the key set of their JSON form: A{id,name},
            // B{id,name} and C{id} give [A,B] and [C]. Otherwise every item goes in one group.
            val groupedItems = if (items.first() is MapSource) items.groupBy { item ->
                Json.decodeFromString(
                    JsonElement.serializer(),
                    (ChunkedQuery.requireClient(initialStep.session) as ClientHolder).serializer.encode(typeOf<BaseDto>(), item)
                ).jsonObject.keys
            }.values else listOf(items)
            val currentStep: FetchContext = initialStep
            val currentTableName: String = tableName
            val allResults: ArrayList<RevisionRow> = ArrayList<RevisionRow>()
            val iterator = groupedItems.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                // The plan is looked up again for each group with the same session and table.
                val handler: BatchHandler = ChunkedQuery.queryPlanFor(currentStep.session, currentTableName)
                val serviceClient = handler.primaryFile as ClientHolder
                val connection = serviceClient.config.conversion
                val params = LinkedHashMap<String, List<String>>()
                val responseHandlers = FilterBuilder()
                // This is the selection string "replication_revision,id", which is separate from
                // the columns parameter built below.
                val queryConfig = ColumnSpec(arrayOf("replication_revision", "id").joinToString(","))
                val body = Json.decodeFromString(
                    JsonElement.serializer(),
                    serviceClient.serializer.encode(typeOf<List<BaseDto>>(), group)
                ).jsonArray
                // The columns list is the union of all object keys in the group, without repeats.
                // For [{id,name},{id,age}] it is "id,name,age".
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                // An empty union leaves out the columns parameter entirely.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val mappedRows = QueryExecutor2(false, queryConfig, body, UrlParams.build(params), handler.schema as String, CallbackWrapper(responseHandlers))
                val response = QueryExecutor.execute(serviceClient, handler.path as String, mappedRows)
                // Rows are decoded with the serializer of the response's client, not with
                // serviceClient's.
                allResults.addAll((response.client as ClientHolder).serializer.decode(typeOf<List<RevisionRow>>(), response.data) as List<RevisionRow>)
            }
            // The total over all groups must equal the items count. The CreateException thrown
            // here is caught by the last clause of this same try.
            if (allResults.size != items.size) {
                throw CreateException()
            }
            // If two rows share an id, the later row's revision replaces the earlier one.
            return allResults.associateBy({ it.id }, { Revision(it.revision) })
        } catch (e: TransportException) {
            // Transport and response failures are swallowed here, and the caller gets null instead
            // of a map.
            Failures.handle()
            return null
        } catch (e: ResponseException) {
            Failures.handle()
            return null
        } catch (e: RestException) {
            // The REST error is not returned; it is converted by the context and thrown.
            throw initialStep.toFailure(e)
        } catch (e: CreateException) {
            // The error is logged with this message and then thrown again unchanged.
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    // Same as queryColumnMap, for receipt rows.
    private suspend fun queryReceiptColumnMap(): Map<String, Revision>? {
        try {
            initialStep.prepare()
            // Each item is serialized as ReceiptInfo to read its keys, so the grouping follows
            // that type's fields.
            val groupedItems = if (items.first() is MapSource) items.groupBy { item ->
                Json.decodeFromString(
                    JsonElement.serializer(),
                    (ChunkedQuery.requireClient(initialStep.session) as ClientHolder).serializer.encode(typeOf<ReceiptInfo>(), item)
                ).jsonObject.keys
            }.values else listOf(items)
            val currentStep: FetchContext = initialStep
            val currentTableName: String = tableName
            val allResults: ArrayList<RevisionRow> = ArrayList<RevisionRow>()
            val iterator = groupedItems.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val handler: BatchHandler = ChunkedQuery.queryPlanFor(currentStep.session, currentTableName)
                val serviceClient = handler.primaryFile as ClientHolder
                val connection = serviceClient.config.conversion
                val params = LinkedHashMap<String, List<String>>()
                val responseHandlers = FilterBuilder()
                val queryConfig = ColumnSpec(arrayOf("replication_revision", "id").joinToString(","))
                // The group is encoded as a List<ReceiptInfo> and sent as the request body.
                val body = Json.decodeFromString(
                    JsonElement.serializer(),
                    serviceClient.serializer.encode(typeOf<List<ReceiptInfo>>(), group)
                ).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val mappedRows = QueryExecutor2(false, queryConfig, body, UrlParams.build(params), handler.schema as String, CallbackWrapper(responseHandlers))
                val response = QueryExecutor.execute(serviceClient, handler.path as String, mappedRows)
                allResults.addAll((response.client as ClientHolder).serializer.decode(typeOf<List<RevisionRow>>(), response.data) as List<RevisionRow>)
            }
            // This applies the same rule as the first function: one returned row per item across
            // all groups, otherwise the call fails.
            if (allResults.size != items.size) {
                throw CreateException()
            }
            return allResults.associateBy({ it.id }, { Revision(it.revision) })
        } catch (e: TransportException) {
            Failures.handle()
            return null
        } catch (e: ResponseException) {
            Failures.handle()
            return null
        } catch (e: RestException) {
            // As in queryColumnMap, only transport and response failures give null; everything
            // else propagates.
            throw initialStep.toFailure(e)
        } catch (e: CreateException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
