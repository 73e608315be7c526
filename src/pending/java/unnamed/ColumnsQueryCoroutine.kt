package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.typeOf

class ColumnsQueryCoroutine(
    private val server: SupabaseSyncServer,
    private val resourceKey: String,
    private val fields: List<*>,
) {
    suspend fun fetchItemRecords(): Map<String, ObjectIdentity>? = fetchRecords<ItemRecord2>()

    suspend fun fetchItemRecordsRetry(): Map<String, ObjectIdentity>? = fetchRecords<ItemRecord2>()

    suspend fun fetchItemRecordsLoop(): Map<String, ObjectIdentity>? = fetchRecords<ItemRecord2>()

    suspend fun fetchItemRecordsBatch(): Map<String, ObjectIdentity>? = fetchRecords<ItemRecord2>()

    suspend fun fetchRecurringRecords(): Map<String, ObjectIdentity>? = fetchRecords<RecurringDto>()

    suspend fun fetchRecurringRecordsRetry(): Map<String, ObjectIdentity>? = fetchRecords<RecurringDto>()

    suspend fun fetchRecurringRecordsLoop(): Map<String, ObjectIdentity>? = fetchRecords<RecurringDto>()

    suspend fun fetchRecurringRecordsBatch(): Map<String, ObjectIdentity>? = fetchRecords<RecurringDto>()

    suspend fun fetchOccurrenceRecords(): Map<String, ObjectIdentity>? = fetchRecords<RecurringOccurrenceDto>()

    suspend fun fetchOccurrenceRecordsRetry(): Map<String, ObjectIdentity>? = fetchRecords<RecurringOccurrenceDto>()

    suspend fun fetchOccurrenceRecordsLoop(): Map<String, ObjectIdentity>? = fetchRecords<RecurringOccurrenceDto>()

    suspend fun fetchOccurrenceRecordsBatch(): Map<String, ObjectIdentity>? = fetchRecords<RecurringOccurrenceDto>()

    /**
     * The function is inline with a reified T so that typeOf<List<T>>() sees the real element
     * type; that type picks how fields is serialized. Returns null on network or server failure,
     * and throws on auth or result-size errors.
     */
    private suspend inline fun <reified T> fetchRecords(): Map<String, ObjectIdentity>? {
        return try {
            server.checkSession()
            val (dbSession, requestPath, tableName) = AppUtils.createRestRequest(server.supabase, resourceKey)
            val schemaNo = dbSession.settings.schema
            val queryParams = LinkedHashMap<String, Any>()
            val requestSettings = RequestSettings()
            // Asks the server to return replication_revision and id for each inserted row.
            val select = SelectClause(arrayOf("replication_revision", "id").joinToString(","))
            val rows = Json.Default
                .decodeFromString(
                    JsonElement.serializer(),
                    dbSession.codec.encode(typeOf<List<T>>(), fields),
                )
                .jsonArray
            // Keys used by any of the serialized records
            val columns = ListUtils.columnList(
                ListUtils.distinctColumns(rows.map { it.jsonObject.keys }.flatten()),
            )
            // Without this check, an empty fields list or records with no keys would send an empty
            // columns parameter.
            if (columns.isNotEmpty()) {
                queryParams["columns"] = CollectionUtils.valueList(columns.joinToString(","))
            }
            val request = InsertRequest(
                select,
                rows,
                Maps.toLinkedMap(queryParams),
                tableName,
                SettingsHolder(requestSettings),
            )
            val response = RemoteExecutor.execute(dbSession, requestPath, request)
            @Suppress("UNCHECKED_CAST")
            val records = response.client.codec.decode(
                typeOf<List<ResultRecord>>(),
                response.body,
            ) as List<ResultRecord>
            // One result is expected per submitted record
            if (records.size != fields.size) {
                // This is caught by the ApiException handler below, so the mismatch is logged
                // before it is rethrown.
                throw ApiException()
            }
            // If two results share a key, the later one wins.
            records.associate { it.key to ObjectIdentity(it.value) }
        } catch (error: HttpRequestTimeoutException) {
            // Network and server failures become null after reporting, so callers must handle a
            // null result.
            Coroutines.reportFailure()
            null
        } catch (error: HttpRequestException) {
            Coroutines.reportFailure()
            null
        } catch (error: RestException) {
            throw server.mapSyncError(error)
        } catch (error: ColumnCountException) {
            server.logError(error, "Creating error: result size is different")
            throw error
        }
    }
}
