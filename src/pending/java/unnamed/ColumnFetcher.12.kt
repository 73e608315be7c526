/*
 * Inserts a batch of DTOs into a table and returns each inserted id's replication revision.
 * runSync checks the session, splits the items into groups, sends one insert per group and
 * collects the returned rows. It fails if the number of rows returned differs from the number of
 * items. Cancellation is converted by the server before being thrown.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ColumnFetcher(
    private val server: SupabaseSyncServer,
    private val items: ArrayList<BaseDto>,
    private val tableName: String,
) {
    /**
     * Inserts the items into [tableName] and returns the replication revision
     * reported for each inserted id.
     */
    suspend fun runSync(): Map<String, ColumnValue> {
        try {
            server.checkSession()

            // Recurring items are grouped by the key set of their JSON form, so that
            // every request body carries a single set of columns.
            val groups = when (items.first()) {
                is RecurringDto -> items.groupBy {
                    // Each item is encoded on its own so its keys can be read; items with keys
                    // {id, a}, {id, a} and {id, b} form two groups and so two inserts.
                    val entry = DatabasesService.clientOf(server.localScope).serializer
                        .encode(typeOf<SyncDto>(), it)
                    Json.decodeFromString(JsonElement.serializer(), entry)
                        .jsonObject.keys
                }.values

                else -> listOf(items)
            }

            val rows = ArrayList<RevisionRow>()
            for (group in groups) {
                // A fresh client, path and schema is obtained for every group.
                val (client, path, schema) = DatabasesService.Instance(server.localScope, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeaderValues()
                val select = SelectColumns(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = client.serializer.encode(typeOf<List<SyncDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray

                // All columns used by any row of the group.
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                // The columns parameter is left out when no row has any keys.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }

                val request = InsertRequest(
                    false,
                    select,
                    body,
                    QueryParams.copyOf(params),
                    schema,
                    RequestHeaders(headers),
                )
                val response = QueryExecutor.execute(client, path, request)
                rows.addAll(
                    response.client.serializer.decode<List<RevisionRow>>(
                        typeOf<List<RevisionRow>>(),
                        response.body,
                    )
                )
            }

            // Checked only after every group has been inserted: three items with two returned rows
            // still throws.
            if (rows.size != items.size) {
                throw ColumnCountException()
            }
            // If ids repeat, the last row's revision wins.
            return rows.associate { it.id to ColumnValue(it.replicationRevision) }
        } catch (e: RequestIoException) {
            Unreachable.fail()
        } catch (e: StreamIoException) {
            Unreachable.fail()
        } catch (me: CancelException) {
            throw server.mapSyncError(me)
        } catch (d: ColumnCountException) {
            // The error is logged, then rethrown unchanged.
            server.logSyncError(d, "Creating error: result size is different")
            throw d
        }
    }
}
