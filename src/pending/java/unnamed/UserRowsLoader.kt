package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import kotlin.reflect.typeOf

class UserRowsLoader(private val client: SupabaseSyncServer, private val userId: String) {
    suspend fun load(): List<SettingsDto>? {
        // Network and server failures fall through and return null, while auth failures are mapped
        // and rethrown.
        try {
            client.checkSession()
            val session = AppUtils.createRestRequest(client.supabase, "settings")
            val db: DatabaseSession = session.owner as DatabaseSession
            val params = LinkedHashMap<String, List<String>>()
            val builder = QueryBuilder()
            val existing = ParamMaps.view(params)["user_id"]
            // Appends "eq.<userId>" to any user_id filters already present instead of replacing
            // them.
            params["user_id"] = (existing ?: emptyList()) + listOf("eq.${userId}")
            params["select"] = listOf("*")
            val request = RestRequest(null, QueryParams.of(params), session.state, QueryBuilderHolder(builder))
            val response = RemoteExecutor.execute(db, session.store, request)
            return (response.owner as DatabaseSession).loader.decode<List<SettingsDto>>(
                typeOf<List<SettingsDto>>(),
                response.body
            )
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
        } catch (e: RestException) {
            throw client.mapSyncError(e)
        }
        return null
    }
}
