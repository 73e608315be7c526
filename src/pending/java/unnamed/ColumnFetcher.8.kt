/*
 * Sends rows to a remote table in batches and maps each returned row id to a ColumnValue holding
 * its replication revision. Both methods run the same steps: check the session, split the items
 * into chunks, encode each chunk as a JSON array, and send one request per chunk that asks back
 * only replication_revision and id. The rows that come back are decoded, collected across chunks
 * and counted against the input before the map is built. Connection and request failures end in
 * handleRequestFailure and a null result, while API errors are mapped by the store and rethrown.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

// Inserts the items into the table, one request per group of items that serialize to the same
// set of keys, and collects the replication revision returned for every inserted row by its id.
class ColumnFetcher(
    private val supabase: RemoteStore,
    private val items: ArrayList<*>,
    private val tableName: String,
) {

    /**
     * Returns null after a connection or request failure. Otherwise it returns a map keyed by id,
     * which holds fewer entries than rows if the server sends the same id twice, since associateBy
     * keeps the last one.
     */
    private suspend fun fetchColumns(): Map<String, ColumnValue>? {
        try {
            supabase.checkSession()

            // Only the first item decides the branch. If it is a BaseDto, every item is cast to
            // SyncItem for grouping; otherwise all items go out as one chunk, and an empty list
            // becomes one empty chunk.
            val groupedSeq: Collection<List<Any?>> = if (items.firstOrNull() is BaseDto) {
                // Items are grouped by the keys of their JSON form, so each request has uniform columns
                items.groupBy { item ->
                    val serializer = databaseOf(supabase.client).serializer
                    // Example: three items that encode to keys {id, name} and two that encode to
                    // {id, name, note} give two chunks, and so two requests.
                    val encoded = serializer.encode(typeOf<BaseDto>(), item as SyncItem)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(items)
            }

            val result = ArrayList<RecurringDto>()

            for (chunk in groupedSeq) {
                val target = tableOf(supabase.client, tableName)
                val handle = target.handle as DatabaseHandle
                val columnNaming = handle.config.columnNaming
                val params = mutableMapOf<String, List<String>>()
                val headers = HeaderBuilder()
                // Limits the returned representation to the two fields that are later decoded into
                // RecurringDto.
                val returning = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = handle.serializer.encode(typeOf<List<BaseDto>>(), chunk)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // Every key used by any row of the chunk, each once
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                // An empty body yields no keys, so the columns parameter is left out rather than
                // sent empty.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = SyncRequest(
                    false,
                    returning,
                    body,
                    flattenParams(params),
                    target.schema as String,
                    RequestHeaders(headers),
                )
                // Chunks are sent one after another. If a later chunk fails, rows from earlier
                // chunks are already written while the method returns null or throws.
                val response = Options.DEFAULT.execute(handle, target.path as String, request)
                val responseHandle = response.handle as DatabaseHandle
                result += responseHandle.serializer.decode(typeOf<List<RecurringDto>>(), response.data) as List<RecurringDto>
            }

            // Example: five items in but four rows back throws here, and the exception is caught
            // below, logged and rethrown.
            if (result.size != items.size) {
                throw ColumnCountException()
            }

            return result.associateBy({ it.id }, { ColumnValue(it.replicationRevision) })
        } catch (e: ConnectionException) {
            // Connection and request failures are absorbed: handleRequestFailure runs and the
            // caller gets null instead of an exception.
            handleRequestFailure()
            return null
        } catch (e: RequestFailedException) {
            handleRequestFailure()
            return null
        } catch (e: ApiException) {
            // API errors leave the method as whatever the store's mapError turns them into.
            throw supabase.mapError(e)
        } catch (e: ColumnCountException) {
            supabase.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Runs the same steps as fetchColumns, with the same results and the same failure handling.
     */
    private suspend fun fetchColumnsRetry(): Map<String, ColumnValue>? {
        try {
            supabase.checkSession()

            val groupedSeq: Collection<List<Any?>> = if (items.firstOrNull() is BaseDto) {
                // Items are grouped by the keys of their JSON form, so each request has uniform columns
                items.groupBy { item ->
                    val serializer = databaseOf(supabase.client).serializer
                    val encoded = serializer.encode(typeOf<BaseDto>(), item as SyncItem)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(items)
            }

            val result = ArrayList<RecurringDto>()

            for (chunk in groupedSeq) {
                val target = tableOf(supabase.client, tableName)
                val handle = target.handle as DatabaseHandle
                val columnNaming = handle.config.columnNaming
                val params = mutableMapOf<String, List<String>>()
                val headers = HeaderBuilder()
                val returning = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = handle.serializer.encode(typeOf<List<BaseDto>>(), chunk)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // Every key used by any row of the chunk, each once
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = SyncRequest(
                    false,
                    returning,
                    body,
                    flattenParams(params),
                    target.schema as String,
                    RequestHeaders(headers),
                )
                val response = Options.DEFAULT.execute(handle, target.path as String, request)
                val responseHandle = response.handle as DatabaseHandle
                result += responseHandle.serializer.decode(typeOf<List<RecurringDto>>(), response.data) as List<RecurringDto>
            }

            // Same count check as in fetchColumns: every item sent must come back as exactly one
            // row.
            if (result.size != items.size) {
                throw ColumnCountException()
            }

            // Each id maps to a new ColumnValue that wraps that row's replication revision.
            return result.associateBy({ it.id }, { ColumnValue(it.replicationRevision) })
        } catch (e: ConnectionException) {
            handleRequestFailure()
            return null
        } catch (e: RequestFailedException) {
            handleRequestFailure()
            return null
        } catch (e: ApiException) {
            throw supabase.mapError(e)
        } catch (e: ColumnCountException) {
            supabase.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
