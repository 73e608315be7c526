/*
 * Sends items to a table and returns each returned row's value under that row's key. After the
 * session check, the items are split into groups that share a JSON column set when the first item
 * is a MapSource; otherwise they stay as one group. Each group is encoded to a JSON array, sent as
 * a SyncRequest to a freshly resolved table, and the decoded RevisionRow lists are gathered into
 * one list. That list's size must match the item count before the map is built.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement

// Sends the items to the table in groups of rows that share the same columns and maps
// every returned row by its key. Both steps do the same work.
class ColumnMappingCoroutine(
    private val initialStep: FetchContext,
    private val items: ArrayList<Any?>,
    private val tableName: String,
) {

    /**
     * Returns null when a ClientException or NetworkException is caught. An empty items list makes
     * first() throw NoSuchElementException, which no catch clause handles.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchRowColumns(): Map<String, ColumnValue>? {
        try {
            initialStep.checkSession()
            // Rows are grouped by their set of columns so that each request has one column list.
            val rowColumnsByIndex: Collection<List<Any?>> = if (items.first() is MapSource) {
                // The group key is the set of top-level JSON keys of one encoded item. Items
                // encoding to {id,title} and {title,id} share a group, while {id,title,done}
                // starts another; groups keep the order in which they first appear.
                items.groupBy {
                    val encoded = (ChunkedQuery.clientFor(initialStep.connection) as ClientHolder).serializer
                        .encode(typeOf<TaskDto>(), it as BaseDto)
                    JsonElements.asObject(JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded)).content.keys
                }.values
            } else {
                listOf(items)
            }
            val results = ArrayList<RevisionRow>()
            for (rowsColumns in rowColumnsByIndex) {
                val target = ChunkedQuery.resolveTable(initialStep.connection, tableName)
                val client = target.client as ClientHolder
                val defaults = client.config.defaults
                val urlParams = LinkedHashMap<String, List<String>>()
                val rc = ResultCollector()
                // Passes the string "replication_revision,id" to ColumnList.
                val cl = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = client.serializer.encode(typeOf<List<TaskDto>>(), rowsColumns)
                val body = JsonElements.asArray(JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded))
                // The columns parameter is the union of keys over every row in the group, in
                // first-seen order: rows {id,title} and {id,done} give "id,title,done". The
                // parameter is left out only when every row encodes to an empty object.
                val columns = body.content.map { JsonElements.asObject(it).content.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    urlParams["columns"] = listOf(columns.joinToString(","))
                }
                val sr = SyncRequest(false, cl, body, CollectionCopies.toLinkedMap(urlParams), target.schema as String, CallbackAdapter(rc))
                // The response's own client serializer decodes the body, not the serializer used
                // to encode the request.
                val response = QueryExecutor.execute(client, target.table as String, sr) as RequestResult
                results.addAll(
                    (response.client as ClientHolder).serializer.decode(typeOf<List<RevisionRow>>(), response.body) as List<RevisionRow>
                )
            }
            // Only the total across all groups is compared: 3 items with 2 returned rows throw
            // here, and the clause below logs and rethrows.
            if (results.size != items.size) {
                throw ColumnCountException()
            }
            // When keys repeat, associate keeps the last row, so the map can hold fewer entries
            // than there are items.
            return results.associate { it.key to ColumnValue(it.value) }
        } catch (e: ClientException) {
            Unreachable.report()
            return null
        } catch (e: NetworkException) {
            Unreachable.report()
            return null
        } catch (ce: CancelException) {
            // The exception returned by mapSyncError is thrown in place of the CancelException.
            throw initialStep.mapSyncError(ce)
        } catch (cc: ColumnCountException) {
            initialStep.logSyncError(cc, "Creating error: result size is different")
            throw cc
        }
    }

    /**
     * Runs the same grouping, requests, count check and error handling as fetchRowColumns, and
     * returns a result of the same shape.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchRowColumnsCached(): Map<String, ColumnValue>? {
        try {
            initialStep.checkSession()
            // Rows are grouped by their set of columns so that each request has one column list.
            val rowColumnsByIndex: Collection<List<Any?>> = if (items.first() is MapSource) {
                items.groupBy {
                    val encoded = (ChunkedQuery.clientFor(initialStep.connection) as ClientHolder).serializer
                        .encode(typeOf<TaskDto>(), it as BaseDto)
                    JsonElements.asObject(JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded)).content.keys
                }.values
            } else {
                listOf(items)
            }
            val results = ArrayList<RevisionRow>()
            for (rowsColumns in rowColumnsByIndex) {
                val target = ChunkedQuery.resolveTable(initialStep.connection, tableName)
                val client = target.client as ClientHolder
                val defaults = client.config.defaults
                val urlParams = LinkedHashMap<String, List<String>>()
                val rc = ResultCollector()
                val cl = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = client.serializer.encode(typeOf<List<TaskDto>>(), rowsColumns)
                val body = JsonElements.asArray(JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded))
                val columns = body.content.map { JsonElements.asObject(it).content.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    urlParams["columns"] = listOf(columns.joinToString(","))
                }
                val sr = SyncRequest(false, cl, body, CollectionCopies.toLinkedMap(urlParams), target.schema as String, CallbackAdapter(rc))
                val response = QueryExecutor.execute(client, target.table as String, sr) as RequestResult
                results.addAll(
                    (response.client as ClientHolder).serializer.decode(typeOf<List<RevisionRow>>(), response.body) as List<RevisionRow>
                )
            }
            if (results.size != items.size) {
                throw ColumnCountException()
            }
            return results.associate { it.key to ColumnValue(it.value) }
        } catch (e: ClientException) {
            Unreachable.report()
            return null
        } catch (e: NetworkException) {
            Unreachable.report()
            return null
        } catch (ce: CancelException) {
            // A CancelException is mapped the same way here, so callers of either method see the
            // same error.
            throw initialStep.mapSyncError(ce)
        } catch (cc: ColumnCountException) {
            initialStep.logSyncError(cc, "Creating error: result size is different")
            throw cc
        }
    }
}
