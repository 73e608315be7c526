package unnamed

import android.net.Uri
import backend.BackendServer
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sync's requests from the program's start (the component's backend client) when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class SyncServerUnreachableTest {
    // The signed-in session stays in the client's storage, where the next start would find it.
    @After
    fun clearSession() = runBlocking<Unit> { startedComponent() }

    @Test
    fun anExpiringSessionThatCantBeRefreshedIsRetriedLater() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val sync = (app.generatedComponent() as AppModule).supabaseSyncServer()
        val port = Uri.parse(app.getString(R.string.supabase_url)).port
        BackendServer(port).use { server ->
            server.sessionSeconds = 30
            sync.supabase.auth.signInWith(OTP) { email = "eve@example.com" }
            sync.supabase.auth.verifyEmailOtp(OtpType.Email.EMAIL, "eve@example.com", server.codeSentTo("eve@example.com")!!)
        }
        // The session expires within the refresh margin and its refresh can't reach the server.
        assertThrows(SyncRetryLaterError::class.java) { runBlocking { sync.checkSession() } }
    }

    @Test
    fun aTaskSavedWhileTheServerIsStoppedIsNotSent() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        val sync = component.supabaseSyncServer()
        val userId = BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use { server ->
            TaskSyncHandlerTest.signIn(sync, server)
        }
        component.taskSyncRepository().saveTask(TaskSyncHandlerTest.task("Write", "1-a"))
        // The request can't connect: the network is unavailable, the step gives no result and the
        // task stays to be sent.
        assertNull(component.remoteTaskSource().uploadModified(sync, "tasks", 0, 0, userId, 200))
        assertEquals(1, component.remoteTaskSource().loadUpTo(null).size)
    }
}
