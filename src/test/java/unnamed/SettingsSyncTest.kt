package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.SyncRunTest.Companion.pass

/** The user's settings row through the program's sync from its start. */
@RunWith(RobolectricTestRunner::class)
class SettingsSyncTest {
    @Test
    fun theSettingsRowWrittenInTheBackendAfterTheSignInComesDownOnTheNextPassOnce() = runBlocking<Unit> {
        val (component, session, _, sync) = syncStart()
        appBackend().use { server ->
            session.signInByCode(server, "ann@example.com")
            TaskSyncHandlerTest.awaitSyncDone(sync)
            server.upsertRow("settings", buildJsonObject {
                put("user_id", session.currentUserId().getOrThrow())
                put("theme", "night")
                put("first_weekday", 2)
            })
            sync.pass()
            val settings = component.appPreferenceStore()
            val stored = settings.observeSettings().first()
            assertEquals("night", settings.readAccent(stored))
            assertEquals(WeekDayName.Monday, WeekSettings.firstDayOfWeek(stored))

            // Pulled once: a further pass finds nothing to download and logs no error.
            ShadowLog.clear()
            sync.pass()
            val logs = ShadowLog.getLogs().map { it.msg }
            assertTrue("No changes to download" in logs)
            assertEquals(emptyList<String>(), logs.filter { "rror" in it })
            session.signOut()
        }
    }
}
