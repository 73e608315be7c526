package unnamed

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.playservices.CredentialProviderStandIn
import backend.BackendServer
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import java.net.URI
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager

/** The app's session (binding 9 on the backend client of binding 7), from the program's start. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    @Test
    fun aRejectedSignInLeavesTheSessionSignedOutAndSigningInAndOutChangesIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        // The backend client keeps its session in the JVM's user preferences: an earlier test's goes.
        (component.clientSettingsProvider.get() as SupabaseClient).auth.clearSession()
        // The backend replacement where the app's supabase_url setting points.
        BackendServer(URI(app.getString(R.string.supabase_url)).port).use {
            val session = component.saveUseCaseProvider.get() as SaveUseCase

            // A token the sign-in service never issued: the failure is returned, no session starts.
            assertTrue(session.signIn("header.payload.").isFailure)
            assertEquals(AuthSession.SignedOut, session.subscriptionState.first { it != AuthSession.Unknown })

            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            CredentialProviderStandIn.setAccount("ann@example.com")
            val option = GetGoogleIdOption.Builder().setServerClientId("client-id").setFilterByAuthorizedAccounts(false).build()
            val credential = CredentialManager.create(app).getCredential(app, GetCredentialRequest(listOf(option))).credential
            assertTrue(session.signIn(GoogleIdTokenCredential.createFrom(credential.data).idToken).getOrThrow())
            assertEquals("ann@example.com", (session.subscriptionState.first() as AuthSession.SignedIn).user.email)

            session.signOut()
            assertEquals(AuthSession.SignedOut, session.subscriptionState.first())
        }
    }
}
