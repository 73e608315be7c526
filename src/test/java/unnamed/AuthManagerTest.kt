package unnamed

import android.app.Application
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthManagerTest {
    @Test
    fun signInWithAnUnreachableServerFailsAndLeavesNoSession() = runBlocking {
        // A port that nothing listens on once the socket is closed.
        val port = ServerSocket(0).use { it.localPort }
        val client = createSupabaseClient("http://localhost:$port", "anon-key") {
            install(Auth) { autoLoadFromStorage = false; alwaysAutoRefresh = false }
        }
        val manager = AuthManager(client, AppLogger(), Dispatchers.IO)

        assertTrue(manager.signIn("header.payload.").isFailure)
        assertNull(manager.getSession())
        assertNull(manager.fetchUser().getOrThrow())
    }
}
