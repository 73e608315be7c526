package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class RecordFetcher(
    private val server: SupabaseSyncServer,
    private val table: String,
    private val record: Any,
    private val recordKey: RowCriteria,
    private val userId: String,
    private val replicationRevision: String,
    private val variant: Int,  // tells which DTO/cls we need
) {

    /**
     * Fetches the single row of [table] that matches the record id, the user and the replication
     * revision. Returns null after a network failure.
     */
    suspend fun run(): ColumnValue? {
        try {
            server.checkSession()
            // Variant 0, 1 and 2 pick a DTO, and any other value falls back to PendingTask. The
            // record is encoded with this class, so it must match it.
            val cls = when(variant){
                0 -> TaskDto::class.java
                1 -> RecurringDto::class.java
                2 -> RecurringOccurrenceDto::class.java
                // The pending tasks (the other variants) wait until PendingTask compiles.
                else -> throw IllegalArgumentException("RecordFetcher variant $variant waits for its row class")
            }
            val postgrest = server.supabase.postgrest
            val body = Json.parseToJsonElement(postgrest.serializer.encode(Reflection.typeOf(cls), record)).jsonObject
            val response = postgrest.from(table).update(body) {
                // Only the replication revision comes back.
                select(Columns.list("replication_revision"))
                count(Count.EXACT)
                filter {
                    eq("id", recordKey.id)
                    eq("user_id", userId)
                    eq("replication_revision", replicationRevision)
                }
            }
            val count = response.countOrNull()?.toInt()
            // Exactly one matching row is required. A missing count or any other count throws
            // ColumnCountException, which is logged and rethrown rather than turned into null.
            if (count == null || count != 1) {
                throw ColumnCountException()
            }
            // An empty decoded list still yields null here.
            return response.decodeList<ColumnValue>().firstOrNull()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            // Request errors are rethrown in the form server.mapSyncError gives them.
            throw server.mapSyncError(e)
        } catch (e: ColumnCountException) {
            server.logError(e, "Fetching id from $table error")
            throw e
        }
    }
}
