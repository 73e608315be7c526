package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The AI planner that the app's graph (AppNavGraph) hands on; the host's view model, made with the
 * planner's client (ChatClient, binding 46). [plan] sends the user's [request] and keeps its
 * answer: the tasks that it plans, in order, and the assistant's message, or the request's error
 * (the planner's own, for a request that it refuses). The fragment saves the planned tasks
 * nowhere: they are shown.
 */
class Planner(private val chat: ChatClient) : ViewModel() {
    /** The request as the user writes it. */
    val request = MutableStateFlow("")
    val tasks = MutableStateFlow<List<Task>>(emptyList())
    val message = MutableStateFlow<String?>(null)
    val error = MutableStateFlow<String?>(null)

    fun plan() {
        val plan = request.value
        tasks.value = emptyList()
        message.value = null
        error.value = null
        viewModelScope.launch {
            try {
                // The fragment names no model for the request's body; an override goes as its
                // header (ProviderHeaders).
                chat.send(null, plan, null, MODEL, chat.tasks, mutableStateOf(null)).collect { event ->
                    when (event) {
                        is ChatTaskEvent -> tasks.value = tasks.value + event.task
                        is ChatMessageEvent -> message.value = event.entry.content.content
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
        }
    }

    companion object {
        const val MODEL = "default"
    }
}
