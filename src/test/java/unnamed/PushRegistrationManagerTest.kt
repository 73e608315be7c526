package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import backend.BackendServer
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRegistrationManagerTest {
    private class Setup(val server: BackendServer, val manager: PushRegistrationManager, val store: PageRepository, val userId: String)

    // The manager as the component builds it, its collaboration client pointed at [server], with
    // "bo@example.com" signed in.
    private fun setup(server: BackendServer): Setup = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        val context = contextWithBackend(app, server.url)
        val auth = memoryAuthManager(server.url)
        auth.authClient.auth.signInWith(OTP) { email = "bo@example.com" }
        val userId = auth.verifyOtp(server.codeSentTo("bo@example.com")!!, "bo@example.com").getOrThrow()!!.id
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            app.preferencesDataStoreFile("user_preferences")
        }
        val store = PageRepository(dataStore, DefaultClock(), SyncConfig(app.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)))
        val manager = PushRegistrationManager(
            CollaborationApi(context, auth, Dispatchers.IO), PushSettings(app), PushLogger(), app, auth, store, AppLog(), Dispatchers.IO,
        )
        Setup(server, manager, store, userId)
    }

    @Test
    fun aNewTokenThatCantBeFetchedFromFirebaseIsRetriedLater() = BackendServer().use { server ->
        val s = setup(server)
        // No Firebase project is configured here, so the push token that the registration sends
        // can't be had: the registration fails and is scheduled again.
        runBlocking { s.manager.registerToken("device-token") }
        // The failed attempt runs on the manager's own scope: wait for it (the first retry is
        // 30 s away, so a second failure can only come from a second token emission).
        val deadline = System.currentTimeMillis() + 10_000
        while (s.manager.failureCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertTrue(s.manager.failureCount >= 1)
        assertTrue(s.manager.retryJob!!.isActive)
        assertTrue(s.manager.registrationEnabled)
        assertEquals(emptyList<Any>(), server.rows("push_devices"))
        s.manager.coroutineScope.cancel()
    }

    @Test
    fun aTokenRemovesItsRegistrationAtTheServerWhenSharingUpdatesAreOff() = BackendServer().use { server ->
        val s = setup(server)
        server.upsertRow("push_devices", buildJsonObject {
            put("id", "device-token"); put("token", "device-token"); put("user_id", s.userId)
        })
        runBlocking { s.store.dataStore.edit { it[s.store.sharingUpdatesKey] = false } }

        runBlocking { s.manager.registerToken("device-token") }
        // The removal runs on the manager's own scope: wait for it.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.rows("push_devices").isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertEquals(emptyList<Any>(), server.rows("push_devices"))
        assertEquals(0, s.manager.failureCount)
        s.manager.coroutineScope.cancel()
    }
}
