package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

class UserRowQuery(
    private val mode: Int,
    private val client: SupabaseSyncServer,
    private val table: String,
    private val columns: String,
    private val userId: String,
    private val queryBuilder: StateOwner
) {
    /**
     * Returns null when a network or server error occurs, after reporting it through
     * SyncFailures.networkUnavailable. Auth errors are mapped by the client and rethrown.
     */
    suspend fun execute(): List<*>? {
        return try {
            // Waits for the sync permit before any request is built.
            client.checkSession()

            // The builder's own filters come first; "eq.<userId>" is added to any user_id filters
            // instead of replacing them, so rows are always limited to this user.
            val selectColumns = if (columns == "*") Columns.ALL else Columns.raw(columns)
            val response = client.supabase.from(table).select(selectColumns) {
                filter {
                    queryBuilder.block.invoke(this)
                    eq("user_id", userId)
                }
            }

            // A mode of 0 decodes ItemRecord2 and 1 decodes RecurringOccurrenceDto. Every other
            // value decodes RecurringDto.
            when (mode) {
                0 -> response.decodeList<ItemRecord2>()
                1 -> response.decodeList<RecurringOccurrenceDto>()
                else -> response.decodeList<RecurringDto>()
            }
        } catch (e: RestException) {
            throw client.mapSyncError(e)
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            null
        }
    }
}
