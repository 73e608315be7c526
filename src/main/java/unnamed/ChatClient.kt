package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * The planner chat: models, session cache and settings (AppModule's binding 46). [send] posts a
 * request to the planner's function (RequestSubmitter) and gives the streamed answer
 * (StreamingChatCall) as a flow: the assistant's messages (ChatMessageEvent) and the planned tasks
 * (ChatTaskEvent). The flow ends with the answer's [DONE] line and fails with the request's error.
 */
class ChatClient(
    @JvmField val logger: AppLog,
    @JvmField val tasks: MultiTypeHolder,
    @JvmField val json: Json,
    @JvmField val env: SupabaseEnv,
    @JvmField val client: OkHttpClient,
    @JvmField val textModel: HttpUrl,
    @JvmField val voiceModel: HttpUrl,
    @JvmField val ids: IdGenerator,
    @JvmField val sessionCache: SessionCache,
    @JvmField val clock: Clock3,
    @JvmField val settings: PageRepository,
    @JvmField val io: CoroutineDispatcher,
) {
    val settingsRepository: PageRepository get() = settings
    val endpointUrl: HttpUrl get() = textModel
    val credentials: SupabaseEnv get() = env
    val dispatcher: CoroutineDispatcher get() = io

    /** The conversation so far, whose messages go with each request. */
    val conversation = Conversation()
    val messageBuilder = ChatMessages

    /** The last request sent. */
    var lastRequest: ChatRequest? = null

    /** The model that answered last (the answer's x-llm-model header). */
    var activeModel: String? = null

    /** How many messages the answers held so far. */
    var messagesParsed = 0

    val taskMapper = AiTaskMapper()
    val functionExecutor = AiFunctionExecutor()

    fun debugLog(message: String) = logger.d(message, "AiPlanner")

    /**
     * Sends [plan] (with [image] and the answer to a function call, when given) to the planner and
     * gives its answer's events. The request and the answer's messages join the conversation once
     * the answer ends.
     */
    fun send(
        image: String?,
        plan: String,
        functionResult: Pair<FunctionCall, String>?,
        model: String,
        tasks: MultiTypeHolder,
        permissions: MutableState<*>,
    ): Flow<Any?> {
        val replies = ArrayList<ChatEntry>()
        return callbackFlow<Any?> {
            RequestSubmitter(this@ChatClient, plan, image, model, true, functionResult, tasks, permissions).submit(this)
        }.onEach { if (it is ChatMessageEvent) replies.add(it.entry) }
            .onCompletion {
                conversation.add(ChatEntry(IdGenerator.newId(), AiMessageContent(plan, AiContentType.Text, "user"), "user"))
                replies.forEach(conversation::add)
            }
    }

    /** One line of the answer as its chunk; null for a line that holds none. */
    fun parseLine(line: String): Any? {
        val text = line.removePrefix("data:").trim()
        if (text.isEmpty()) return null
        if (text == "[DONE]") return DoneChunk
        val fields = json.parseToJsonElement(text).jsonObject
        fields["message"]?.let { return MessageChunk(json.decodeFromJsonElement(AiMessageContentSerializer.INSTANCE, it) as AiMessageContent) }
        fields["task"]?.let { return TaskChunk(json.decodeFromJsonElement(ChatGptResultTask.Companion.serializer(), it)) }
        fields["function_call"]?.let { return FunctionCallChunk(json.decodeFromJsonElement(FunctionCall.serializer(), it)) }
        fields["error"]?.let { error ->
            val message = (error as? JsonPrimitive)?.contentOrNull ?: ((error as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull
            return ApiErrorChunk(message ?: error.toString())
        }
        return null
    }

    /**
     * Whether the user lets the planner read what a function call needs: the data-sharing
     * permission in the settings must reach the call's [code].
     */
    suspend fun requestPermission(code: Int): Boolean =
        (settings.dataStore.data.first()[settings.aiDataPermissionKey] ?: 0) >= code

    companion object {
        @JvmField
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()

        // The members StreamingChatCall reaches through the client (AppConfig).
        fun client(chat: ChatClient): OkHttpClient = chat.client

        fun log(chat: ChatClient, message: String) = chat.debugLog(message)

        fun setActiveModel(chat: ChatClient, model: String) {
            chat.activeModel = model
        }

        fun parseLine(chat: ChatClient, line: String): Any? = chat.parseLine(line)

        fun onMessageParsed(chat: ChatClient) {
            chat.messagesParsed++
        }

        fun taskMapper(chat: ChatClient): AiTaskMapper = chat.taskMapper

        fun functionExecutor(chat: ChatClient): AiFunctionExecutor = chat.functionExecutor

        suspend fun requestPermission(
            chat: ChatClient, state: MutableState<*>, code: Int, range: ModelHandle?, includesInbox: Boolean, option: ToolSpec,
        ): Boolean = chat.requestPermission(code)

        fun resubmit(
            chat: ChatClient, image: String?, plan: String, functionResult: Pair<FunctionCall, String>?, model: String,
            tasks: MultiTypeHolder, permissions: MutableState<*>,
        ): Flow<Any?> = chat.send(image, plan, functionResult, model, tasks, permissions)
    }
}

/** StreamingChatCall's name for the client. */
typealias AppConfig = ChatClient
