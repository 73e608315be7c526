/*
 * Looks up the replication revision of a batch of keys in one named table and returns the
 * revisions keyed by id. Both suspend methods wait for the fetch context to be ready and split the
 * keys into request groups. They send one query per group that selects replication_revision and
 * id, then collect the decoded rows. They differ only in the type used to serialize each key:
 * RevisionRecord or MapSource. The total row count must equal the number of keys; network and
 * timeout failures give null, and service errors are rethrown after the fetch context wraps them.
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
 * Holds the inputs that both fetch methods share; items is only read here, and tableName is
 * resolved to a target again for every request group.
 */
class ColumnFetcher(
    @JvmField val version: Int,
    @JvmField val initialStep: FetchContext,
    @JvmField val items: ArrayList<RevisionKey>,
    @JvmField val tableName: String
) : ux8(), fl3 {

    /**
     * Serializes keys as RevisionRecord. Precondition: items must be non-empty, because
     * items.first() throws NoSuchElementException on an empty list and no catch clause here
     * handles it.
     */
    private suspend fun fetchRevisions2(): Map<String, ColumnValue>? {
        try {
            initialStep.awaitReady()
            // Items whose serialized forms share the same key set are sent in one request
            val itemsList: Collection<List<RevisionKey>> = if (items.first() is MapSource) {
                val linkedHashMap = LinkedHashMap<Set<String>, MutableList<RevisionKey>>()
                for (key in items) {
                    val serializer = (ChunkedQuery.clientOf(initialStep.client) as ClientHolder).serializer
                    val encoded = serializer.encode(typeOf<RevisionRecord>(), key)
                    val keys: Set<String> = Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    var bucket: MutableList<RevisionKey>? = linkedHashMap[keys]
                    if (bucket == null) {
                        bucket = ArrayList()
                        linkedHashMap[keys] = bucket
                    }
                    bucket.add(key)
                }
                linkedHashMap.values
            } else {
                listOf(items)
            }
            val groups = ArrayList<SyncError>()
            for (group in itemsList) {
                // The target is resolved once per group, not once per call, so each request takes
                // its client, schema and path from its own resolution.
                val target = ChunkedQuery.resolveTable(initialStep.client, tableName)
                val clientHolder = target.client as ClientHolder
                val queryResultSchema: Schema = clientHolder.config.schema
                val outerParams = LinkedHashMap<String, List<String>>()
                val queryResultCollector = ResultCollector()
                val queryColumns = ColumnList(
                    arrayOf("replication_revision", "id").joinToString(",")
                )

                val encoded = clientHolder.serializer.encode(typeOf<List<RevisionRecord>>(), group)
                val parsedArgs = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // Takes the union of the keys of every object in the group, without duplicates and
                // in first-seen order, since toSet keeps insertion order. For the group [A,C] this
                // gives id,name, which becomes the single comma-joined columns value.
                val groupedKeys = parsedArgs.map { it.jsonObject.keys }.flatten().toSet().toList()

                // If no object in the group has any key, the columns parameter is left out instead
                // of being sent as an empty string.
                if (groupedKeys.isNotEmpty()) {
                    outerParams["columns"] = listOf(groupedKeys.joinToString(","))
                }
                val outerParamsInCopy = CollectionCopies.copyOf(outerParams)
                val key2 = target.schema as String
                val queryResultCallback = CallbackAdapter(queryResultCollector)
                val request = SyncRequest(
                    false, queryColumns, parsedArgs, outerParamsInCopy, key2, queryResultCallback
                )
                val cacheKey = target.path as String
                // The target path is passed as the key for this execution. The rows come back as
                // SyncError objects, whose id and revision build the final map.
                val result = QueryExecutor.execute(clientHolder, cacheKey, request)
                groups.addAll(
                    (result.client as ClientHolder).serializer.decode(typeOf<List<SyncError>>(), result.data) as List<SyncError>
                )
            }
            // Checks the total over all groups, not each group on its own. For example, three keys
            // answered by two rows throw here, and the handler below logs the mismatch and
            // rethrows it.
            if (groups.size != items.size) {
                throw ResultSizeMismatchException()
            }
            // When two rows share an id, associateBy keeps the last one, so the map can hold fewer
            // entries than items.
            return groups.associateBy({ it.id }) { ColumnValue(it.revision) }
        } catch (e: NetworkUnavailableException) {
            SyncFailure.raise()
            return null
        } catch (e: RequestTimeoutException) {
            SyncFailure.raise()
            return null
        } catch (e: ServiceException) {
            // Service errors propagate only after the fetch context has converted them.
            throw initialStep.wrapError(e)
        } catch (e: ResultSizeMismatchException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Follows the same flow as fetchRevisions2, except that each key and each group is serialized
     * as MapSource. The key sets, and so the grouping and the columns parameter, therefore follow
     * the MapSource JSON shape.
     */
    private suspend fun fetchRecords(): Map<String, ColumnValue>? {
        try {
            initialStep.awaitReady()
            // Items whose serialized forms share the same key set are sent in one request
            val itemsList: Collection<List<RevisionKey>> = if (items.first() is MapSource) {
                val lhm = LinkedHashMap<Set<String>, MutableList<RevisionKey>>()
                for (it in items) {
                    val serializer = (ChunkedQuery.clientOf(initialStep.client) as ClientHolder).serializer
                    val encoded = serializer.encode(typeOf<MapSource>(), it)
                    val columnsSet = Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    var bucket: MutableList<RevisionKey>? = lhm[columnsSet]
                    if (bucket == null) {
                        bucket = ArrayList()
                        lhm[columnsSet] = bucket
                    }
                    bucket.add(it)
                }
                lhm.values
            } else {
                listOf(items)
            }
            val groups = ArrayList<SyncError>()
            for (group in itemsList) {
                val target = ChunkedQuery.resolveTable(initialStep.client, tableName)
                val clientHolder = target.client as ClientHolder
                val queryResultSchema: Schema = clientHolder.config.schema
                val outerParams = LinkedHashMap<String, List<String>>()
                val queryResultCollector = ResultCollector()
                val queryColumns = ColumnList(
                    arrayOf("replication_revision", "id").joinToString(",")
                )

                val encoded = clientHolder.serializer.encode(typeOf<List<MapSource>>(), group)
                val parsedArgs = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                val groupedKeys = parsedArgs.map { it.jsonObject.keys }.flatten().toSet().toList()

                if (groupedKeys.isNotEmpty()) {
                    outerParams["columns"] = listOf(groupedKeys.joinToString(","))
                }
                val outerParamsInCopy = CollectionCopies.copyOf(outerParams)
                val key2 = target.schema as String
                val queryResultCallback = CallbackAdapter(queryResultCollector)
                val request = SyncRequest(
                    false, queryColumns, parsedArgs, outerParamsInCopy, key2, queryResultCallback
                )
                val cacheKey = target.path as String
                val result = QueryExecutor.execute(clientHolder, cacheKey, request)
                groups.addAll(
                    (result.client as ClientHolder).serializer.decode(typeOf<List<SyncError>>(), result.data) as List<SyncError>
                )
            }
            // The sum of rows over all groups must match items.size; otherwise the mismatch is
            // logged and rethrown below.
            if (groups.size != items.size) {
                throw ResultSizeMismatchException()
            }
            // The map is keyed by each returned row's id, not by position, so callers look up
            // revisions by id.
            return groups.associateBy({ it.id }) { ColumnValue(it.revision) }
        } catch (e: NetworkUnavailableException) {
            SyncFailure.raise()
            return null
        } catch (e: RequestTimeoutException) {
            SyncFailure.raise()
            return null
        } catch (e: ServiceException) {
            throw initialStep.wrapError(e)
        } catch (e: ResultSizeMismatchException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
