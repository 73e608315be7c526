package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ColumnFetcher(
    private val remote: SyncRemote,
    private val entities: ArrayList<BaseDto>,
    private val backup: String,
) {

    /**
     * Creates [entities] remotely and returns the revision of each created row keyed by its id.
     *
     * Recurring entities may carry different column sets, so they are grouped by the keys of
     * their JSON form and sent in one request per group.
     *
     * @return a map from entity id to [ColumnValue], or null when the request failed.
     */
    suspend fun fetch(): Map<String, ColumnValue>? {
        try {
            remote.prepare()
            // Group entities by the set of keys each one actually has; this yields one request
            // per distinct column set.
            val groups: Collection<List<BaseDto>> =
                if (entities.firstOrNull() is RecurringDto) {
                    entities
                        .groupBy { e ->
                            val json = (databaseOf(remote.client) as DatabaseHandle).json
                            val encoded = json.encode(typeOf<RecurringOccurrenceDto>(), e)
                            Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                        }
                        .values
                } else {
                    listOf(entities)
                }

            // Requests run one after another so the results keep the order of the groups.
            val merged = ArrayList<CreateResponse>()
            for (group in groups) {
                val target = resolveTable(remote.client, backup)
                val database = target.database as DatabaseHandle
                val params = mutableMapOf<String, List<String>>()
                val headers = HeaderCollector()
                // id keys the result map and replication_revision becomes its value.
                val returning = ReturnColumns(arrayOf("replication_revision", "id").joinToString(","))

                val encoded = database.json.encode(typeOf<List<RecurringOccurrenceDto>>(), group)
                val jsonArray = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // The columns parameter is the union of keys across the group, in first-seen
                // order; when there are none it is omitted.
                val columns = jsonArray.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }

                val request =
                    CreateRequest(
                        false,
                        returning,
                        jsonArray,
                        urlParamsOf(params),
                        target.schema,
                        RequestHeaders(headers),
                    )
                val response = RequestExecutor.execute(database, target.path, request)
                val responseDatabase = response.database as DatabaseHandle
                merged.addAll(
                    responseDatabase.json.decode(typeOf<List<CreateResponse>>(), response.body)
                        as List<CreateResponse>
                )
            }

            // Each entity must come back as exactly one row; a mismatch is logged and rethrown
            // below rather than returning a partial map.
            if (merged.size != entities.size) {
                throw ColumnCountException()
            }
            // If two rows share an id, the later revision wins.
            return merged.associate { it.id to ColumnValue(it.revision) }
        } catch (e: RequestFailedException) {
            // Failed or timed-out requests yield null, while server errors are mapped and thrown.
            onRequestFailed()
            return null
        } catch (e: RequestTimeoutException) {
            onRequestFailed()
            return null
        } catch (e: ServerErrorException) {
            throw remote.mapError(e)
        } catch (e: ColumnCountException) {
            remote.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
