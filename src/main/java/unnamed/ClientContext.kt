package unnamed

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The client context ClientContextUpdater applies: the signed-in user, the device's region time
 * zone and the local date in it (buildClientContext); an update goes out when one of them changes.
 */
data class ClientContext(val userId: String, val timezone: ZoneId, val date: LocalDate)

/** What an applied client context update answers (Tracker kind 17's fetchWithContext): when it was stored. */
@Serializable
data class ClientContextResult(@SerialName("updated_at") val updatedAt: String?)

/**
 * Tracker kind 17 (the sync server and the device's time zone): hands the backend the signed-in
 * user's client context, the time zone [timezoneId] and the date in it (the backend function
 * update_client_context stores it as the session's user's), and reads back when it was stored. A
 * request that fails throws: ClientContextUpdater logs it, and its next update tries again.
 */
suspend fun Tracker.fetchWithContext(timezoneId: String): ClientContextResult {
    val server = first as SupabaseSyncServer
    server.checkSession()
    val context = buildJsonObject {
        put("timezone", timezoneId)
        put("local_date", LocalDate.now(ZoneId.of(timezoneId)).toString())
    }
    return server.supabase.postgrest.rpc("update_client_context", context).decodeAs<ClientContextResult>()
}
