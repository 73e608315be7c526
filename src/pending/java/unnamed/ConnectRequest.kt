/*
 * Two POST calls to the calendar sync backend, each sent with a bearer token to a URL built on
 * getAccessToken(). Both log the raw response through logHttp and then branch on the status code.
 * Success updates errorHandler, known failure codes throw typed exceptions, and any other code
 * throws HttpStatusException with a message from parseResponseField and the given fallback text.
 */
package unnamed

import android.util.Log

internal suspend fun CalendarSyncClient.connect(authCode: String, accessToken: String) {
    val url = "${getAccessToken()}/external-calendars-auth"
    // Only the length of the auth code is logged, never its value.
    Log.d("GoogleCalendarHttp", "POST $url provider=google grantType=authorization_code redirectUri= authCodeLength=${authCode.length}")
    val response = httpClient.execute {
        method = HttpMethod.Post
        url(url)
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer $accessToken")
        setBody(jsonDecoder.encodeToString(ConnectBody.serializer(), ConnectBody(authCode)))
    }
    val body = response.bodyAsText()
    logHttp("POST", url, response.status.code, body)
    when (response.status.code) {
        // A 400 is checked before the 2xx range, and its message comes from parseResponseField
        // with the literal text as fallback.
        400 -> throw BadRequestException(parseResponseField(body, "Could not connect Google Calendar."))
        401 -> throw UnauthorizedException
        in 200..299 -> errorHandler.recordSuccess(ConnectedEvent)
        else -> throw HttpStatusException(response.status.code, parseResponseField(body, "Could not connect Google Calendar."))
    }
}

internal suspend fun CalendarSyncClient.triggerSyncRequest(calendarId: String, accessToken: String) {
    val url = "${getAccessToken()}/external-calendars/${calendarId}/sync"
    Log.d("GoogleCalendarHttp", "POST $url")
    val response = httpClient.execute {
        method = HttpMethod.Post
        url(url)
        header("Authorization", "Bearer $accessToken")
    }
    val body = response.bodyAsText()
    logHttp("POST", url, response.status.code, body)
    when {
        // Any 2xx clears errorHandler here, whereas connect records ConnectedEvent instead.
        response.status.isSuccess() -> errorHandler.clear()
        response.status.code == 401 -> throw UnauthorizedException
        response.status.code == 404 -> throw NotFoundException
        else -> throw HttpStatusException(response.status.code, parseResponseField(body, "Could not trigger Google Calendar sync."))
    }
}
