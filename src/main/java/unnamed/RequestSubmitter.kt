/*
 * Builds a JSON chat request from the client's conversation messages and the constructor's values,
 * stores it on the client, and posts it with headers that depend on the stored provider mode.
 * StreamingChatCall then handles the call on the client's dispatcher and receives the producer
 * scope. Any failure, including cancellation, closes that scope with the exception. On both paths
 * the method then suspends in awaitClose until the scope is closed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obvanex.preferences.AiModelOverride as Mode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope as hu6
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Submits a chat request to the AI provider.
 *
 * Builds the request body and headers for the selected provider mode and hands
 * processing of the response over to [StreamingChatCall].
 */
class RequestSubmitter(
    private val client: ChatClient,
    private val plan: String,
    private val image: String?,
    private val model: String,
    private val stream: Boolean,
    private val imageInput: Pair<FunctionCall, String>?,
    private val config: MultiTypeHolder,
    private val dataSource: MutableState<*>,
) {
    /**
     * Executes the chat call and then waits until [scope] is closed.
     *
     * @param scope Scope that receives the response and is closed on failure.
     */
    suspend fun submit(scope: hu6<Any?>): Unit {
        client.debugLog("Submitting plan with '$plan'")
        try {
            // An empty image string counts as no image, so null is sent instead of an empty value.
            val imageData = image?.takeIf { it.isNotEmpty() }?.also { client.debugLog("Including image in request") }
            val repo = client.settingsRepository
            val json = client.json
            val chatRequest = ChatRequest(
                model,
                client.messageBuilder.build(client.conversation.messages(null)),
                imageData,
                plan,
                stream,
                imageInput?.first,
                imageInput?.second,
            )
            client.lastRequest = chatRequest
            val body = json.encodeToString(ChatRequest.serializer(), chatRequest).toRequestBody(ChatClient.jsonMediaType)
            // Encodes the same request a second time, so the logged text matches the body that is
            // sent.
            client.debugLog("Sending body: ${json.encodeToString(ChatRequest.serializer(), chatRequest)}")
            // Takes the first value of the stored preference at index 1 and maps its id to a
            // provider mode.
            val mode = PreferenceFlow(repo.dataStore.data, repo, 1).map { Mode.fromId(it as String?) }.first()
            // Only the custom mode needs the extra stored value
            val fallbackUrl = if (mode == Mode.Custom) PreferenceFlow(repo.dataStore.data, repo, 0).first() as String else ""
            val request = Request.Builder().apply {
                url(client.endpointUrl)
                method("POST", body)
                header("apikey", client.credentials.apiKey)
                header("Content-Type", "application/json; charset=utf-8")
                header("User-Agent", "Structured-Android-4.1.0")
                header("X-Supports-Reasoning-Message", "true")
                // For every mode except Custom, fallbackUrl is the empty string.
                ProviderHeaders.addTo(this, mode, fallbackUrl)
            }.build()
            withContext(client.dispatcher) {
                StreamingChatCall(client, request, scope, config, dataSource, image, plan, model).run(this)
            }
        } catch (e: CancellationException) {
            AppLog.info("AI request cancelled")
            scope.close(e)
        } catch (e: Exception) {
            client.debugLog("AI request failed $e")
            AppLog.error("AI request failed", e)
            scope.close(e)
        }
        // Runs after success and failure alike; ResponseHandler is invoked once the scope closes.
        scope.awaitClose(ResponseHandler(client))
    }
}
