/*
 * Checks that SupabaseSyncServer.checkSession refuses to run without a signed-in session. Against
 * a local BackendServer it first throws SyncNotAuthenticated, then returns normally once the
 * client has signed in with an emailed one-time code.
 */
package unnamed

import android.app.Application
import backend.BackendServer
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.createSupabaseClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupabaseSyncServerTest {
    @Test
    fun aSyncRequestNeedsASignedInSession() = runBlocking {
        BackendServer().use { server ->
            val client = createSupabaseClient(server.url, "anon-key") {
                install(Auth) {
                    autoLoadFromStorage = false
                    // With no automatic refresh and an in-memory session, the client holds a
                    // session only after the sign-in below.
                    alwaysAutoRefresh = false
                    sessionManager = MemorySessionManager()
                    codeVerifierCache = MemoryCodeVerifierCache()
                }
            }
            val sync = SupabaseSyncServer(client, AppLogger(), Dispatchers.IO)
            // assertThrows takes a plain block, so the suspending call is wrapped in its own
            // runBlocking.
            assertThrows(SyncNotAuthenticated::class.java) { runBlocking { sync.checkSession() } }

            client.auth.signInWith(OTP) { email = "dee@example.com" }
            client.auth.verifyEmailOtp(OtpType.Email.EMAIL, "dee@example.com", server.codeSentTo("dee@example.com")!!)
            // No assertion follows: the test fails only if this call throws.
            sync.checkSession()
        }
    }
}
