/*
 * Runs GoogleCalendarAuth against a local BackendServer. setUp builds the parts in dependency
 * order: auth manager, preference-backed PageRepository, ConnectionRepository, CalendarSyncClient
 * and the auth handler. It then signs the app in with a Google ID token fetched through the
 * Credential Manager. Each test registers the server auth code for the account, starts
 * authorization from a live Robolectric activity, and reads the first state from the connection
 * repository. A code the server issued gives Completed and Connected. A code it never issued gives
 * an ApiErrorException with reason invalid_grant and leaves the state NotConnected.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.playservices.CredentialProviderStandIn
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import backend.BackendServer
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleCalendarAuthTest {
    private val server = BackendServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var authManager: AuthManager
    private lateinit var connections: ConnectionRepository
    private lateinit var client: CalendarSyncClient
    private lateinit var auth: GoogleCalendarAuth

    /** The calendar connection as the component wires it (bindings 59 to 61), on the backend's replacement. */
    @Before
    fun setUp() {
        // A device without the framework's credential service: androidx.credentials asks the
        // sign-in stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        CredentialProviderStandIn.setAccount("ann@example.com")
        // The supabase_url setting, pointed at this server's free port.
        val context = contextWithBackend(app, server.url)
        authManager = memoryAuthManager(server.url)
        // A corrupt preferences file is replaced with empty preferences instead of failing reads,
        // and no migrations run. SupervisorJob keeps one failed child from cancelling the store's
        // scope.
        val dataStore = PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler { emptyPreferences() },
            emptyList(),
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ) { app.preferencesDataStoreFile("user_preferences") }
        val store = PageRepository(dataStore, DefaultClock(), SyncConfig(app.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)))
        connections = ConnectionRepository(store, authManager)
        // Construction follows the constructor arguments: the sync client needs the connection
        // repository, and the auth handler needs the client.
        client = CalendarSyncClient(context, authManager, AppLog(), Dispatchers.IO, connections)
        auth = GoogleCalendarAuth(app, client, AppLog())
        // The user signs in to the app with the device's Google account.
        val option = GetGoogleIdOption.Builder().setServerClientId("client-id").setFilterByAuthorizedAccounts(false).build()
        // setFilterByAuthorizedAccounts(false) lets any device account be offered, not only ones
        // used before. runBlocking holds setup until the credential arrives.
        val credential = runBlocking { CredentialManager.create(app).getCredential(app, GetCredentialRequest(listOf(option))).credential }
        // The credential's data bundle is parsed as a Google ID token, and getOrThrow makes setup
        // fail at once if sign-in returns a failure.
        runBlocking { authManager.signIn(GoogleIdTokenCredential.createFrom(credential.data).idToken).getOrThrow() }
    }

    @After
    fun tearDown() = server.close()

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun connectingTheCalendarWithTheAccountsConsent() {
        // A code the server itself issued for this account, so the exchange that startAuth
        // triggers is accepted.
        Identity.setServerAuthCode("ann@example.com", server.calendar.authorizationCode("ann@example.com"))

        val activity = activity()
        // onDevice yields a Result, so getOrThrow here rethrows any failure with its cause.
        val start = onDevice { auth.startAuth(activity) }

        assertEquals(GoogleCalendarAuth.AuthStart.Completed, start.getOrThrow())
        assertEquals(ConnectionState.Connected, runBlocking { connections.connectionFlow().first() })
    }

    @Test
    fun aCodeTheServiceRejectsLeavesTheCalendarNotConnected() {
        // A code the server never issued.
        Identity.setServerAuthCode("ann@example.com", "not-a-code")

        val activity = activity()
        val error = onDevice { auth.startAuth(activity) }.exceptionOrNull()

        // The cast on the next line is valid only after this check. reason carries the OAuth error
        // code that the server returned.
        assertTrue(error is ApiErrorException)
        assertEquals("invalid_grant", (error as ApiErrorException).reason)
        // A rejected exchange must leave no connection behind.
        assertEquals(ConnectionState.NotConnected, runBlocking { connections.connectionFlow().first() })
    }
}
