/*
 * Drives GoogleCalendarViewModel, assembled from the same parts the app uses, against a local
 * BackendServer with the app signed in through a Google account. One test waits for PremiumLocked
 * and expects an empty calendar list. The other activates the pro entitlement, waits for
 * NotConnected, then runs consent through a live activity. startAuth asks for consent, its intent
 * sender is launched, the server's code is set, and handleAuthResult and onAuthorizationSucceeded
 * finish the flow. The test then waits for Connected and the server's one calendar. awaitMode is
 * the shared wait on the main looper.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.playservices.CredentialProviderStandIn
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import backend.BackendServer
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.obvanex.database.StructuredDatabase
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import unnamed.googlecalendar.ViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleCalendarViewModelTest {
    private val server = BackendServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var authManager: AuthManager
    private lateinit var store: PageRepository
    private lateinit var client: CalendarSyncClient
    private lateinit var context: Context

    /** The user is signed in to the app with the device's Google account; the billing service answers unpaid. */
    @Before
    fun setUp() {
        // Same device setup as the auth test: with the framework credential service off,
        // androidx.credentials uses the Play services path.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        CredentialProviderStandIn.setAccount("ann@example.com")
        // Purchases is configured before any view model is built. The unpaid test relies on no
        // entitlement being active for this user.
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-1").build())
        context = contextWithBackend(app, server.url)
        authManager = memoryAuthManager(server.url)
        // Only a scope is given here, so this store has no corruption handler and no migrations.
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            app.preferencesDataStoreFile("user_preferences")
        }
        store = PageRepository(dataStore, DefaultClock(), SyncConfig(app.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)))
        client = CalendarSyncClient(context, authManager, AppLog(), Dispatchers.IO, ConnectionRepository(store, authManager))
        val option = GetGoogleIdOption.Builder().setServerClientId("client-id").setFilterByAuthorizedAccounts(false).build()
        val credential = runBlocking { CredentialManager.create(app).getCredential(app, GetCredentialRequest(listOf(option))).credential }
        runBlocking { authManager.signIn(GoogleIdTokenCredential.createFrom(credential.data).idToken).getOrThrow() }
    }

    @After
    fun tearDown() = server.close()

    /** The screen's view model as the component builds it. */
    private fun viewModel() = GoogleCalendarViewModel(
        SubscriptionManager(store, null, Dispatchers.Unconfined),
        authManager,
        TaskContext(Room.databaseBuilder(app, StructuredDatabase::class.java, "structured-database").build(), Dispatchers.IO),
        ErrorHandler(),
        client,
        GoogleCalendarAuth(app, client, AppLog()),
        AppLog(),
        StringResolver(app),
        object : Analytics { override suspend fun track(event: Event) {} },
    )

    /** Runs the main looper until the screen shows [mode]. */
    private fun GoogleCalendarViewModel.awaitMode(mode: ViewState): GoogleCalendarSettingsUiState {
        // Ten seconds from now. When it passes, the loop stops and the last state is returned, so
        // the caller's assertEquals reports the mode actually seen.
        val deadline = System.currentTimeMillis() + 10_000
        while (uiState.value.mode != mode && System.currentTimeMillis() < deadline) {
            // Idling runs everything queued on the main looper. The short sleep gives work on the
            // IO dispatcher time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return uiState.value
    }

    @Test
    fun theCalendarScreenStaysLockedWhileUnpaid() {
        // The view model settles its mode after construction, so the test waits rather than
        // reading at once.
        val state = viewModel().awaitMode(ViewState.PremiumLocked)

        assertEquals(ViewState.PremiumLocked, state.mode)
        // A locked screen lists no calendars even though the account is signed in.
        assertEquals(emptyList<Any>(), state.calendars)
    }

    @Test
    fun aPaidUsersConsentConnectsTheCalendarsOnTheScreen() {
        // One event on the Work calendar, so the account has exactly one calendar for the final
        // list.
        server.calendar.addEvent("ann@example.com", "Work", "Standup", OffsetDateTime.parse("2026-12-16T09:30:00Z"), 15)
        // Activated before the view model exists, so its first settled mode is NotConnected rather
        // than PremiumLocked.
        Purchases.activateEntitlementForTest("pro")
        val viewModel = viewModel()
        viewModel.awaitMode(ViewState.NotConnected)

        // No consent yet: the consent screen is opened, and the account's owner grants it there.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No auth code is set for the account yet, so startAuth is expected to ask for consent.
        // The cast fails the test otherwise.
        val start = onDevice { viewModel.authHandler.startAuth(activity) }.getOrThrow() as GoogleCalendarAuth.AuthStart.ConsentRequired
        // Launching the sender makes Robolectric record the started activity, whose intent is read
        // back as the consent result.
        activity.startIntentSenderForResult(start.sender, 1, null, 0, 0, 0)
        val consent = shadowOf(activity).nextStartedActivityForResult.intent
        // Set only after consent was asked for, so handleAuthResult finds a code the server
        // issued.
        Identity.setServerAuthCode("ann@example.com", server.calendar.authorizationCode("ann@example.com"))
        onDevice {
            // getOrThrow turns a failed result into a test failure before onAuthorizationSucceeded
            // is called.
            viewModel.authHandler.handleAuthResult(Activity.RESULT_OK, consent).getOrThrow()
            viewModel.onAuthorizationSucceeded()
        }

        val state = viewModel.awaitMode(ViewState.Connected)
        assertEquals(ViewState.Connected, state.mode)
        // Names come from the server's calendar list, where only Work exists.
        assertEquals(listOf("Work"), state.calendars.map { it.name })
    }
}
