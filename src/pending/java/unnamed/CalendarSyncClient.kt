package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Every calendar operation goes through executeInScope under its own operation name, so each call
 * runs on the dispatcher through GuardedCall.
 */
internal class CalendarSyncClient(
    context: Context,
    val appConfig: AuthManager,
    val logger: AppLog,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler
) {
    val tokenProvider: SettingsIntentAction = SettingsIntentAction(context, 2)

    val httpClient: ApiClient

    init {
        val clientConfig = ClientConfig()
        val engineConfigBlock = clientConfig.engineConfigBlock
        val engineConfig = EngineConfig()
        engineConfig.clientSetup = EngineSetup(28)
        // The caller's engine block runs after clientSetup is assigned, so it sees that setup and
        // can override it.
        engineConfigBlock.invoke(engineConfig)
        val engine = ClientEngine(engineConfig)
        val client = ApiClient(engine, clientConfig, true)
        // Close the engine once the client's job completes.
        client.coroutineContext[Job]!!.invokeOnCompletion(EngineCloser(engine, 0))
        httpClient = client
    }

    val jsonDecoder: JsonCodec = JsonFactory.build(JsonSetup(22))

    /**
     * Throws if the provider yields null or anything other than a String.
     */
    fun getAccessToken(): String = tokenProvider.invoke() as String

    suspend fun connect(authCode: String): Result<Any?> =
        executeInScope("connectGoogleCalendar", ExecuteRequest(this, authCode, null, 0))

    suspend fun disconnect(): Result<Any?> =
        executeInScope("disconnectGoogleCalendar", FetchRequest(this, null, 0))

    suspend fun verifyConnection(): Result<Any?> =
        executeInScope("verifyGoogleCalendarConnection", FetchRequest(this, null, 1))

    suspend fun fetchCalendars(): Result<Any?> =
        executeInScope("fetchExternalCalendars", PostHogAttachment(this, null, 5))

    suspend fun setSynced(calendarId: String, synced: Boolean): Result<Any?> =
        executeInScope("setCalendarSynced", SetCalendarSyncResult(this, calendarId, synced, null))

    suspend fun triggerSync(start: String): Result<Any?> =
        executeInScope("triggerCalendarSync", ExecuteRequest(this, start, null, 1))

    /** Runs [block] on [dispatcher] as the operation named [operationName]. */
    suspend fun executeInScope(
        operationName: String,
        block: suspend CoroutineScope.() -> Any?
    ): Result<Any?> =
        withContext(dispatcher, GuardedCall(this, block, operationName, null, 27))

    /**
     * Returns the response's message, else its error, else the raw body
     * (or [fallback] when the body is blank).
     */
    fun parseResponseField(body: String, fallback: String): String {
        // Malformed or non-matching JSON decodes to null instead of throwing, so the raw body is
        // used.
        val calendarResponse = runCatching {
            jsonDecoder.decodeFromString(CalendarResponse.serializer(), body) as CalendarResponse?
        }.getOrNull()
        // A message wins over an error; for example, {"error":"denied"} returns "denied", and a
        // whitespace-only body returns the fallback.
        calendarResponse?.message?.let { return it }
        return calendarResponse?.error ?: if (body.isBlank()) fallback else body
    }

    fun logHttp(method: String, url: String, status: Int, body: String) {
        // Whitespace runs collapse to single spaces, which keeps each log entry on one line.
        val normalized = body.replace("\\s+".toRegex(), " ").trim()
        // Output is capped so a 6000-character body logs as its first 5000 characters plus an
        // ellipsis.
        val display = if (normalized.length > 5000) normalized.take(5000) + "…" else normalized
        Log.d("GoogleCalendarHttp", "$method $url -> $status body=$display")
    }
}
