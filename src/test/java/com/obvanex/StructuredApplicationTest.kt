/*
 * Starts the application under Robolectric and checks what its start leaves behind: the two unique
 * notification works, a stored value that a later start reads back, the stored theme applied as
 * the UI night mode, and the stored tasks' alarms set again. The start's jobs are reached by
 * idling the main looper. Two tests call onCreate a second time on the same application, so that
 * second start reads the data the first one wrote.
 */
package com.obvanex

import android.app.AlarmManager
import android.app.UiModeManager
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.WorkManagerTestInitHelper
import com.obvanex.database.StructuredDatabase
import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.SingleTaskEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppModule
import unnamed.ReminderScheduler
import unnamed.TaskMetadata
import unnamed.ThemeMode

/** The application as the manifest names it, created and started by Robolectric. */
@RunWith(RobolectricTestRunner::class)
class StructuredApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    private val component get() = app.generatedComponent() as AppModule

    /** Runs the main thread's work until [done] holds (the start's jobs also wait on IO). */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up without error after 100 rounds of idling plus a 50 ms sleep, about five
        // seconds, so a condition that never holds shows up as the caller's assertion failing.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun onCreateSchedulesTheNotificationsWorkAndStoresAnInstanceId() {
        shadowOf(Looper.getMainLooper()).idle()

        val workManager = WorkManager.getInstance(app)
        // Each unique-work name must hold exactly one work, so a start that enqueued twice under a
        // name, or never, fails here.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NotificationsWork").get().size)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NotificationsRecoveryWork").get().size)

        // first() takes whatever the start already wrote; null would mean it stored nothing.
        val stored = runBlocking { app.userPreferences.observeEnergyLevels().first() }
        assertNotNull(stored)
        // A later start reads the same id back instead of making a new one.
        assertEquals(stored, runBlocking { StructuredApplication.loadLanguageCode(app) })
    }

    @Test
    fun aLaterStartAppliesTheStoredTheme() {
        val uiModeManager = app.getSystemService(UiModeManager::class.java)!!
        val uiModes = shadowOf(uiModeManager)
        // The first start's theme job applies what was stored then: nothing, so the system's mode.
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_CUSTOM)
        // The start's theme job sets the automatic mode, so starting from the custom mode lets
        // this wait tell when that job has run. The dark theme is written only afterwards, so the
        // first job's write can't land after the second start's and hide it.
        idleUntil { uiModes.applicationNightMode == UiModeManager.MODE_NIGHT_AUTO }
        val store = app.userPreferences
        runBlocking { store.dataStore.edit { it[store.darkThemeKey] = ThemeMode.DARK.name } }

        // A second onCreate on the same application reads the store the first start left.
        app.onCreate()

        idleUntil { uiModes.applicationNightMode == UiModeManager.MODE_NIGHT_YES }
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModes.applicationNightMode)
    }

    @Test
    fun aLaterStartSetsTheAlarmsOfTheStoredTasksAgain() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // From here WorkManager's work does nothing, so the later start's recovery work sets no alarm.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                object : Worker(context, params) { override fun doWork() = Result.success() }
        }).build())
        val scheduler = component.reminderSchedulerProvider.get() as ReminderScheduler
        // Waits until the first start's own scheduling releases the scheduler's lock, so the
        // refresh below runs on its own.
        idleUntil { !scheduler.lock.isLocked }
        // Worked example: at 14:10 this is 16, so the alarm checked at the end is due at 16:00
        // today.
        val startHour = DateTime.now().hourOfDay + 2
        val db = component.databaseProvider.get() as StructuredDatabase
        runBlocking {
            // The task is dated today with startHour as its float start, and the alert below is of
            // kind start, so the refresh has one alarm to set at that hour.
            db.taskDao().upsertTask(SingleTaskEntity("t1", 0, "Write the report", "pen", true, "#3366ff", startHour.toFloat(), null,
                30, 0, LocalDate.now().toString(), false, false, "", null, DateTime.now(), null, false, 0, null, "", "", null,
                false, false, false, null, TaskMetadata(), null, emptyList(), null, null))
            db.alertDao().insertAlert(AlertEntity("a1", "t1", "start", null, null))
            // refresh() sets alarms from the rows just written, and the single() below requires
            // exactly one.
            scheduler.refresh()
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The alarm is recorded as set, and lost, as when the device restarts.
        app.getSystemService(AlarmManager::class.java)!!.cancel(alarms.scheduledAlarms.single().operation!!)

        app.onCreate()

        idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        // Start of today plus startHour hours is the instant traced above.
        assertEquals(LocalDate.now().toDateTimeAtStartOfDay().plusHours(startHour).millis, alarms.scheduledAlarms.single().triggerAtMs)
    }
}
