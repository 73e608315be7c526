/*
 * Checks that SharingSync keeps the waitlist state it fetched. A Supabase client against a local
 * BackendServer feeds an AuthManager, a CollaborationApi and a WaitlistSync. The server's
 * "sharing_waitlist" flag is on for the sync and off afterwards, and hasWaitlist still reports
 * true.
 */
package unnamed

import android.app.Application
import backend.BackendServer
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharingSyncTest {
    @Test
    fun theSyncKeepsTheWaitlistStateThatTheServiceSent() = runBlocking {
        BackendServer().use { server ->
            // The app's supabase_url setting, pointed at this server's free port.
            val app = RuntimeEnvironment.getApplication()
            val context = contextWithBackend(app, server.url)
            // Auth keeps its session and code verifier in memory and loads nothing from storage,
            // so no session stored on the device takes part.
            val client = createSupabaseClient(server.url, "anon-key") {
                install(Auth) {
                    autoLoadFromStorage = false
                    sessionManager = MemorySessionManager()
                    codeVerifierCache = MemoryCodeVerifierCache()
                }
            }
            val api = CollaborationApi(context, AuthManager(client, AppLogger(), Dispatchers.IO), Dispatchers.IO)
            val waitlist = WaitlistSync(api)
            // The flag is set before the sync, so the state the sync fetches is true.
            server.setFeatureFlag("sharing_waitlist", true)

            // The flag is turned off only after sync returns, so any later fetch would see false.
            SharingSync(waitlist).sync()
            // Within 15 minutes of that sync the state is not fetched again: it is what the sync got.
            server.setFeatureFlag("sharing_waitlist", false)
            assertEquals(true, waitlist.hasWaitlist.first())
        }
    }
}
