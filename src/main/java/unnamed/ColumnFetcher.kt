package unnamed

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

// Inserts rows into a table and gives back each one's replication revision by id. The pieces'
// other renderings of this insert (the same job under other names, over other row lists, and the
// suspend-lambda steps that ran it) are built as this one copy, written against postgrest-kt.
class ColumnFetcher(
    private val remote: SupabaseSyncServer,
    private val entities: List<BaseDto>,
    private val tableName: String,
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
            remote.checkSession()
            val postgrest = remote.supabase.postgrest
            // Group entities by the set of keys each one actually has; this yields one request
            // per distinct column set.
            val groups: Collection<List<BaseDto>> =
                if (entities.firstOrNull() is RecurringDto) {
                    entities
                        .groupBy { e ->
                            val encoded = postgrest.serializer.encode(typeOf<RecurringOccurrenceDto>(), e)
                            Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                        }
                        .values
                } else {
                    listOf(entities)
                }

            // Requests run one after another so the results keep the order of the groups.
            val merged = ArrayList<CreateResponse>()
            for (group in groups) {
                // id keys the result map and replication_revision becomes its value. The columns
                // parameter is the union of keys across the group, in first-seen order; when
                // there are none it is omitted.
                @Suppress("UNCHECKED_CAST")
                val response = postgrest.from(tableName).insert(group as List<RecurringOccurrenceDto>) {
                    select(Columns.list("replication_revision", "id"))
                }
                merged.addAll(response.decodeList<CreateResponse>())
            }

            // Each entity must come back as exactly one row; a mismatch is logged and rethrown
            // below rather than returning a partial map.
            if (merged.size != entities.size) {
                throw ColumnCountException()
            }
            // If two rows share an id, the later revision wins.
            return merged.associate { it.id to ColumnValue(it.revision) }
        } catch (e: HttpRequestException) {
            // Failed or timed-out requests yield null, while server errors are mapped and thrown.
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            throw remote.mapSyncError(e)
        } catch (e: ColumnCountException) {
            remote.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
