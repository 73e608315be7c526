/*
 * Runs one streaming chat request and turns each line of the response into events on a send
 * channel, or closes that channel. run executes the HTTP call and handles a failed status before
 * reading anything. It then records the model header and reads the body lazily, one line at a
 * time. Each line is parsed into a chunk. Messages and mapped tasks are sent as events. Function
 * calls are executed, gated by a permission request and resubmitted. Error and done chunks close
 * the channel. AppConfig helpers keyed by session supply the client, parser, mappers and logging.
 */
package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState as MutableStateHolder
import kotlinx.coroutines.CoroutineScope as CoroutineScope4
import kotlinx.coroutines.channels.SendChannel as ColorIterator
import kotlinx.coroutines.isActive
import okhttp3.Request as SyncFlag

/**
 * Sends the chat request, then reads the streamed response line by line and forwards
 * every parsed chunk to [resultChannel].
 */
class StreamingChatCall(
    private val session: AppConfig,
    private val chatClient: SyncFlag,
    private val resultChannel: ColorIterator<Any?>,
    private val toolRegistry: MultiTypeHolder,
    private val requestBody: MutableStateHolder<*>,
    private val endpoint: String?,
    private val apiKey: String,
    private val modelName: String,
) {
    suspend fun run(scope: CoroutineScope4) {
        // execute() blocks the calling thread until the response headers arrive, and use closes
        // the response on every exit, including the early returns below.
        AppConfig.client(this.session).newCall(this.chatClient).execute().use { response ->
            if (!response.isSuccessful) {
                // The error body is read once into err and reused by the three reports, because a
                // body can only be consumed once. err is null when the response has no body.
                val err = response.body?.string()
                AppConfig.log(this.session, "HTTP Error: ${response.code} - $err")
                AppLog.reportError(this.session.logger, IOException("HTTP Error: ${response.code} - $err"))
                // Only the close cause swaps a null body for "Unknown error". The log line and the
                // reported error print "null" instead.
                this.resultChannel.close(IOException("HTTP Error: ${response.code} - ${err ?: "Unknown error"}"))
                return
            }

            // The model header is recorded before the body is read, so it is set even if the
            // stream later fails.
            val llmModel = response.header("x-llm-model")
            if (llmModel != null) {
                AppConfig.setActiveModel(this.session, llmModel)
            }

            // A successful response with no body makes run return without closing resultChannel.
            val responseBody = response.body ?: return

            // lineSequence pulls lines lazily from the reader, so the cancellation check below
            // runs between lines, not in the middle of a line.
            responseBody.byteStream().use { stream ->
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    for (line in reader.lineSequence()) {
                        // A cancelled coroutine logs and stops reading the stream.
                        if (!coroutineContext.isActive) {
                            AppConfig.log(this.session, "AI request cancelled by coroutine.")
                            break
                        }
                        AppConfig.log(this.session, "Received line: $line")
                        // parseLine turns a raw line into one of the chunk types handled below, or
                        // into null.
                        val chunk = try {
                            AppConfig.parseLine(this.session, line)
                        } catch (e: Exception) {
                            AppConfig.log(this.session, "Error parsing response $e")
                            AppLog.logError("Error parsing response", e)
                            this.resultChannel.close(RuntimeException("Invalid response format: $line", e))
                            continue
                        }
                        when (chunk) {
                            is MessageChunk -> {
                                AppConfig.onMessageParsed(this.session)
                                // Every message gets a fresh id, and its role is taken from the
                                // parsed content.
                                val id = IdGenerator.newId()
                                val content = chunk.content()
                                val message = ChatMessageEvent(ChatEntry(id, content, content.role))
                                AppConfig.log(this.session, "Successfully parsed message $message")
                                // trySend does not suspend. Its result is ignored, so an event is
                                // dropped if the channel cannot accept it.
                                this.resultChannel.trySend(message)
                            }
                            is TaskChunk -> try {
                                // map returns a pair, which is unpacked into the key and the task
                                // sent with ChatTaskEvent.
                                val (taskKey, task) = AppConfig.taskMapper(this.session).map(chunk.task, this.toolRegistry)
                                AppConfig.log(this.session, "Successfully parsed task $task")
                                this.resultChannel.trySend(ChatTaskEvent(taskKey, task))
                            } catch (e: Throwable) {
                                AppConfig.log(this.session, "Mapping error for task result [$e] ${chunk.task}")
                                AppLog.logError("Mapping error for task result: ${chunk.task}", e)
                                // A TaskMappingError is wrapped together with the task. Any other
                                // throwable becomes a RuntimeException that carries only the task
                                // text, not the original cause.
                                if (e is TaskMappingError) {
                                    this.resultChannel.close(TaskResultException(chunk.task, e))
                                } else {
                                    this.resultChannel.close(RuntimeException("Mapping error for task result: ${chunk.task}"))
                                }
                            }
                            is FunctionCallChunk -> {
                                // A null result from the executor ends the function-call path with
                                // MissingFunctionCall as the close cause.
                                val callResult = AppConfig.functionExecutor(this.session).execute(chunk.call)
                                if (callResult == null) {
                                    AppConfig.log(this.session, "Function call is null")
                                    this.resultChannel.close(MissingFunctionCall)
                                } else {
                                    // The five values are unpacked by position, so their order
                                    // must match the result type's component order.
                                    val (responseText, permission, required, code, extras) = callResult
                                    val granted = AppConfig.requestPermission(
                                        this.session, this.requestBody, code, permission, required, extras
                                    )
                                    AppConfig.log(this.session, "Call submit again the permission $granted to response $responseText")
                                    // The function result is only sent back when permission was granted.
                                    val functionResult = if (granted) chunk.call to responseText else null
                                    // collect suspends until the resubmitted request's flow
                                    // finishes. This stream's next line is read only after that.
                                    AppConfig.resubmit(
                                        this.session, this.endpoint, this.apiKey, functionResult,
                                        this.modelName, this.toolRegistry, this.requestBody
                                    ).collect(ResultForwarder(0, scope, this.resultChannel))
                                }
                            }
                            is ApiErrorChunk -> {
                                AppConfig.log(this.session, "Api Error: ${chunk.error}")
                                // The chunk's error is passed to the channel as a
                                // PlannerApiException close cause.
                                this.resultChannel.close(PlannerApiException(chunk.error))
                            }
                            is DoneChunk -> this.resultChannel.close()
                            // Lines without a chunk are skipped.
                            null -> Unit
                        }
                    }
                }
            }
        }
    }
}
