/*
 * Inserts a list of records into the Supabase table named by resourceKey and returns a map from
 * each returned row id to a ColumnValue built from its revision. The twelve public methods all
 * call one private helper and differ only in the record type the list is cast to. Same-type
 * variants, such as fetchItemRecordsRetry and fetchItemRecordsBatch, run the same code as the
 * plain method. Network failures return null, while REST errors and count mismatches are thrown.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

/**
 * The fields elements must match the record type of the method called, because fetchRecords casts
 * the list without checking it.
 */
class ColumnsQueryCoroutine(
    private val server: SupabaseSyncServer,
    private val resourceKey: String,
    private val fields: List<*>,
) {
    suspend fun fetchItemRecords(): Map<String, ColumnValue>? = fetchRecords<ItemRecord2>()

    suspend fun fetchItemRecordsRetry(): Map<String, ColumnValue>? = fetchRecords<ItemRecord2>()

    suspend fun fetchItemRecordsLoop(): Map<String, ColumnValue>? = fetchRecords<ItemRecord2>()

    suspend fun fetchItemRecordsBatch(): Map<String, ColumnValue>? = fetchRecords<ItemRecord2>()

    suspend fun fetchRecurringRecords(): Map<String, ColumnValue>? = fetchRecords<RecurringDto>()

    suspend fun fetchRecurringRecordsRetry(): Map<String, ColumnValue>? = fetchRecords<RecurringDto>()

    suspend fun fetchRecurringRecordsLoop(): Map<String, ColumnValue>? = fetchRecords<RecurringDto>()

    suspend fun fetchRecurringRecordsBatch(): Map<String, ColumnValue>? = fetchRecords<RecurringDto>()

    suspend fun fetchOccurrenceRecords(): Map<String, ColumnValue>? = fetchRecords<RecurringOccurrenceDto>()

    suspend fun fetchOccurrenceRecordsRetry(): Map<String, ColumnValue>? = fetchRecords<RecurringOccurrenceDto>()

    suspend fun fetchOccurrenceRecordsLoop(): Map<String, ColumnValue>? = fetchRecords<RecurringOccurrenceDto>()

    suspend fun fetchOccurrenceRecordsBatch(): Map<String, ColumnValue>? = fetchRecords<RecurringOccurrenceDto>()

    /**
     * T must be reified so that insert can serialize the list as T, and reified type parameters
     * require inline.
     */
    private suspend inline fun <reified T> fetchRecords(): Map<String, ColumnValue>? {
        return try {
            // The session check runs inside the try, so its HTTP and REST failures are handled the
            // same way as those from insert.
            server.checkSession()
            // Asks the server to return replication_revision and id for each inserted row; the
            // keys used by any of the serialized records go as the columns parameter (none when
            // there are none).
            @Suppress("UNCHECKED_CAST")
            val records = server.supabase.from(resourceKey).insert(fields as List<T>) {
                select(Columns.list("replication_revision", "id"))
            }.decodeList<CreateResponse>()
            // One result is expected per submitted record
            if (records.size != fields.size) {
                // This is caught by the ColumnCountException handler below, so the mismatch is
                // logged before it is rethrown.
                throw ColumnCountException()
            }
            // For example, rows (id "a", revision 3) and (id "b", revision 5) give
            // {"a"→ColumnValue(3), "b"→ColumnValue(5)}; if two rows share an id, the later one
            // wins.
            records.associate { it.id to ColumnValue(it.revision) }
        } catch (error: HttpRequestTimeoutException) {
            // Timeouts and other HTTP failures both report the network as unavailable and return
            // null rather than throwing.
            SyncFailures.networkUnavailable()
            null
        } catch (error: HttpRequestException) {
            SyncFailures.networkUnavailable()
            null
        } catch (error: RestException) {
            // REST errors are converted by the server and rethrown, so the caller sees them.
            throw server.mapSyncError(error)
        } catch (error: ColumnCountException) {
            server.logError(error, "Creating error: result size is different")
            throw error
        }
    }
}
