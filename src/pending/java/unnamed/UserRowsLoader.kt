package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import io.github.jan.supabase.postgrest.from

class UserRowsLoader(private val client: SupabaseSyncServer, private val userId: String) {
    suspend fun load(): List<SettingsDto>? {
        // Network and server failures fall through and return null, while auth failures are mapped
        // and rethrown.
        try {
            client.checkSession()
            return client.supabase.from("settings").select {
                // The user's rows only: "eq.<userId>" is added to any user_id filters.
                filter { eq("user_id", userId) }
            }.decodeList<SettingsDto>()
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
