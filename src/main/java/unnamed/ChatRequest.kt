package unnamed

import com.obvanex.preferences.AiModelOverride
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import okhttp3.Request

/**
 * The body that RequestSubmitter posts to the planner's function: the model, the conversation so
 * far, an image, the request's text, whether to stream, and the answer to a function call.
 */
@Serializable
class ChatRequest(
    val model: String,
    val messages: List<ChatMessage>,
    val image: String?,
    val plan: String,
    val stream: Boolean,
    @SerialName("function_call") val functionCall: FunctionCall?,
    @SerialName("function_response") val functionResponse: String?,
)

/** One message of the conversation as a request carries it. */
@Serializable
class ChatMessage(val role: String, val content: String)

/** Makes a request's messages from the conversation's entries. */
object ChatMessages {
    fun build(entries: List<ChatEntry>): List<ChatMessage> = entries.map { ChatMessage(it.role, it.content.content) }
}

/** The conversation's entries, in order. */
class Conversation {
    private val entries = ArrayList<ChatEntry>()

    fun add(entry: ChatEntry) {
        synchronized(entries) { entries.add(entry) }
    }

    /** The entries after the one with id [afterId], or all of them when it is null. */
    fun messages(afterId: String?): List<ChatEntry> = synchronized(entries) {
        val start = if (afterId == null) 0 else entries.indexOfFirst { it.id == afterId } + 1
        entries.drop(start)
    }
}

/** One entry of the conversation: its id, its content and who wrote it. */
data class ChatEntry(@JvmField val id: String, @JvmField val content: AiMessageContent, @JvmField val role: String)

/** A function that the planner asks the app to run, with its arguments. */
@Serializable
data class FunctionCall(val name: String, val arguments: JsonElement? = null)

// The chunks of a streamed answer, one a line.
class MessageChunk(private val message: AiMessageContent) {
    fun content(): AiMessageContent = message
}

class TaskChunk(@JvmField val task: ChatGptResultTask)

class FunctionCallChunk(@JvmField val call: FunctionCall)

class ApiErrorChunk(@JvmField val error: String)

object DoneChunk

// What the answer's flow gives: a message of the assistant, and a planned task under its key.
data class ChatMessageEvent(@JvmField val entry: ChatEntry)

data class ChatTaskEvent(@JvmField val key: String, @JvmField val task: Task)

/** A task of the answer that could not be made into the app's task. */
class TaskMappingError(message: String) : Exception(message)

class TaskResultException(@JvmField val task: ChatGptResultTask, cause: TaskMappingError) :
    RuntimeException("Mapping error for task result: $task", cause)

/** The planner asked for a function that the app does not run. */
object MissingFunctionCall : RuntimeException("The planner asked for a function that the app does not have")

/** The planner's answer was an error. */
class PlannerApiException(@JvmField val error: String) : RuntimeException(error)

/** Forwards the events of a further answer (after a function call) to the first answer's flow. */
class ResultForwarder(private val kind: Int, private val scope: CoroutineScope, private val channel: SendChannel<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}

/** Runs when the answer's flow closes: logs it. */
class ResponseHandler(private val client: ChatClient) : () -> Unit {
    override fun invoke() {
        client.debugLog("AI response flow closed")
    }
}

/** The headers that pick the model: an override chosen in the debug settings, or the custom model's id. */
object ProviderHeaders {
    fun addTo(builder: Request.Builder, mode: AiModelOverride?, customModelId: String) {
        val model = if (mode == AiModelOverride.Custom) customModelId else mode?.id
        if (!model.isNullOrBlank()) builder.header("x-llm-model", model)
    }
}
