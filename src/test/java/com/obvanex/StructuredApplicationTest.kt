package com.obvanex

import android.os.Looper
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application as the manifest names it, created and started by Robolectric. */
@RunWith(RobolectricTestRunner::class)
class StructuredApplicationTest {
    @Test
    fun onCreateSchedulesTheNotificationsWorkAndStoresAnInstanceId() {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        shadowOf(Looper.getMainLooper()).idle()

        val workManager = WorkManager.getInstance(app)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NotificationsWork").get().size)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NotificationsRecoveryWork").get().size)

        val stored = runBlocking { app.userPreferences.observeEnergyLevels().first() }
        assertNotNull(stored)
        // A later start reads the same id back instead of making a new one.
        assertEquals(stored, runBlocking { StructuredApplication.loadLanguageCode(app) })
    }
}
