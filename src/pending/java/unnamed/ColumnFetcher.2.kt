/*
 * Sends a list of DTOs to a named table through the sync server's client, then builds a map from
 * each returned row id to its replication revision. The items are first split into chunks. When
 * the first item is a RecurringDto, items are grouped by the exact set of JSON keys they serialize
 * to; otherwise all items form one chunk. Each chunk is serialized to a JSON array and sent with
 * the union of its keys as the columns parameter, asking for replication_revision and id back, and
 * the decoded rows are collected. The session check runs first, and the total row count must equal
 * the item count before the map is built.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.typeOf

/**
 * Holds one batch of items for one table; initialStep supplies the client, session check, error
 * mapping and logging that both methods use.
 */
class ColumnFetcher(
    private val items: List<BaseDto>,
    private val tableName: String,
    private val initialStep: SupabaseSyncServer,
) {

    /**
     * Inserts the items into [tableName] and returns the replication revision of each inserted row by id.
     */
    private suspend fun fetchColumnMap(): Map<String, ColumnValue> {
        try {
            initialStep.checkSession()
            val rows: Collection<List<BaseDto>>
            // items must be non-empty, because first() throws NoSuchElementException on an empty
            // list and no catch clause below handles it. Only the first item's type picks the
            // branch, even if later items differ.
            if (items.first() is RecurringDto) {
                // Recurring items are grouped by the set of keys they serialize to
                val groupedByColumns = mutableMapOf<Set<String>, MutableList<BaseDto>>()
                items.forEach {
                    val serializer = ConnectionFactory.database(initialStep.client).serializer
                    val encoded = serializer.encode(typeOf<RecurringOccurrenceDto>(), it)
                    val columnNames = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    // Keys compare as sets, so their order does not matter: A {id, title}, B {id,
                    // title, note} and C {title, id} give two chunks, [A, C] and [B].
                    groupedByColumns.getOrPut(columnNames) { mutableListOf() }.add(it)
                }
                rows = groupedByColumns.values
            } else {
                rows = listOf(items)
            }

            val results = mutableListOf<RevisionRow>()
            rows.forEach { chunk ->
                val (db, path, schema) = ConnectionFactory.tableAccess(initialStep.client, tableName)
                val urlParams = mutableMapOf<String, List<String>>()
                val r = ResultCollector()
                // Asks for only these two fields back, which are the ones RevisionRow supplies to
                // the map built at the end.
                val chunkColumns = arrayOf("replication_revision", "id").joinToString(",").let { ColumnList(it) }

                val encoded = db.serializer.encode(typeOf<List<RecurringOccurrenceDto>>(), chunk)
                val body = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // Takes the union of keys across the chunk, and toSet keeps first-seen order: rows
                // {id, title} and {id, note} yield "id,title,note".
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()

                // With no keys at all, the columns parameter is left out of the request entirely.
                if (columns.isNotEmpty()) {
                    urlParams["columns"] = listOf(columns.joinToString(","))
                }

                val rg = SyncRequest(filterOwn = false, columns = chunkColumns, items = body, dbColumns = CollectionCopies.copyListValues(urlParams), table = schema, callback = CallbackAdapter(r))
                val response = QueryExecutor.execute(api = db, table = path, body = rg)
                val inserted: List<RevisionRow> = response.database.serializer.decode(typeOf<List<RevisionRow>>(), response.body)
                results.addAll(inserted)
            }

            val response = results
            // The check covers all items, not each chunk: 3 items with 2 rows returned throw here,
            // and the catch below logs and rethrows the exception.
            if (response.size != items.size) throw ColumnCountException()

            // associate keeps the last row when two rows share an id.
            return response.associate {
                it.id to ColumnValue(replicationRevision = it.replicationRevision)
            }
        } catch (e: NetworkException) {
            SyncFailure.raise()
        } catch (e: HttpException) {
            SyncFailure.raise()
        } catch (e: QueryException) {
            throw initialStep.mapError(e)
        } catch (e: ColumnCountException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Repeats fetchColumnMap step for step, with the same grouping, request, count check and error
     * handling.
     */
    private suspend fun fetchColumnMapCopy(): Map<String, ColumnValue> {
        try {
            initialStep.checkSession()
            val rows: Collection<List<BaseDto>>
            if (items.first() is RecurringDto) {
                // Recurring items are grouped by the set of keys they serialize to
                val groupedByColumns = mutableMapOf<Set<String>, MutableList<BaseDto>>()
                items.forEach {
                    val serializer = ConnectionFactory.database(initialStep.client).serializer
                    val encoded = serializer.encode(typeOf<RecurringOccurrenceDto>(), it)
                    val columnNames = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    groupedByColumns.getOrPut(columnNames) { mutableListOf() }.add(it)
                }
                rows = groupedByColumns.values
            } else {
                rows = listOf(items)
            }

            val results = mutableListOf<RevisionRow>()
            rows.forEach { chunk ->
                val (db, path, schema) = ConnectionFactory.tableAccess(initialStep.client, tableName)
                val urlParams = mutableMapOf<String, List<String>>()
                val r = ResultCollector()
                val chunkColumns = arrayOf("replication_revision", "id").joinToString(",").let { ColumnList(it) }

                val encoded = db.serializer.encode(typeOf<List<RecurringOccurrenceDto>>(), chunk)
                val body = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()

                if (columns.isNotEmpty()) {
                    urlParams["columns"] = listOf(columns.joinToString(","))
                }

                val rg = SyncRequest(filterOwn = false, columns = chunkColumns, items = body, dbColumns = CollectionCopies.copyListValues(urlParams), table = schema, callback = CallbackAdapter(r))
                val response = QueryExecutor.execute(api = db, table = path, body = rg)
                val inserted: List<RevisionRow> = response.database.serializer.decode(typeOf<List<RevisionRow>>(), response.body)
                results.addAll(inserted)
            }

            val response = results
            if (response.size != items.size) throw ColumnCountException()

            return response.associate {
                it.id to ColumnValue(replicationRevision = it.replicationRevision)
            }
        } catch (e: NetworkException) {
            SyncFailure.raise()
        } catch (e: HttpException) {
            SyncFailure.raise()
        } catch (e: QueryException) {
            throw initialStep.mapError(e)
        } catch (e: ColumnCountException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
