/*
 * Tests the planner's chat client from the app's component against a BackendServer on the
 * supabase_url port. ask sends one request and collects every event until the flow completes. The
 * tests check the tasks and message a request yields, that a change giving only a title keeps the
 * day, start and inbox flag, and that an error answer or a missing server each throw out of ask.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import java.net.BindException
import java.net.ConnectException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AI planner's chat client as the program's component makes it, with the backend at the supabase_url setting. */
@RunWith(RobolectricTestRunner::class)
class ChatClientTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    /**
     * Taken from the component once per test instance, as JUnit builds a new instance for each
     * test.
     */
    private val chat = (app.generatedComponent() as AppModule).binding46Provider.get() as ChatClient

    /**
     * An exception from the flow propagates out of runBlocking, which the failure tests rely on.
     */
    private fun ask(plan: String) = runBlocking { chat.send(null, plan, null, "default", chat.tasks, mutableStateOf(null)).toList() }

    // The backend at the setting's port; another run on this machine may hold it for a moment.
    private fun server(): BackendServer {
        val port = app.getString(R.string.supabase_url).toHttpUrl().port
        // Up to 50 tries 200 ms apart, about ten seconds; the last attempt after them lets a
        // BindException through.
        repeat(50) {
            try {
                return BackendServer(port)
            } catch (e: BindException) {
                Thread.sleep(200)
            }
        }
        return BackendServer(port)
    }

    @Test
    fun aRequestBecomesTasksAndTheAssistantsMessage() = server().use {
        val events = ask("Dentist on 2026-12-24 at 3pm for 45 minutes, buy milk")

        // Destructuring needs at least two task events, taken in the order the request names them.
        val (dentist, milk) = events.filterIsInstance<ChatTaskEvent>().map { it.task }
        // 3pm becomes a start of 15 hours; the task with a day stays out of the inbox, while the
        // one without a day goes into it.
        assertEquals(listOf("Dentist", "2026-12-24", 15f, 45, false), listOf(dentist.title, dentist.day, dentist.start, dentist.duration, dentist.isInInbox))
        assertEquals(listOf("Buy milk", null, true), listOf(milk.title, milk.day, milk.isInInbox))
        assertEquals("I planned 2 tasks.", events.filterIsInstance<ChatMessageEvent>().single().entry.content.content)
        assertEquals("local-planner", chat.activeModel)
        // The request and the answer's message go with the next request.
        assertEquals(listOf("user", "assistant"), chat.conversation.messages(null).map { it.role })
    }

    @Test
    fun aChangeThatGivesOnlyATitleKeepsTheTasksPlace() = server().use {
        val dentist = ask("Dentist on 2026-12-24 at 3pm for 45 minutes").filterIsInstance<ChatTaskEvent>().single().task
        // Saved first so the mapper finds the existing task by its id.
        runBlocking { chat.tasks.repository.saveTask(dentist) }
        val change = Json.decodeFromString(ChatGptResultTaskSerializer, """{"id":"${dentist.taskId}","title":"Dentist checkup","update_action":"update"}""")

        val (_, changed) = runBlocking { chat.taskMapper.map(change, chat.tasks) }
        // Fields absent from the change keep the saved task's values.
        assertEquals(listOf("Dentist checkup", "2026-12-24", 15f, false), listOf(changed.title, changed.day, changed.start, changed.isInInbox))
    }

    @Test
    fun anAnswerThatIsAnErrorFailsTheRequest() = server().use {
        val failure = assertThrows(PlannerApiException::class.java) { ask(" ") }
        assertTrue(failure.error.isNotEmpty())
    }

    @Test
    fun anUnreachableServerFailsTheRequest() {
        // No server is started, so the connection to the setting's port is refused.
        assertThrows(ConnectException::class.java) { ask("buy milk") }
    }
}
