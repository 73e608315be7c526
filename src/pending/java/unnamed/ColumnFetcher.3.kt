/*
 * Sends a fixed list of records to one remote table as insert requests and returns each created
 * row's id mapped to its replication revision. Each method waits for the store to be ready, splits
 * the records into batches and encodes each batch to JSON. It posts each batch with an explicit
 * column list and asks back only the revision and id, then checks that the returned row count
 * equals the record count. Network failures and timeouts call onRequestFailed and yield null, REST
 * errors are rethrown after the store maps them, and a count mismatch is logged and rethrown.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.typeOf

/**
 * The store, records and table name are fixed at construction, so every call sends the same
 * records again.
 */
class ColumnFetcher(
    private val store: DatabaseRepository,
    private val rows: ArrayList<RemoteRecord>,
    private val tableName: String,
) {
    /**
     * With an empty list the first record is null, not a PartialRecord, so one request with an
     * empty array is still sent and zero returned rows passes the count check.
     */
    suspend fun insertRows(): Map<*, Revision>? {
        try {
            store.awaitReady()
            // Partial records can carry different column sets, so each set is sent as its own batch.
            val groups: Collection<List<RemoteRecord>> =
                if (rows.firstOrNull() is PartialRecord) {
                    // The key is the set of JSON field names, so records encoding to {id,name} and
                    // {name,id} share a batch while {id,age} gets its own; groupBy keeps batches
                    // in first-seen order.
                    rows.groupBy { row ->
                        val serializer = (clientFor(store.source) as ApiClient).serializer
                        Json.decodeFromString(
                            JsonElement.serializer(),
                            serializer.encode(typeOf<RemoteEntity>(), row),
                        ).jsonObject.keys
                    }.values
                } else {
                    listOf(rows)
                }

            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val (client, path, schema) = tableTarget(store.source, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeaderBuilder()
                // Produces the single value "replication_revision,id", the two fields CreatedRow
                // is decoded from.
                val returning = ReturnColumns(arrayOf("replication_revision", "id").joinToString(","))
                val body =
                    Json.decodeFromString(
                        JsonElement.serializer(),
                        client.serializer.encode(typeOf<List<RemoteEntity>>(), group),
                    ).jsonArray
                // Unions the field names across the batch in first-seen order: objects with keys
                // a,b and b,c give "a,b,c".
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                // An empty column set, as from an empty batch, leaves the columns parameter out
                // entirely.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request =
                    InsertRequest(
                        false,
                        returning,
                        body,
                        toUrlParams(params),
                        schema,
                        RequestHeaders(headers),
                    )
                val response = RequestExecutor.execute(client, path, request)
                // Rows from each batch are appended in batch order, so created collects results
                // across all requests.
                @Suppress("UNCHECKED_CAST")
                created.addAll(
                    (response.client as ApiClient).serializer.decode(
                        typeOf<List<CreatedRow>>(),
                        response.body,
                    ) as List<CreatedRow>,
                )
            }

            // Compares the total across all batches with the full record list, so three records
            // split 2 and 1 need three returned rows.
            if (created.size != rows.size) {
                throw ResultSizeMismatchException()
            }
            // associate keeps the last revision for a repeated id, so the map can hold fewer
            // entries than rows.
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            onRequestFailed()
            return null
        } catch (e: RequestTimeoutException) {
            onRequestFailed()
            return null
        } catch (e: RestException) {
            // Only the store's mapped exception reaches the caller, not the raw RestException.
            throw store.mapException(e)
        } catch (e: ResultSizeMismatchException) {
            // Logs and then rethrows the same exception, so callers still see the mismatch.
            store.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Follows the same steps as insertRows, so the same batching, count check and error handling
     * apply.
     */
    suspend fun createRows(): Map<*, Revision>? {
        try {
            store.awaitReady()
            // Partial records can carry different column sets, so each set is sent as its own batch.
            val groups: Collection<List<RemoteRecord>> =
                if (rows.firstOrNull() is PartialRecord) {
                    rows.groupBy { row ->
                        val serializer = (clientFor(store.source) as ApiClient).serializer
                        Json.decodeFromString(
                            JsonElement.serializer(),
                            serializer.encode(typeOf<RemoteEntity>(), row),
                        ).jsonObject.keys
                    }.values
                } else {
                    listOf(rows)
                }

            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val (client, path, schema) = tableTarget(store.source, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeaderBuilder()
                val returning = ReturnColumns(arrayOf("replication_revision", "id").joinToString(","))
                val body =
                    Json.decodeFromString(
                        JsonElement.serializer(),
                        client.serializer.encode(typeOf<List<RemoteEntity>>(), group),
                    ).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request =
                    InsertRequest(
                        false,
                        returning,
                        body,
                        toUrlParams(params),
                        schema,
                        RequestHeaders(headers),
                    )
                val response = RequestExecutor.execute(client, path, request)
                @Suppress("UNCHECKED_CAST")
                created.addAll(
                    (response.client as ApiClient).serializer.decode(
                        typeOf<List<CreatedRow>>(),
                        response.body,
                    ) as List<CreatedRow>,
                )
            }

            if (created.size != rows.size) {
                throw ResultSizeMismatchException()
            }
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            onRequestFailed()
            return null
        } catch (e: RequestTimeoutException) {
            onRequestFailed()
            return null
        } catch (e: RestException) {
            throw store.mapException(e)
        } catch (e: ResultSizeMismatchException) {
            store.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
