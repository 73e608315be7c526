package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// The insert that RecordFetcher2 spells out step by step (postgrest-kt's own insert, inlined), by
// the names it uses for postgrest-kt's classes: the sync server is SupabaseSyncServer, the session
// is the client's Postgrest plugin, the query is its PostgrestQueryBuilder. The transport failures
// and the server's answers are the client's exceptions, as ColumnFetcher catches them.

typealias SyncRequestGate = SupabaseSyncServer
typealias DatabaseSession = Postgrest
typealias AuthException = RestException
typealias ObjectIdentity = ColumnValue
typealias IdentityRecord = CreateResponse

/** The session is refreshed when it runs out, before a request (SupabaseSyncServer.checkSession). */
suspend fun SupabaseSyncServer.refreshSyncToken() = checkSession()

val SupabaseSyncServer.server: SupabaseClient
    get() = supabase

fun SupabaseSyncServer.logSyncMessage(error: CoroutineException, message: String) = logError(error, message)

/** The query on [table] in the client's default schema. */
fun AppUtils.Companion.createRestRequest(client: SupabaseClient, table: String): PostgrestQueryBuilder =
    client.postgrest.from(table)

val PostgrestQueryBuilder.owner: Postgrest
    get() = postgrest

val PostgrestQueryBuilder.state: String
    get() = schema

val PostgrestQueryBuilder.store: String
    get() = table

val Postgrest.apiConfig: Postgrest.Config
    get() = config

val Postgrest.Config.schemaInfo: String
    get() = defaultSchema

val Postgrest.scope: SupabaseSerializer
    get() = serializer

/** The id of the written row. */
val CreateResponse.key: String
    get() = id

/** The replication revision of the written row. */
val CreateResponse.value: String
    get() = revision

/** The columns that a write selects back, comma-separated. */
class FieldSelector(val columns: String)

/**
 * An insert of [body]'s rows into a table of [schema], selecting [returning] back. The caller's
 * [headers] are the empty set it builds; the client adds its own.
 */
class RestQuery(
    val returning: FieldSelector,
    val body: JsonArray,
    val urlParams: Map<String, String>,
    val schema: String,
    val headers: Headers,
)

object QueryMaps {
    /** The request's parameters with the first of each one's values, as the URL carries them. */
    fun toLinkedHashMap(params: Map<String, Any?>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            val first = if (value is List<*>) value.firstOrNull() else value
            if (first != null) result[key] = first.toString()
        }
        return result
    }
}

/** A response's body and the session that got it (which decodes it). */
class QueryResponse(val payload: String, val session: Postgrest)

object RemoteExecutor {
    /** Runs [query] on [table] through the client and gives back its response. */
    @OptIn(SupabaseExperimental::class)
    suspend fun execute(session: Postgrest, table: String, query: RestQuery): QueryResponse {
        val rows: List<JsonObject> = query.body.map { it.jsonObject }
        val result = session.from(query.schema, table).insert(rows) {
            select(Columns.raw(query.returning.columns))
            for ((name, value) in query.urlParams) params[name] = listOf(value)
        }
        return QueryResponse(result.data, session)
    }
}

/** A request's filter conditions (the handlers' remote filters): postgrest-kt's filter builder. */
typealias FilterBuilder = PostgrestFilterBuilder

typealias FilterOperator = io.github.jan.supabase.postgrest.query.filter.FilterOperator

/** Adds the condition [column] [operator] [value], as the sync handlers write it. */
fun PostgrestFilterBuilder.where(column: String, operator: FilterOperator, value: Any) =
    filter(column, operator, value)

/** The task row, as the sync encodes it. */
typealias ItemRecord2 = TaskDto

/** The headers a request starts from (Ktor's case-insensitive map of header values). */
typealias CaseInsensitiveMap = io.ktor.util.CaseInsensitiveMap<List<String>>

/** A request's headers (Ktor's). */
typealias Headers = io.ktor.http.HeadersImpl
