/*
 * Builds an ImageRequest from the client's message history and the captured arguments, then
 * encodes it as the JSON body of a POST. The model choice is read from the settings store, and the
 * built request is handed to a RequestExecution on the client's dispatcher. Exceptions from these
 * steps are logged and passed to eventSink.close. Either way, the lambda finishes by awaiting the
 * sink's close with a CloseHandler.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** Sends a plan request to the AI endpoint and reports failures to the [EventSink]. */
class PlanSubmission(

    val client: FeedbackSubmitter,

    val planName: String,

    val imageData: String?,

    val model: String,

    val streaming: Boolean,

    val attachment: DayLabel?,

    val callbacks: TaskColor,

    val options: ComposableState,

    continuation: Continuation<Any>?,

) : SuspendLambda(2, continuation), suspend (EventSink) -> Unit
{

    override suspend fun invoke(
        eventSink: EventSink

    ) {

        val settings = this.client.settings

        val json = this.client.json

        this.client.log("Submitting plan with '$planName'")

        try {

            var text: String? = this.imageData

            // A null or empty image string is sent as null. RequestExecution still receives the
            // original imageData unchanged.
            if (text != null && text.length > 0) {

                this.client.log("Including image in request")

            } else

            {

                text = null

            }

            val ia: //

            ImageRequest = ImageRequest(

                    this.model,

                    this.client.messageMapper.toRequestMessages(this.client.history.messages(null)),

                    text,

                    this.planName,

                    this.streaming,

                    this.attachment?.first,

                    this.attachment?.second

            )

            // The request is stored on the client before any settings are read or anything is
            // sent.
            this.client.lastRequest = ia

            val body = MessageFormatter.createBody(json.encode(ImageRequest.serializer(), ia), FeedbackSubmitter.JSON_MEDIA_TYPE)

            this.client.log("Sending body: " + json.encode(ImageRequest.serializer(), ia))

            // Takes the first settings value through a FlowDispatcher with source 10. The custom
            // model string is read only for ModelChoice.Custom; for example, any other choice
            // passes "" to applyModel.
            val choice: ModelChoice = FlowExtensions.first(FlowDispatcher(MappedFlow(settings.store.data(), settings, 1), 10))

            val customModel: String = if (choice != ModelChoice.Custom) {

                ""

            } else {

                FlowExtensions.first(MappedFlow(settings.store.data(), settings, 0))

            }

            val builder = RequestBuilder(10)

            builder.url = this.client.endpoint

            builder.method("POST", body)

            builder.header("apikey", this.client.credentials.apiKey)

            builder.header("Content-Type", "application/json; charset=utf-8")

            builder.header("User-Agent", "Structured-Android-3.9.6")

            builder.header("X-Supports-Reasoning-Message", "true")

            RequestUtils.applyModel(builder, choice, customModel)

            val httpRequest = builder.build()

            CoroutineHelpers.runWith(

                    this.client.dispatcher,

                    RequestExecution(this.client, httpRequest, eventSink, callbacks, options, imageData, planName, model, null)

            )

        }

        catch (e: CancellationException) {

            // Cancellation is logged and handed to the sink rather than rethrown. This clause
            // precedes the generic Exception catch, so cancellation never reaches it.
            ErrorLogger.info("AI request cancelled")

            eventSink.close(e)

        }

        catch (e: Exception) {

            this.client.log("AI request failed $e")

            ErrorLogger.error("AI request failed", e)

            eventSink.close(e)

        }

        // Runs after success or any caught Exception; a throwable that is not an Exception skips
        // it.
        ChannelUtils.awaitClose(eventSink, CloseHandler(this.client))

    }

}
