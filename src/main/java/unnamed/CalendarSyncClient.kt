/*
 * Runs each calendar connection operation on the injected dispatcher with the signed-in user's
 * access token, and turns failures into Result values. Every public operation passes a name and a
 * request block to executeInScope. connect and triggerSync share GoogleCalendarRequestJob and
 * differ by its mode number, while the other operations call their own request functions.
 * parseResponseField and logHttp help request code turn response bodies into messages and log
 * them.
 */
package unnamed

import android.content.Context
import android.util.Log
import io.github.jan.supabase.auth.auth
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CalendarSyncClient(
    context: Context,
    val appConfig: AuthManager,
    val logger: AppLog,
    val dispatcher: CoroutineContext,
    val connectionRepository: ConnectionRepository
) {
    /**
     * getAccessToken reads this provider's result and casts it to String.
     */
    val tokenProvider: SettingsIntentAction = SettingsIntentAction(context, 2)

    /** Ktor's client on the OkHttp engine, which it closes once the client's job completes. */
    val httpClient: HttpClient = HttpClient(OkHttp)

    /**
     * Unknown keys are ignored, so extra fields in a response body don't make decoding throw.
     */
    val jsonDecoder: Json = Json { ignoreUnknownKeys = true }

    fun getAccessToken(): String = tokenProvider.invoke() as String

    /**
     * Mode 0 sends the auth code; triggerSync uses mode 1 with its start value.
     */
    suspend fun connect(authCode: String): Result<Any?> =
        executeInScope("connectGoogleCalendar", GoogleCalendarRequestJob(this, authCode, 0)::invoke)

    suspend fun disconnect(): Result<Any?> =
        executeInScope("disconnectGoogleCalendar") { disconnectRequest(it) }

    suspend fun verifyConnection(): Result<Any?> =
        executeInScope("verifyGoogleCalendarConnection") { verifyRequest(it) }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCalendars(): Result<List<ExternalCalendar>> =
        executeInScope("fetchExternalCalendars") { fetchCalendarsRequest(it) } as Result<List<ExternalCalendar>>

    suspend fun setSynced(calendarId: String, synced: Boolean): Result<Any?> =
        executeInScope("setCalendarSynced") { setSyncedRequest(calendarId, synced, it) }

    suspend fun triggerSync(start: String): Result<Any?> =
        executeInScope("triggerCalendarSync", GoogleCalendarRequestJob(this, start, 1)::invoke)

    /**
     * Runs [block] on [dispatcher] as the operation named [operationName], with the signed-in
     * user's access token. Without a session it fails with NotSignedInException; any failure but
     * cancellation comes back inside the Result.
     */
    suspend fun executeInScope(
        operationName: String,
        block: suspend (String) -> Any?
    ): Result<Any?> =
        withContext(dispatcher) {
            try {
                // Without a session, the block is never called and the thrown exception becomes a
                // failed Result below.
                val token = appConfig.authClient.auth.currentSessionOrNull()?.accessToken
                    ?: throw NotSignedInException()
                Result.success(block(token))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only the message is logged, and a null message logs as empty.
                Log.d("GoogleCalendarHttp", "$operationName failed: ${e.message.orEmpty()}")
                Result.failure(e)
            }
        }

    /**
     * Returns the response's message, else its error, else the raw body
     * (or [fallback] when the body is blank).
     */
    fun parseResponseField(body: String, fallback: String): String {
        // Malformed or non-JSON bodies decode to null instead of throwing.
        val calendarResponse = runCatching {
            jsonDecoder.decodeFromString(CalendarResponse.serializer(), body) as CalendarResponse?
        }.getOrNull()
        calendarResponse?.message?.let { return it }
        // When decoding fails, a blank body such as "  " returns fallback and any other body is
        // returned as is.
        return calendarResponse?.error ?: if (body.isBlank()) fallback else body
    }

    fun logHttp(method: String, url: String, status: Int, body: String) {
        // Whitespace runs collapse to one space, so "a\n  b" logs as "a b".
        val normalized = body.replace("\\s+".toRegex(), " ").trim()
        // A 6000-character body logs its first 5000 characters followed by "…".
        val display = if (normalized.length > 5000) normalized.take(5000) + "…" else normalized
        Log.d("GoogleCalendarHttp", "$method $url -> $status body=$display")
    }
}
