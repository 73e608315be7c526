/*
 * Tests three pages from the program's start: the symbol picker's search in the editor, the
 * paywall's purchase and restore, and the calendar connection through its consent screen to an
 * imported event. `start` builds the activity and keeps it in a field, since the calendar test
 * reads the activity started for result from it; `open` clicks a text and waits until all given
 * texts show. The calendar test signs in by one-time code before the activity starts and signs out
 * in `finally`.
 */
package com.obvanex

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.credentials.playservices.CredentialProviderStandIn
import backend.BackendServer
import com.google.android.gms.auth.api.identity.Identity
import com.revenuecat.purchases.Purchases
import io.fendador.structured.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import unnamed.AppModule
import unnamed.SaveUseCase
import unnamed.SubscriptionManager
import unnamed.SubscriptionState
import unnamed.TaskSymbol
import unnamed.onDevice

/** The symbol picker's, the paywall's and the calendar connection's jobs on their pages, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ShopPagesTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    private val component = app.generatedComponent() as AppModule
    /**
     * Set by `start`; read through `shadowOf(activity)` for the consent request and its result.
     */
    private lateinit var activity: MainActivity

    private fun start(): AndroidComposeView {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        // Waits only until the screen shows any text.
        settle(view) { it.isNotEmpty() }
        return view
    }

    /** Clicks [text] and returns the screen once it shows all of [shown]. */
    private fun open(view: AndroidComposeView, text: String, vararg shown: String): List<String> {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        // No assertion on `shown` here; callers assert on the texts returned.
        return settle(view) { it.containsAll(shown.toList()) }
    }

    @Test
    fun aSymbolFoundBySearchIsOnTheTaskTheEditorSaves() {
        val view = start()
        open(view, "Continue", app.getString(R.string.setup_task_1_title))
        // Activated before the task is added, so the editor opens with the "pro" entitlement.
        Purchases.activateEntitlementForTest("pro")
        open(view, "Add task", "New task")
        assertTrue(view.root.type("Title", "Ride to work"))
        // The full catalog shows fork.knife before any search.
        open(view, "Symbol", "Choose a symbol", "fork.knife")
        // The search narrows the catalog to what it finds: the travel group's bicycle.
        assertTrue(view.root.type("Search symbols", "bike"))
        // The exact screen after the search: title, query, field label, the two matches and Back.
        assertEquals(listOf("Choose a symbol", "bike", "Search symbols", "airplane", "bicycle", "Back"),
            settle(view) { "fork.knife" !in it && "bicycle" in it })
        // Picking a symbol returns to the new-task sheet.
        open(view, "bicycle", "New task")
        open(view, "Save", "Your day")

        // Takes the first emission of all tasks, so the saved task must already be stored when
        // Save's screen shows.
        val saved = runBlocking { component.taskSyncRepository().observeAllTasks().first() }.single { it.title == "Ride to work" }
        assertEquals(TaskSymbol("bicycle", "bicycle"), saved.symbol)
    }

    @Test
    fun aPurchaseEndsWithTheBillingErrorAndARestoreFindsNothing() {
        val view = start()
        open(view, "Continue", "Your day")
        open(view, "Settings", "Your settings")
        open(view, "Premium", "Go premium", "Buy Yearly")
        open(view, "Monthly", "Buy Monthly")
        // The exact error text the purchase must end with.
        val error = "Billing is not available: the purchase of monthly was not completed"
        assertTrue(error in open(view, "Buy Monthly", error))
        assertTrue("No active subscription was found to restore." in open(view, "Restore purchases", "No active subscription was found to restore."))
        // The billing service answers unpaid: the premium check stays closed.
        val premium = component.subscriptionManagerProvider.get() as SubscriptionManager
        // The subscription manager's state must not report pro after the failed purchase and empty
        // restore.
        assertFalse((premium.proState.value as SubscriptionState).isPro)
    }

    @Test
    fun aConnectedCalendarsSyncImportsItsEvent() {
        // The account is picked through androidx.credentials, which asks the sign-in stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        CredentialProviderStandIn.setAccount("ann@example.com")
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        (component.clientSettingsProvider.get() as SupabaseClient).auth.let { runBlocking { it.clearSession() } }
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use { server ->
            val eventId = server.calendar.addEvent("ann@example.com", "Work", "Standup", OffsetDateTime.parse("2026-12-16T09:30:00Z"), 15)
            onDevice {
                // Asks for a one-time code, then verifies the code the server recorded for that
                // email; `getOrThrow` fails the test if verification fails.
                session.authClient.auth.signInWith(OTP) { email = "ann@example.com" }
                session.verifyOtp(server.codeSentTo("ann@example.com")!!, "ann@example.com").getOrThrow()
            }
            // The `finally` signs out even when a check fails.
            try {
                Purchases.activateEntitlementForTest("pro")
                val view = start()
                open(view, "Continue", "Your day")
                open(view, "Settings", "Your settings")
                open(view, "Calendar", "NotConnected", "Connect Google Calendar", "Back")
                // Connect opens the consent screen; the account's owner grants it there.
                assertTrue(view.root.click("Connect Google Calendar"))
                // Polls up to 500 rounds for the activity started for result; `firstNotNullOf`
                // throws if none appears.
                val consent = (0 until 500).firstNotNullOf {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    Thread.sleep(20)
                    shadowOf(activity).nextStartedActivityForResult
                }.intent
                // Sets the server auth code for the account before the consent result is
                // delivered.
                Identity.setServerAuthCode("ann@example.com", server.calendar.authorizationCode("ann@example.com"))
                // Delivers RESULT_OK for the consent request, passing the request's own intent as
                // the result data.
                shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, consent)
                val connected = settle(view) { "Sync Work: Off" in it }
                assertEquals(listOf("Calendar connection", "Connected", "Google Calendar connected.", "Connect Google Calendar", "Work", "Sync Work: Off", "Back"),
                    connected.take(7))
                // Turning sync on for Work runs the import checked below.
                open(view, "Sync Work: Off", "Sync Work: On")

                // The sync imported the event as the user's task.
                val row = server.rows("tasks").single { it["title"]!!.jsonPrimitive.content == "Standup" }
                // The row's metadata links it back to the calendar event by its id.
                assertEquals(eventId, row["metadata"]!!.jsonObject["external_event_id"]!!.jsonPrimitive.content)
            } finally {
                // Signs out so the session does not carry into other tests.
                runBlocking { session.signOut() }
            }
        }
    }
}
