/*
 * Fetches rows for a list of keys from a named store and returns them keyed by id. The row type
 * comes from kind. The keys are encoded to JSON to work out which columns to request, then a
 * SyncRequest runs through QueryExecutor and the response body is decoded. Client and network
 * errors return null, while cancellation and size mismatches are thrown.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ColumnQuery (
    private val context: SupabaseSyncServer,
    private val name: String,
    private val keys: List<*>,
    private val filter: String,
    private val kind: Int
) {

    // Kinds 0 to 5 send recurring occurrences, all other kinds send pending tasks
    suspend operator fun invoke(): Map<String, BaseDto>? =
        when (kind) {
            0, 1, 2, 3, 4, 5 -> fetch<RecurringOccurrenceDto>()
            else -> fetch<PendingTask>()
        }

    /**
     * T must be reified because typeOf<List<T>> is used both to encode the keys and to decode the
     * response.
     */
    private suspend inline fun <reified T : BaseDto> fetch(): Map<String, T>? {
        return try {
            val store = ConnectionFactory.connect(context.supabase, name)
            val handle = store.primaryFile as DatabaseHandle
            val schema = handle.config.schema
            val map = LinkedHashMap<String, Any>()
            val collector = ResultCollector()

            // A "*" filter passes through unchanged; any other filter is normalized first.
            val selector = if (filter != "*") ChainBuilderBase.normalize(filter) else "*"

            val columns = ColumnList(selector)

            val codec = handle.serializer
            val format = JsonFormat.instance

            val filterData = format.decode(
                JsonElement.serializer(),
                codec.encode(typeOf<List<T>>(), keys)
            )

            val array = filterData.jsonArray

            val list = array.map { it.jsonObject.keys }

            // Every key used by any encoded row becomes a requested column
            val collection = list.flatten().toSet().toList()

            // If the keys list is empty, no "columns" option is sent.
            if (!collection.isEmpty()) {
                val joined = collection.joinToString(",")
                map["columns"] = ListUtils.wrap(joined)
            }

            val options = CollectionCopies.copyListValues(map)

            val backupUrl = store.backupFile as String
            val callback = CallbackAdapter(collector)

            val request = SyncRequest(
                false, columns, array,
                options, backupUrl, callback
            )

            val newFile = store.newFile as String
            val result = QueryExecutor.execute(handle, newFile, request)
            val fetchResult = result as FetchResult

            val resultHandle = fetchResult.client as DatabaseHandle
            val resultCodec = resultHandle.serializer
            val items = resultCodec.decode(
                typeOf<List<T>>(),
                fetchResult.body
            ) as List<T>

            // The check runs before associateBy, which keeps only the last row when ids repeat.
            if (items.size != keys.size)
                throw ColumnCountException()

            items.associateBy { it.id }
        } catch (e: ClientException) {
            // I/O failures are reported through handleIoError and turned into a null result, not
            // an exception.
            CoroutineContextHolder.handleIoError(); null
        } catch (e: NetworkException) {
            CoroutineContextHolder.handleIoError(); null
        } catch (e: CancelException) {
            // Cancellation is never swallowed; it is rethrown after mapping by the server.
            throw context.mapSyncError(e)
        } catch (e: ColumnCountException) {
            context.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }
}
