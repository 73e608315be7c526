/*
 * Tests the reminder path end to end under Robolectric. A task row and its alert are written to
 * the database, TaskNotifier reports the change, the TaskChangesWork unique work sets an exact
 * alarm, and the receivers turn a fired alarm or a permission broadcast into a notification or a
 * new alarm. setUp gives WorkManager a synchronous executor and waits for the scheduler's lock to
 * be released before any test writes. The helpers poll WorkManager and the alarm shadow with short
 * sleeps. Further tests cover the hourly NotificationsWork, a broadcast with no task id, and the
 * stored reminder setting as the notifications screen shows it.
 */
package com.obvanex.notifications

import com.obvanex.StructuredApplication
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import com.obvanex.notifications.presentation.NotificationsViewModel
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.obvanex.database.StructuredDatabase
import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.SingleTaskEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppModule
import unnamed.AppUtils
import unnamed.TaskMetadata
import unnamed.RemindersUiState
import unnamed.ReminderScheduler
import unnamed.TaskNotifier
import unnamed.ViewModelComponentImpl
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the component of the current application.
     */
    private val component get() = (app as StructuredApplication).generatedComponent() as AppModule
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * The start is the current hour plus two. At 14:20, for example, startHour is 16 and the
     * expected trigger is today's midnight plus 16 hours, 16:00.
     */
    private val startHour = DateTime.now().hourOfDay + 2
    private val trigger = LocalDate.now().toDateTimeAtStartOfDay().plusHours(startHour).millis

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The synchronous executor runs each enqueued work on the calling thread, so it finishes
        // within the enqueue.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The start's reminders sync holds the scheduler's lock until its main-thread steps have run.
        val scheduler = component.reminderSchedulerProvider.get() as ReminderScheduler
        val deadline = System.currentTimeMillis() + 10_000
        // The looper is idled at least once, then again while the lock is held, for up to ten
        // seconds.
        do shadowOf(Looper.getMainLooper()).idle() while (scheduler.lock.isLocked && System.currentTimeMillis() < deadline)
    }

    /** A task of today that starts in two hours, with an alert at its start, as the task repository writes it. */
    private fun saveTaskWithAlert() = runBlocking {
        val db = component.databaseProvider.get() as StructuredDatabase
        // The row is written straight through the DAO with today's date as its day, startHour as a
        // float and a 30-minute duration.
        db.taskDao().upsertTask(SingleTaskEntity("t1", 0, "Write the report", "pen", true, "#3366ff", startHour.toFloat(), null,
            30, 0, LocalDate.now().toString(), false, false, "", null, DateTime.now(), null, false, 0, null, "", "", null,
            false, false, false, null, TaskMetadata(), null, emptyList(), null, null))
        // A start alert for t1, so the alarm is expected exactly at the task's start.
        db.alertDao().insertAlert(AlertEntity("a1", "t1", "start", null, null))
    }

    /**
     * Returns once every work of the unique name has finished, or after about five seconds. all()
     * on an empty list is true, so it also returns at once when nothing was enqueued under that
     * name.
     */
    private fun awaitWork(name: String) {
        val workManager = WorkManager.getInstance(app)
        repeat(100) {
            if (workManager.getWorkInfosForUniqueWork(name).get().all { it.state.isFinished }) return
            Thread.sleep(50)
        }
    }

    /**
     * Returns at the first scheduled alarm, or after about five seconds with none.
     */
    private fun awaitAlarm() {
        repeat(100) {
            if (alarms.scheduledAlarms.isNotEmpty()) return
            Thread.sleep(50)
        }
    }

    private fun taskChanged() {
        TaskNotifier(app).taskChanged("t1")
        // The change is handled by the TaskChangesWork unique work, which is waited on before the
        // test reads alarms.
        awaitWork("TaskChangesWork")
    }

    @Test
    fun savingATaskWithAnAlertSchedulesItsAlarm() {
        saveTaskWithAlert()
        taskChanged()

        // Exactly one alarm is set. Its trigger is the task's start, and its intent carries the
        // task's name.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(trigger, alarm.triggerAtMs)
        assertEquals("Write the report", shadowOf(alarm.operation).savedIntent.getStringExtra("TASK_NAME"))
    }

    @Test
    fun theFiredAlarmPostsTheTaskNotification() {
        saveTaskWithAlert()
        taskChanged()
        val intent = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent

        // The receiver is handed the alarm's saved intent directly, as if the alarm had fired.
        TaskNotificationReceiver().onReceive(app, intent)

        // The notification is posted under the hash code of the task id.
        val notification = notifications.getNotification("t1".hashCode())
        assertEquals("Write the report", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun theHourlyNotificationsWorkRunsNotificationsWorker() {
        val workManager = WorkManager.getInstance(app)
        // A one-hour period with a 15-minute flex. The input data comes from
        // AppUtils.buildRescheduleRequest with false.
        val request = PeriodicWorkRequest.Builder(DelegatingWorker::class.java, 1, TimeUnit.HOURS, 15, TimeUnit.MINUTES)
            .setInputData(AppUtils.buildRescheduleRequest(false)).build()
        // result.get() waits until the work is enqueued. KEEP leaves work already queued under the
        // name as it is.
        workManager.enqueueUniquePeriodicWork("NotificationsWork", ExistingPeriodicWorkPolicy.KEEP, request).result.get()

        // The test driver marks the period delay as met, so the synchronous executor runs the work
        // now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(request.id)

        val store = component.appPreferenceStore()
        val lastRun = runBlocking {
            // The preference store is polled for the notifications job key for about five seconds;
            // return@runBlocking leaves with the first value found.
            repeat(100) { store.dataStore.data.first()[store.notificationsJobKey]?.let { return@runBlocking it }; Thread.sleep(50) }
            null
        }
        assertNotNull(lastRun)
    }

    @Test
    fun theExactAlarmPermissionBroadcastSetsTheAlarmsAgain() {
        saveTaskWithAlert()
        taskChanged()
        // Cancelling through AlarmManager removes the alarm from the shadow, while the task and
        // alert rows stay as they are.
        app.getSystemService(AlarmManager::class.java)!!.cancel(alarms.scheduledAlarms.single().operation!!)
        // A change of the tasks leaves an alarm whose row is unchanged alone.
        taskChanged()
        // No alarm is scheduled after the second change.
        assertEquals(0, alarms.scheduledAlarms.size)

        // The permission-state broadcast sets the alarms again through NotificationsRecoveryWork,
        // which is waited on after the alarm appears.
        AlarmReceiver().onReceive(app, Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
        awaitAlarm()
        awaitWork("NotificationsRecoveryWork")

        // The restored alarm has the same trigger as the original.
        assertEquals(trigger, alarms.scheduledAlarms.single().triggerAtMs)
    }

    @Test
    fun aBroadcastWithoutTaskIdPostsAnEmptyNotificationUnderTheEmptyId() {
        // The intent carries no extras at all.
        TaskNotificationReceiver().onReceive(app, Intent(app, TaskNotificationReceiver::class.java))

        // The notification is found under the hash code of the empty id, with an empty title.
        val notification = notifications.getNotification("".hashCode())
        assertEquals("", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun theRemindersScreenShowsTheStoredReminderSetting() {
        val store = component.appPreferenceStore()
        // The setting is stored before the view model is built, so its first load reads false.
        runBlocking { store.dataStore.edit { it[store.reminderAlertKey] = false } }
        val viewModel = ViewModelComponentImpl(component, SavedStateHandle(), null)
            .hiltViewModelMap[NotificationsViewModel::class.java]!!.get() as NotificationsViewModel

        val shown = ArrayList<RemindersUiState>()
        // Every state the flow emits is recorded, in order, while the main looper is idled.
        val screen = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.remindersFlow.collect { shown.add(it) } }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown.last() is RemindersUiState.Loaded) return@repeat
            Thread.sleep(50)
        }
        screen.cancel()
        // The last state shown is Loaded with reminders off, matching the stored value.
        assertEquals(false, (shown.last() as RemindersUiState.Loaded).enabled)
    }
}
