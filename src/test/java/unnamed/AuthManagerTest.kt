/*
 * Tests AuthManager on a client from memoryAuthManager against a BackendServer on a free port,
 * which use closes after each test. The cases are sign-in and sign-out with an ID token from
 * androidx.credentials, sign-in by a sent code, account deletion, and an unreachable server. Each
 * manager keeps its session in memory, so no session passes between tests.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.playservices.CredentialProviderStandIn
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthManagerTest {
    private fun manager(url: String) = memoryAuthManager(url)

    @Test
    fun signingInWithAGoogleAccountAndOutChangesTheSession() = runBlocking {
        // A device without the framework's credential service: androidx.credentials asks the
        // app's provider, the sign-in stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // The account the credential provider answers with; the backend then reports this email
        // for the signed-in user.
        CredentialProviderStandIn.setAccount("ann@example.com")
        val context = RuntimeEnvironment.getApplication()
        // Not filtering by authorized accounts lets an account that never signed in to the app be
        // offered.
        val option = GetGoogleIdOption.Builder().setServerClientId("client-id").setFilterByAuthorizedAccounts(false).build()
        val credential = CredentialManager.create(context).getCredential(context, GetCredentialRequest(listOf(option))).credential
        val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken

        BackendServer().use { server ->
            val manager = manager(server.url)
            // signIn returns a Result; getOrThrow rethrows a failure so the test reports its
            // cause.
            assertTrue(manager.signIn(idToken).getOrThrow())
            assertEquals("ann@example.com", manager.getCurrentUser().first()?.email)

            manager.signOut()
            // After signOut, the first value of getCurrentUser is null.
            assertNull(manager.getCurrentUser().first())
        }
    }

    @Test
    fun aSentCodeSignsInAndAWrongOneFailsAsExpired() = runBlocking {
        BackendServer().use { server ->
            val manager = manager(server.url)
            // Asks the backend to send a one-time code, which codeSentTo reads back from the
            // server.
            manager.authClient.auth.signInWith(OTP) { email = "bo@example.com" }

            // A code other than the one sent: the failure comes back inside the Result as an
            // IllegalStateException, and the right code still verifies afterwards.
            val wrong = manager.verifyOtp("000000", "bo@example.com").exceptionOrNull()
            assertTrue(wrong is IllegalStateException)
            assertEquals("bo@example.com", manager.verifyOtp(server.codeSentTo("bo@example.com")!!, "bo@example.com").getOrThrow()?.email)
        }
    }

    @Test
    fun deletingTheAccountRemovesTheUser() = runBlocking {
        BackendServer().use { server ->
            val manager = manager(server.url)
            manager.authClient.auth.signInWith(OTP) { email = "cy@example.com" }
            // The user's id before deletion, compared with the id after signing up again.
            val first = manager.verifyOtp(server.codeSentTo("cy@example.com")!!, "cy@example.com").getOrThrow()!!.id

            assertTrue(manager.deleteAccount())
            manager.authClient.auth.signInWith(OTP) { email = "cy@example.com" }
            // The same email signs up anew with a different id, which shows the earlier user was
            // removed.
            val second = manager.verifyOtp(server.codeSentTo("cy@example.com")!!, "cy@example.com").getOrThrow()!!.id
            assertFalse(first == second)
        }
    }

    @Test
    fun signInWithAnUnreachableServerFailsAndLeavesNoSession() = runBlocking {
        // A port that nothing listens on once the socket is closed.
        val port = ServerSocket(0).use { it.localPort }
        // Localhost on the closed port, so the connection is refused.
        val manager = manager("http://localhost:$port")

        assertTrue(manager.signIn("header.payload.").isFailure)
        // The failed sign-in leaves getSession null, and fetchUser succeeds with null rather than
        // failing.
        assertNull(manager.getSession())
        assertNull(manager.fetchUser().getOrThrow())
    }
}
