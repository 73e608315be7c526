package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

class ColumnQuery (
    private val context: SupabaseSyncServer,
    private val name: String,
    private val keys: List<*>,
    private val filter: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Map<String, BaseDto>? {

    // Kinds 0 to 5 send recurring occurrences, all other kinds send pending tasks
    override suspend fun invoke(scope: CoroutineScope): Map<String, BaseDto>? =
        when (kind) {
            0, 1, 2, 3, 4, 5 -> fetch<RecurringOccurrenceDto>()
            else -> fetch<PendingTask>()
        }

    /**
     * Returns rows keyed by id, or null after a client or network error; cancellation is rethrown
     * as mapped by the server, and other exceptions propagate.
     */
    private suspend inline fun <reified T : BaseDto> fetch(): Map<String, T>? {
        return try {
            val selector = if (filter != "*") Columns.raw(filter) else Columns.ALL
            // Keys are sent as a list of T; every key used by any encoded row becomes a requested
            // column ("columns"), and with no field names none is sent.
            @Suppress("UNCHECKED_CAST")
            val result = context.supabase.from(name).insert(keys as List<T>) {
                select(selector)
            }
            val items = result.decodeList<T>()

            // Exactly one row per key is expected; a mismatch is logged and rethrown.
            if (items.size != keys.size)
                throw ColumnCountException()

            // Rows sharing an id collapse to the last one.
            items.associateBy { it.id }
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable(); null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable(); null
        } catch (e: RestException) {
            throw context.mapSyncError(e)
        } catch (e: ColumnCountException) {
            context.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
