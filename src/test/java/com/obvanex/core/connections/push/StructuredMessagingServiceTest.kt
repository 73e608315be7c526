/*
 * Runs the push-message service under a small Hilt application whose component is AppModule, so
 * the service's injected fields come from that component as they would at a real start. Messages
 * are fed straight to the service and checked on the shadow notification manager: the channel and
 * resolved texts, a stored preference that turns posting off, and the data carried by the content
 * intent. The last test points the backend URL at a local server through the companion's
 * serverUrl, signs in, and checks that a new token's failed registration is counted, retried and
 * writes no row.
 */
package com.obvanex.core.connections.push

import android.app.Application
import android.app.NotificationManager
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import backend.BackendServer
import dagger.hilt.internal.GeneratedComponentManager
import androidx.datastore.preferences.core.edit
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppModule
import unnamed.ContextHolder
import unnamed.R
import unnamed.SaveUseCase

/** A Hilt application whose component is AppModule, its backend at [serverUrl] when a test sets it. */
class PushApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Built once per application on first use. Robolectric makes a new application for each test.
     */
    private val component by lazy { AppModule(ContextHolder(this)) }

    override fun generatedComponent(): Any = component

    /**
     * Returns a new wrapper on every call, and the wrapper reads serverUrl at lookup time, so a
     * value a test sets applies to every later read of supabase_url. Other ids resolve through the
     * real resources.
     */
    override fun getResources(): Resources {
        val base = super.getResources()
        return object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.supabase_url && serverUrl != null) serverUrl!! else super.getString(id)
        }
    }

    companion object {
        /**
         * Shared by every instance; the test that sets it puts it back to null at its end.
         */
        var serverUrl: String? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushApplication::class)
class StructuredMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        // Granted before each test so that the service may post notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    // The service as the system starts it: created, its fields injected from the component.
    private fun service() = Robolectric.buildService(StructuredMessagingService::class.java).create().get()

    // A push message with a notification payload (title and body as string resource keys) and data.
    private fun message(): RemoteMessage = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("gcm.n.e", "1")
        .addData("gcm.n.title_loc_key", "notification_sharing_channel_name")
        .addData("gcm.n.body_loc_key", "sales_card_monthly_price")
        .addData("gcm.n.body_loc_args", "[\"$4\"]")
        .addData("timeline", "t-42")
        .build()

    @Test
    fun aNotificationPayloadIsPostedOnTheSharingChannel() {
        service().onMessageReceived(message())

        val posted = notifications.allNotifications.single()
        // The title comes from resolving the title key as a string resource, and the body from
        // formatting its resource with the one argument, which gives "$4 / month".
        assertEquals("sharing", posted.channelId)
        assertEquals("Sharing", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("$4 / month", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun nothingIsPostedWhileSharingUpdatesAreOff() {
        val store = ((app as PushApplication).generatedComponent() as AppModule).appPreferenceStore()
        // With sharing updates switched off in the store, the same message must post nothing.
        runBlocking { store.dataStore.edit { it[store.sharingUpdatesKey] = false } }

        service().onMessageReceived(message())

        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun theMessagesDataIsHandedToTheAppThroughTheNotificationsIntent() {
        service().onMessageReceived(message())

        // savedIntent is the Intent held by the PendingIntent. The message's own data key comes
        // through, while the notification keys are not copied into it.
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals("t-42", intent.getStringExtra("timeline"))
        assertNull(intent.getStringExtra("gcm.n.title_loc_key"))
    }

    @Test
    fun aNewTokenGoesToThePushRegistration() = BackendServer().use { server ->
        PushApplication.serverUrl = server.url
        // serverUrl is set just before the component is first touched, so whatever in it reads
        // supabase_url reaches the local server.
        val component = (app as PushApplication).generatedComponent() as AppModule
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        runBlocking {
            session.authClient.auth.signInWith(OTP) { email = "bo@example.com" }
            // The code is read from the server's record of what it sent. getOrThrow fails the test
            // if verification fails, so a session exists before the token arrives.
            session.verifyOtp(server.codeSentTo("bo@example.com")!!, "bo@example.com").getOrThrow()
        }
        val service = service()

        service.onNewToken("device-token")

        // No Firebase project is configured here, so the registration of the token fails (its
        // push token can't be had) and is scheduled again; the failure runs on the manager's scope.
        val manager = service.pushDeviceRegistration
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds, because the failure is counted on another
        // scope.
        while (manager.failureCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(manager.failureCount >= 1)
        assertTrue(manager.retryJob!!.isActive)
        // The failed registration leaves the server's push_devices table empty.
        assertEquals(emptyList<Any>(), server.rows("push_devices"))
        PushApplication.serverUrl = null
    }
}
