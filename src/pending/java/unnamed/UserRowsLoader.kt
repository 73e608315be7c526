/*
 * Fetches the settings rows whose user_id matches the given id from the REST server and decodes
 * them into a list. It waits for a sync permit first. Network and server failures run the IO
 * failure hook and return null, while auth failures are rethrown as mapped sync errors.
 */
package unnamed

import kotlin.reflect.typeOf

class UserRowsLoader(private val client: SyncRepository, private val userId: String) {
    suspend fun load(): List<SettingsDto>? {
        try {
            client.awaitSyncPermit()
            val session = AppUtils.createRestRequest(client.server, "settings")
            val db: DatabaseSession = session.owner as DatabaseSession
            val params = LinkedHashMap<String, List<String>>()
            val builder = QueryBuilder()
            val existing = ParamMaps.view(params)["user_id"]
            // Appends to any existing user_id filters; for example, id 42 adds "eq.42".
            params["user_id"] = (existing ?: emptyList()) + listOf("eq.${userId}")
            params["select"] = listOf("*")
            val request = RestRequest(null, QueryParams.of(params), session.state, QueryBuilderHolder(builder))
            val response = RemoteExecutor.execute(db, session.store, request)
            return (response.owner as DatabaseSession).loader.decode<List<SettingsDto>>(
                typeOf<List<SettingsDto>>(),
                response.body
            )
        } catch (e: NetworkException) {
            Coroutines.onIoFailure()
        } catch (e: ServerException) {
            Coroutines.onIoFailure()
        } catch (e: AuthException) {
            throw client.mapSyncError(e)
        }
        return null
    }
}
