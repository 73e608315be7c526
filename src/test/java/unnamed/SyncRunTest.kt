package unnamed

import android.net.Uri
import backend.BackendServer
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program's sync from its start: signing in starts it, a request runs it again. */
@RunWith(RobolectricTestRunner::class)
class SyncRunTest {
    @Test
    fun aTaskSavedHereReachesTheServerOnSignInAndAChangeThereComesBackOnRequest() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        // The backend client keeps its session in the JVM's user preferences: an earlier test's goes.
        (component.clientSettingsProvider.get() as SupabaseClient).auth.clearSession()
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        val repository = component.taskSyncRepository()
        val sync = component.syncManagerProvider.get() as SyncManager
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use { server ->
            repository.saveTask(TaskSyncHandlerTest.task("Write", "1-a"))

            session.authClient.auth.signInWith(OTP) { email = "ann@example.com" }
            session.verifyOtp(server.codeSentTo("ann@example.com")!!, "ann@example.com").getOrThrow()
            // The auto start runs the sync: the task goes up and is stored as synced.
            val row = until { server.rows("tasks").singleOrNull() }
            assertEquals("Write", row["title"]!!.jsonPrimitive.content)
            until { repository.getTask("t1")!!.takeIf { it.assumeRemoteRevision.isNotEmpty() } }

            server.update("tasks", "t1", buildJsonObject { put("title", "Edit"); put("replication_revision", "2-b") })
            sync.requestSync()
            val task = until { repository.getTask("t1")!!.takeIf { it.title == "Edit" } }
            assertEquals("2-b", task.assumeRemoteRevision)

            session.signOut()
        }
    }
}
