package unnamed

import java.util.concurrent.CancellationException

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
    private val imageInput: Pair<TimeZoneValue, String>?,
    private val config: TaskColor,
    private val dataSource: MutableState<*>,
) {
    /**
     * Executes the chat call and then waits until [scope] is closed.
     *
     * @param scope Scope that receives the response and is closed on failure.
     */
    suspend fun submit(scope: hu6<*>): Unit {
        // Failures anywhere below are not rethrown; they close [scope] and fall through to the
        // final wait.
        client.debugLog("Submitting plan with '$plan'")
        try {
            // An empty image string is sent the same as no image.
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
            // Stored before the call is made, so it holds the request even if sending fails.
            client.lastRequest = chatRequest
            val body = wh3.J(json.c(ChatRequest.serializer(), chatRequest), ChatClient.jsonMediaType)
            client.debugLog("Sending body: ${json.c(ChatRequest.serializer(), chatRequest)}")
            val mode = qna.H(DerivedFlow(SettingValueFlow(repo.store.b(), repo, 1), 18)) as Mode
            // Only the custom mode needs the extra stored value
            val fallbackUrl = if (mode == Mode.Custom) qna.H(SettingValueFlow(repo.store.b(), repo, 0)) as String else ""
            val request = t90(9).apply {
                w = client.endpointUrl
                Y("POST", body)
                U("apikey", client.credentials.apiKey)
                U("Content-Type", "application/json; charset=utf-8")
                U("User-Agent", "Structured-Android-4.1.0")
                U("X-Supports-Reasoning-Message", "true")
                ProviderHeaders.addTo(this, mode, fallbackUrl)
            }.z()
            // The response is processed on the client's dispatcher.
            lj4.P(client.dispatcher) {
                StreamingChatCall(client, request, scope, config, dataSource, image, plan, model).run()
            }
        } catch (e: CancellationException) {
            AppLog.info("AI request cancelled")
            // Cancellation is logged as info, not error, but still closes the scope with its
            // cause.
            scope.c(e)
        } catch (e: Exception) {
            client.debugLog("AI request failed $e")
            AppLog.error("AI request failed", e)
            scope.c(e)
        }
        // Reached after success and after a caught failure alike.
        kh3.M(scope, ResponseHandler(client))
    }
}
