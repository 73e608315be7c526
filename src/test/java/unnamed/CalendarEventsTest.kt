/*
 * Runs the app's own component against a BackendServer on the supabase_url port. A user signs in
 * by code and grants calendar access, the calendar client lists the account's calendar and
 * triggers its sync, and the program's sync pulls in the imported event. The home view model, set
 * to the event's day, must then show a task titled like the event, whose stored copy carries the
 * event's start and id. Suspending calls go through onDevice so the main looper keeps running, and
 * the session is signed out in finally.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.credentials.playservices.CredentialProviderStandIn
import androidx.lifecycle.SavedStateHandle
import backend.BackendServer
import com.google.android.gms.auth.api.identity.Identity
import com.obvanex.StructuredApplication
import com.obvanex.home.presentation.HomeViewModel
import io.fendador.structured.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

/** A connected calendar's events, imported by its sync and pulled by the program's sync, on the home screen's day. */
@RunWith(RobolectricTestRunner::class)
class CalendarEventsTest {
    @Test
    fun aConnectedCalendarsEventShowsOnItsDay() {
        // The calendar's account is picked through androidx.credentials, which asks the sign-in stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        CredentialProviderStandIn.setAccount("ann@example.com")
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        (component.clientSettingsProvider.get() as SupabaseClient).auth.let { runBlocking { it.clearSession() } }
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        val sync = component.syncManagerProvider.get() as SyncManager
        // The providers give untyped values; each is cast to the concrete class used below.
        val auth = component.binding59Provider.get() as GoogleCalendarAuth
        val calendar = component.googleCalendarClientProvider.get() as CalendarSyncClient
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use { server ->
            val eventId = server.calendar.addEvent("ann@example.com", "Work", "Standup", OffsetDateTime.parse("2026-12-16T09:30:00Z"), 15)
            onDevice {
                session.authClient.auth.signInWith(OTP) { email = "ann@example.com" }
                session.verifyOtp(server.codeSentTo("ann@example.com")!!, "ann@example.com").getOrThrow()
            }
            try {
                // The account's consent, then the calendar's sync imports its event; the program's sync pulls it.
                Identity.setServerAuthCode("ann@example.com", server.calendar.authorizationCode("ann@example.com"))
                val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
                // startAuth needs a set-up Activity; its Result is unwrapped so a failure fails
                // the test.
                onDevice { auth.startAuth(activity) }.getOrThrow()
                // single throws unless the account has exactly one calendar.
                val work = onDevice { calendar.fetchCalendars().getOrThrow() }.single()
                onDevice { calendar.triggerSync(work.id).getOrThrow() }
                onDevice { sync.requestSync() }

                val home = ViewModelComponentImpl(component, SavedStateHandle(), null)
                    .hiltViewModelMap[HomeViewModel::class.java]!!.get() as HomeViewModel
                home.selectedDateState.value = parseDate("2026-12-16")
                // A collector on the main dispatcher keeps tasksState updating; it is cancelled
                // once the row is found.
                val screen = CoroutineScope(Dispatchers.Main.immediate).launch { home.tasksState.collect {} }
                // The class's own non-suspending until, called outside a coroutine, waits for the
                // single row titled like the event.
                val shown = until { (home.tasksState.value as? TasksLoaded)?.tasks?.singleOrNull { it.title == "Standup" } }
                screen.cancel()
                // The row's task: the event's start, and the event id the program tells it apart by.
                val task = runBlocking { component.taskSyncRepository().getTask(shown.id)!! }
                // A start of 9.5 hours matches the event's 09:30 start.
                assertEquals(9.5f, task.start)
                assertEquals(eventId, task.metadata.content["external_event_id"]!!.jsonPrimitive.content)
            } finally {
                // Signed out, so that no later test starts signed in.
                runBlocking { session.signOut() }
            }
        }
    }

    /**
     * Polls every 20 ms while idling the main looper, for at most 20 seconds; on timeout it throws
     * an IllegalStateException with one more read in its message.
     */
    private fun <T : Any> until(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value ?: error("Not shown: ${read()}")
    }
}
