package unnamed

import android.util.Log
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/*
 * The calendar backend's requests that CalendarSyncClient runs besides connect and sync
 * (GoogleCalendarRequestJob): each takes the session's access token and fails as that job does
 * (401 UnauthorizedException, 404 NotFoundException, any other failure ServerErrorException).
 */

/** Disconnects the account; the stored status and calendars are dropped. */
internal suspend fun CalendarSyncClient.disconnectRequest(token: String) {
    val url = getAccessToken() + "/external-calendars-auth"
    val response = httpClient.delete(url) { header(HttpHeaders.Authorization, "Bearer $token") }
    checked("DELETE", url, response.status.value, response.bodyAsText(), "Could not disconnect Google Calendar.")
    connectionRepository.clearPersistedStatus()
    connectionRepository.clearConnectionList()
}

/** The connection's status on the backend, stored for the account. */
internal suspend fun CalendarSyncClient.verifyRequest(token: String): ConnectionState {
    val url = getAccessToken() + "/external-calendars-auth"
    val response = httpClient.get(url) { header(HttpHeaders.Authorization, "Bearer $token") }
    val body = checked("GET", url, response.status.value, response.bodyAsText(), "Could not verify Google Calendar.")
    val state = when (jsonDecoder.decodeFromString(JsonObject.serializer(), body)["status"]?.jsonPrimitive?.content) {
        "Connected" -> ConnectionState.Connected
        "Invalid" -> ConnectionState.Invalid
        else -> ConnectionState.NotConnected
    }
    if (state == ConnectionState.NotConnected) connectionRepository.clearPersistedStatus()
    else connectionRepository.saveConnectionStatus(state)
    return state
}

/** The connected account's calendars, stored for the account (setSynced updates the stored entry). */
internal suspend fun CalendarSyncClient.fetchCalendarsRequest(token: String): List<ExternalCalendar> {
    val url = getAccessToken() + "/external-calendars"
    val response = httpClient.get(url) { header(HttpHeaders.Authorization, "Bearer $token") }
    val body = checked("GET", url, response.status.value, response.bodyAsText(), "Could not load Google calendars.")
    val calendars = jsonDecoder.decodeFromString(ListSerializer(ExternalCalendar.serializer()), body)
    connectionRepository.saveConnectionList(ArrayList(calendars))
    return calendars
}

/** Turns the sync of one calendar on or off; the stored entry follows. */
internal suspend fun CalendarSyncClient.setSyncedRequest(calendarId: String, synced: Boolean, token: String): ExternalCalendar {
    val url = getAccessToken() + "/external-calendars/" + calendarId
    val response = httpClient.patch(url) {
        contentType(ContentType.Application.Json)
        header(HttpHeaders.Authorization, "Bearer $token")
        setBody(buildJsonObject { put("isSynced", synced) }.toString())
    }
    val body = checked("PATCH", url, response.status.value, response.bodyAsText(), "Could not update Google Calendar.")
    connectionRepository.updateEnabledState(calendarId, synced)
    return jsonDecoder.decodeFromString(ExternalCalendar.serializer(), body)
}

private fun CalendarSyncClient.checked(method: String, url: String, status: Int, body: String, fallback: String): String {
    logHttp(method, url, status, body)
    when {
        status in 200..299 -> return body
        status == 401 -> throw UnauthorizedException
        status == 404 -> throw NotFoundException
        else -> throw ServerErrorException(status, parseResponseField(body, fallback))
    }
}
