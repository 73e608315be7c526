/*
 * Inserts this task's records into a named table through a REST module and returns a map from each
 * created row's id to its replication revision. Each create method waits for the server, splits
 * the records into groups when the first one is a PartialRecord, and sends one insert per group
 * that asks for replication_revision and id back. The decoded rows are gathered and counted
 * against the input. Network and timeout failures call NetworkErrors.fail and return null, REST
 * failures become the server's sync error, and a count mismatch is logged and rethrown.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ColumnFetcher(
    val resumeRevision: Int,
    val server: SyncServer,
    val records: ArrayList<SyncRecord>,
    val tableName: String
) : SuspendTask(), SupabaseSyncServer {

    /**
     * A null result means a network or timeout failure was already passed to NetworkErrors.fail. A
     * non-null map is keyed by returned id, so repeated ids in the response would leave fewer
     * entries than rows.
     */
    @Throws(SyncException::class)
    private suspend fun createRows(): Map<String, Revision>? {
        try {
            server.awaitReady()
            // Partial records may carry different column sets, so each insert gets a uniform body.
            val groups: Collection<List<SyncRecord>> = if (records.firstOrNull() is PartialRecord) {
                // The grouping key is the set of JSON keys of each encoded record, so records
                // encoding to {id,a} and {id,b} land in separate groups, kept in first-seen order.
                records.groupBy { record ->
                    val encoded = postgrestOf(server.client).serializer.encode(typeOf<RemoteRecord>(), record)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(records)
            }
            // Rows from every group are collected here so the total can be checked against
            // records.size after the loop.
            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val target = tableTargetOf(server.client, tableName)
                val rest = target.rest as RestModule
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeadersBuilder()
                // Only replication_revision and id are requested back, which is all the CreatedRow
                // decoding and the result map below use.
                val returning = ReturningColumns(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = rest.serializer.encode(typeOf<List<RemoteRecord>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // The columns parameter is the union of keys across the group's objects; objects
                // {id,a} and {id,a} give "id,a". An empty union sends no columns parameter.
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(
                    false,
                    returning,
                    body,
                    toUrlParams(params),
                    target.schema as String,
                    Headers(headers)
                )
                val result = RequestExecutor.execute(rest, target.path as String, request)
                created.addAll(
                    (result.rest as RestModule).serializer.decode(typeOf<List<CreatedRow>>(), result.data) as List<CreatedRow>
                )
            }
            // Example: three records sent but two rows decoded throws ResultMismatchException,
            // which the last catch logs and rethrows.
            if (created.size != records.size) {
                throw ResultMismatchException()
            }
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            NetworkErrors.fail()
            return null
        } catch (e: SyncTimeoutException) {
            NetworkErrors.fail()
            return null
        } catch (e: RestRequestException) {
            // REST errors are converted by the server into the error type this method declares.
            throw server.toSyncError(e)
        } catch (e: ResultMismatchException) {
            server.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Performs the same wait, grouping, per-group insert, count check and error mapping as
     * createRows, with the same null and exception outcomes.
     */
    @Throws(SyncException::class)
    private suspend fun createRowsSecondary(): Map<String, Revision>? {
        try {
            server.awaitReady()
            // Partial records may carry different column sets, so each insert gets a uniform body.
            val groups: Collection<List<SyncRecord>> = if (records.firstOrNull() is PartialRecord) {
                records.groupBy { record ->
                    val encoded = postgrestOf(server.client).serializer.encode(typeOf<RemoteRecord>(), record)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(records)
            }
            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val target = tableTargetOf(server.client, tableName)
                val rest = target.rest as RestModule
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeadersBuilder()
                val returning = ReturningColumns(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = rest.serializer.encode(typeOf<List<RemoteRecord>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // As above, the union of the group's keys becomes the columns parameter, omitted
                // when empty.
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(
                    false,
                    returning,
                    body,
                    toUrlParams(params),
                    target.schema as String,
                    Headers(headers)
                )
                val result = RequestExecutor.execute(rest, target.path as String, request)
                created.addAll(
                    (result.rest as RestModule).serializer.decode(typeOf<List<CreatedRow>>(), result.data) as List<CreatedRow>
                )
            }
            // A size mismatch here is handled by the same log-and-rethrow path as in createRows.
            if (created.size != records.size) {
                throw ResultMismatchException()
            }
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            NetworkErrors.fail()
            return null
        } catch (e: SyncTimeoutException) {
            NetworkErrors.fail()
            return null
        } catch (e: RestRequestException) {
            throw server.toSyncError(e)
        } catch (e: ResultMismatchException) {
            server.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
