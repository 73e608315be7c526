/*
 * Sends user feedback as a JSON POST and mirrors status messages into a replayable text stream.
 * submitFeedback builds a FeedbackRequest, attaches tags and contactEmail, and adds the current
 * userProfile only on request. It serializes the payload with the injected Json and runs the
 * request on ioDispatcher through ExecuteRequest. logMessage timestamps each message and emits it
 * to outputFlow, which outputCollector exposes read-only. awaitPermission parks its caller by
 * placing a PermissionRequest that holds the continuation into the given ItemActions state, so
 * whoever observes that state must resume it.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FeedbackSubmitter(
    private val logger: Logger3,
    private val appConfig: AppConfig,
    private val json: Json,
    private val apiConfig: ApiConfig,
    private val storage: SettingsRepository,
    private val apiUrl: HttpUrl,
    private val feedbackUrl: HttpUrl,
    private val idGenerator: IdGenerator,
    private val client: OkHttpClient,
    private val clock: Clock3,
    private val appScope: AppScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Read only when submitFeedback is called with includeUserInfo set; while null, no user info
     * is sent.
     */
    var userProfile: UserProfile? = null
    private var contactEmail: String? = null

    private val feedbackDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("E, yyyy-MM-dd HH:mm").withLocale(Locale.US)
    private val timestampFormatter: DateTimeFormatter = DateFormatConstants.timestamp
    /**
     * With replay 100, a collector that subscribes late still receives the most recent 100 log
     * lines; older lines are dropped.
     */
    private val outputFlow = MutableSharedFlow<String>(replay = 100, extraBufferCapacity = 0)
    val outputCollector = outputFlow.asSharedFlow()


    // Publishes a permission request and suspends until it is answered.
    private suspend fun awaitPermission(
        stateFlow: ItemActions,
        permissionType: Int,
        message: ModelHandle,
        streamResult: Boolean,
        denialOption: ToolSpec
    ): Boolean {
    
        // Grants without asking when denialOption is ToolSpec.Always or permissionType is zero or
        // negative.
        if (denialOption == ToolSpec.Always || permissionType <= 0) return true

        // The caller stays suspended until something resumes the stored continuation with a
        // PermissionResult; cancelling the caller also cancels this wait.
        val deferred = suspendCancellableCoroutine<PermissionResult> { continuation ->
            stateFlow.value = PermissionRequest(message, streamResult, permissionType, continuation)
        }

        // The when has no else branch, so every PermissionResult value must be listed; both allow
        // variants map to true.
        return when (deferred) {
            PermissionResult.ALLOW_SESSION,
            PermissionResult.ALLOW_ALWAYS -> true
            PermissionResult.DENY -> false
        }
    }

    private suspend fun logMessage(message: String) {
        Logger3.log(message)
        val timeNow = clock.now(null)
        val displayTime = timeNow
        // Each emitted line has the form "[timestamp] message" and ends with a newline.
        outputFlow.emit("[${timestampFormatter.print(displayTime)}] $message\n")
    }

    private suspend fun parseResponse(jsonString: String): ApiResponse? {
        val cleanedJsonString = jsonString.trim()
        // After trimming, the literal "[DONE]" maps to EmptyResponse instead of a parse failure;
        // decoding below still uses the untrimmed string.
        if (cleanedJsonString == "[DONE]") {
            return EmptyResponse
        }
        return try {
            json.decodeFromString(ApiResponse.serializer(), jsonString.toByteArray(Charsets.UTF_8).decodeToString())
        } catch (e: Exception) {
            val errorMsg = "Failed to parse API response: $e"
            logMessage(errorMsg)
            Logger3.logError("Failed to parse API response", e)
            null
        }
    }

    /**
     * callbackFlow is cold, so the PlanSubmission block runs only when the returned flow is
     * collected.
     */
    private fun launchFeedback(
        rating: String,
        feedbackText: String,
        includeProfileInfo: DayLabel,
        versionName: String,
        buildNumber: TaskColor,
        flowState: ItemActions
    ) = callbackFlow(PlanSubmission(this, feedbackText, rating, versionName, false, includeProfileInfo, buildNumber, flowState))

    suspend fun submitFeedback(
        rating: Int?,
        feedback: String,
        includeUserInfo: Boolean,
        tags: ArrayList<String>,
        forDetails: String,
        buildNumber: String 
    ) {
        // For example, forDetails "1.2" and buildNumber "45" give deviceInfo "android-1.2-45".
        val feedbackPayload = FeedbackRequest(
            feedbackContent = feedback,
            rating = rating,
            deviceInfo = "android-$forDetails-$buildNumber"
        )

        if (includeUserInfo) {
            val profile = userProfile
            if (profile != null) {
                feedbackPayload.userInfo = UserProfileInfo(profile)
            }
        }

        feedbackPayload.metadata = FeedbackMetadata(tags = tags, contactEmail = contactEmail)

        logMessage("Submitting feedback to: $feedbackUrl with data: $feedbackPayload")

        // Exceptions from encoding, building or executing the request are logged here, and the
        // function returns normally.
        try {
            val requestBodyJson = json.encodeToString(FeedbackRequest.serializer(), feedbackPayload)
            val requestBody = requestBodyJson.toRequestBody(JSON_MEDIA_TYPE)
            logMessage("Feedback request body: $requestBodyJson")

            val requestBuilder = Request.Builder().apply {
                url(feedbackUrl)
                method("POST", requestBody)
                header("apikey", apiConfig.apiKey)
                header("Content-Type", "application/json; charset=utf-8")
                header("User-Agent", "Structured-Android-3.9.6")
            }
            val request = requestBuilder.build()

            withContext(ioDispatcher, ExecuteRequest(this, request))

        } catch (e: Exception) {
            val errorMsg = "Error submitting feedback $e"
            logMessage(errorMsg)
            Logger3.logError("Error submitting feedback", e)
        }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
