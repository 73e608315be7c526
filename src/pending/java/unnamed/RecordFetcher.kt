package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import kotlinx.serialization.json.b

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
            val connection = ConnectionFactory.forTable(server.supabase, table)
            val handle = connection.handle as DatabaseHandle
            // Variant 0, 1 and 2 pick a DTO, and any other value falls back to PendingTask. The
            // record is encoded with this class, so it must match it.
            val cls = when(variant){
                0 -> TaskDto::class.java
                1 -> RecurringDto::class.java
                2 -> RecurringOccurrenceDto::class.java
                else -> {
                    PendingTask::class.java
                }
            }

            val columnMap: ColumnMap = handle.settings.columnMap
            val map: MutableMap<String, Condition> = mutableMapOf<String, Condition>()
            val collector = ResultCollector()

            val diff = DiffEngine(columnMap, map, 4)

            diff.filter("id", FilterOperator.EQ, recordKey.id)
            diff.filter("user_id", FilterOperator.EQ, userId)
            diff.filter("replication_revision", FilterOperator.EQ, replicationRevision)

            val cols = StringUtils.join(arrayOf("replication_revision"), ",", null, null, null, 62)
            val columnList = ColumnList(cols)
            // map is copied only after the three filters above are added through diff, so they
            // must stay before this line.
            val filters = CollectionCopies.copy(map)
            val json = handle.serializer
            val encoded = json.encode(TypeFactory.classOf(cls), record)
            val body = JsonFormat.instance.parse(b.Companion.serializer(), encoded)
            val schema = connection.schema as String
            val callback = CallbackAdapter(collector)
            val request = CoroutineScopeHolder(columnList, filters, body, schema, callback)
            val path = connection.path as String
            val result = QueryExecutor.execute(handle, path, request)

            val response = result as PendingColumnRequest
            val count = response.count()?.toInt()
            // Exactly one matching row is required. A missing count or any other count throws
            // ColumnCountException, which is logged and rethrown rather than turned into null.
            if (count == null || count != 1) {
                throw ColumnCountException()
            }
            val responseHandle = response.handle as DatabaseHandle
            val responseSerializer = responseHandle.serializer
            val data = response.data
            val elementClass = TypeFactory.classOf(ColumnValue::class.java)
            val elementType = TypeUtils.invariant(elementClass)
            val listType = TypeFactory.typeOf(List::class.java, elementType)
            val decoded = responseSerializer.decode(listType, data)
            val rows = decoded as List<*>
            // An empty decoded list still yields null here.
            val first = CollectionUtils.firstOrNull(rows)
            return first as ColumnValue?
        } catch (e: HttpRequestTimeoutException) {
            NetworkStatus.onNetworkError()
            return null
        } catch (e: HttpRequestException) {
            NetworkStatus.onNetworkError()
            return null
        } catch (e: RestException) {
            // Request errors are rethrown in the form server.convertException gives them.
            throw server.convertException(e)
        } catch (e: ColumnCountException) {
            server.logError(e, "Fetching id from $table error")
            throw e
        }
    }
}
