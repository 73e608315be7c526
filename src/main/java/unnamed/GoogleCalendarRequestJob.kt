/*
 * Sends one authenticated POST for a Google Calendar connection, and caseId chooses between
 * submitting an authorization code and triggering a sync. Both paths build the URL on the value
 * from client.getAccessToken() and send pendingValue as a bearer token. Each logs the exchange
 * through client.logHttp, maps error statuses to exceptions and, on success, saves
 * ConnectionState.Connected through client.connectionRepository. The role of arg depends on the
 * path: it is the authorization code when connecting and a URL path segment when syncing.
 */
package unnamed

import android.util.Log
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class GoogleCalendarRequestJob(
    private val client: CalendarSyncClient,
    private val arg: String,
    private val caseId: Int,
) {
    suspend operator fun invoke(pendingValue: String) {
        // Only caseId 0 connects; every other value, negative ones included, triggers a sync.
        when (caseId) {
            0 -> connect(pendingValue)
            else -> sync(pendingValue)
        }
    }

    private suspend fun connect(pendingValue: String) {
        val url = client.getAccessToken() + "/external-calendars-auth"

        // Only the length of arg is logged, not its text.
        Log.d(
            "GoogleCalendarHttp",
            "POST $url provider=google grantType=authorization_code redirectUri= authCodeLength=${arg.length}"
        )

        val response =
            client.httpClient.post(url) {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer $pendingValue")
                setBody(
                    client.jsonDecoder.encodeToString(
                        JsonRequestBody.serializer(),
                        JsonRequestBody(authorizationCode = arg),
                    )
                )
            }

        val body = response.bodyAsText()
        val statusCode = response.status.value

        client.logHttp("POST", url, statusCode, body)
        // Order matters: 400 and 401 are tested before the general range so they get their own
        // exceptions, and a 2xx falls through every branch to the save below, so 204 passes while
        // 302 throws ServerErrorException.
        when {
            statusCode == 400 -> throw BadRequestException(
                client.parseResponseField(body, "Could not connect Google Calendar.")
            )

            statusCode == 401 -> throw UnauthorizedException
            statusCode !in 200..299 -> throw ServerErrorException(
                statusCode,
                client.parseResponseField(body, "Could not connect Google Calendar."),
            )
        }
        client.connectionRepository.saveConnectionStatus(ConnectionState.Connected)
    }

    private suspend fun sync(pendingValue: String) {
        val url = "${client.getAccessToken()}/external-calendars/$arg/sync"

        Log.d("GoogleCalendarHttp", "POST $url")

        val response =
            client.httpClient.post(url) {
                header(HttpHeaders.Authorization, "Bearer $pendingValue")
            }

        val body = response.bodyAsText()
        val statusCode = response.status.value

        client.logHttp("POST", url, statusCode, body)

        when {
            // A success marks the connection valid again, clearing an Invalid status.
            response.status.isSuccess() -> {
                client.connectionRepository.saveConnectionStatus(ConnectionState.Connected)
                return
            }

            // Unlike connect, a 400 here gets no branch of its own and ends in
            // ServerErrorException.
            statusCode == 401 -> throw UnauthorizedException
            statusCode == 404 -> throw NotFoundException
            else -> throw ServerErrorException(
                statusCode,
                client.parseResponseField(body, "Could not trigger Google Calendar sync."),
            )
        }
    }
}
