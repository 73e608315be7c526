/*
 * Tests HomeViewModel's day list, completion toggles and deletes against the application's task
 * repository under Robolectric. `store` writes full Task records straight into the repository, and
 * only the id, recurrence, day and start hour vary between them. The view model is built by hand
 * on the component's repository, settings and reminder scheduler, with an Analytics that does
 * nothing. Each test selects a day through selectedDateState, calls the view model, reads the
 * outcome back from the repository, and closes the database afterwards.
 */
package com.obvanex.home.presentation

import android.os.Looper
import com.obvanex.database.StructuredDatabase
import com.obvanex.StructuredApplication
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Analytics
import unnamed.AppModule
import unnamed.ColorSpec
import unnamed.DefaultClock
import unnamed.DeleteMode
import unnamed.EnergyLevel
import unnamed.Event
import unnamed.EventEntry
import unnamed.EventSource
import unnamed.OccurrenceFactory
import unnamed.RecurrencePhase
import unnamed.RecurrenceType
import unnamed.RecurringOccurrence
import unnamed.ReminderScheduler
import unnamed.Subtask
import unnamed.SubscriptionAccessChecker
import unnamed.SubscriptionManager
import unnamed.Task
import unnamed.TaskLabels
import unnamed.TaskListItem
import unnamed.TaskMetadata
import unnamed.TaskSymbol
import unnamed.TasksLoaded
import unnamed.WeekDayName
import unnamed.parseDate

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as StructuredApplication).generatedComponent() as AppModule
    /**
     * The database is taken from the component so that it can be closed after each test.
     */
    private val db = component.databaseProvider.get() as StructuredDatabase
    private val settings = component.appPreferenceStore()
    /**
     * A fixed creation time keeps the stored rows independent of the clock.
     */
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")

    /** The task store as the program builds it, on the component's database and settings. */
    private val repository = component.taskSyncRepository()
    private val viewModel = run {
        // The purchases library is configured before the subscription manager inside the view
        // model is built.
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-6").build())
        HomeViewModel(
            repository, settings, OccurrenceFactory(DefaultClock()), DefaultClock(),
            component.reminderSchedulerProvider.get() as ReminderScheduler,
            SubscriptionAccessChecker(SubscriptionManager(settings, null, Dispatchers.Unconfined)),
            object : Analytics { override suspend fun track(event: Event) {} },
        )
    }

    @After
    fun close() = db.close()

    /** A task at startHour: once on day, or every day from 2026-12-01. */
    private fun store(id: String, type: RecurrenceType, day: String, startHour: Float) = runBlocking {
        val once = type == RecurrenceType.Once
        repository.saveTask(Task(
            id, created, null, false, "", "1-a", TaskLabels.Normal, "Write", TaskSymbol("pencil", "edit"), true, startHour,
            if (once) 0 else -1, 30, if (once) day else "", false, false, "", ColorSpec("#3366ff"), type, 1,
            if (once) day else "2026-12-01", "", 0, emptyList<WeekDayName>(), null, false, emptyList<EventEntry>(),
            EnergyLevel.Neutral, null, null, false, false, false, null, emptyList<Subtask>(), emptyList<EventSource>(),
            emptyList<RecurringOccurrence>(), TaskMetadata(), null, emptyList<String>(), null, 0L, 0L,
            RecurrencePhase(null, null, null),
        ))
    }

    private fun select(day: String) {
        viewModel.selectedDateState.value = parseDate(day)
    }

    /**
     * single() fails if the repeating task has no occurrence row for the day, or more than one.
     */
    private fun occurrence(day: String) = runBlocking { repository.observeOccurrence("r1", day).first().single() }

    @Test
    fun selectedDayListsItsTasksAndTheRepeatingOnesInTimeOrder() {
        // The 9.5f start is 9:30.
        store("t1", RecurrenceType.Once, "2026-12-02", 9.5f)
        store("t2", RecurrenceType.Once, "2026-12-03", 9.5f)
        store("r1", RecurrenceType.Daily, "", 8f)
        select("2026-12-02")
        // The collector keeps tasksState subscribed while the loop waits for it to load, for up to
        // five seconds.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.tasksState.collect {} }
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.tasksState.value !is TasksLoaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        collector.cancel()
        // t2 is on another day and is left out. The daily r1 at 8:00 comes before t1 at 9:30.
        assertEquals(listOf("r1", "t1"), (viewModel.tasksState.value as TasksLoaded).tasks.map { it.id })
    }

    @Test
    fun taskToggleStoresItsCompletion() {
        store("t1", RecurrenceType.Once, "2026-12-02", 9.5f)
        runBlocking { viewModel.toggleTaskCompletion(TaskListItem("t1", false, false, emptyList()), true) }
        // Completing a once task sets completedAt on the task itself.
        assertNotNull(runBlocking { repository.observeTask("t1").first()!!.completedAt })
        // A local change: the next revision after the stored one, which the sync sends.
        assertEquals("2", runBlocking { repository.getTask("t1")!!.replicationRevision }.substringBefore('-'))
    }

    @Test
    fun repeatingTaskToggleCompletesTheOccurrenceOfTheSelectedDay() {
        store("r1", RecurrenceType.Daily, "", 8f)
        select("2026-12-02")
        // With a day selected, toggling the repeating task completes that day's occurrence and not
        // the series.
        runBlocking { viewModel.toggleTaskCompletion(TaskListItem("r1", true, false, emptyList()), true) }
        assertNotNull(occurrence("2026-12-02").completedAt)
    }

    @Test
    fun deletingFutureOccurrencesEndsTheTaskTheDayBefore() {
        store("r1", RecurrenceType.Daily, "", 8f)
        select("2026-12-04")
        // Completing the later occurrence first creates a stored occurrence row for that day.
        runBlocking { viewModel.toggleTaskCompletion(TaskListItem("r1", true, false, emptyList()), true) }
        select("2026-12-03")
        // FUTURE deletion from the selected day ends the series on the day before it.
        runBlocking { viewModel.deleteTask(TaskListItem("r1", true, false, emptyList()), DeleteMode.FUTURE) }
        assertEquals("2026-12-02", runBlocking { repository.observeTaskByRecurringId("r1").first()!!.endDay })
        // The stored occurrence after the cut is marked sync-deleted.
        assertTrue(occurrence("2026-12-04").isSyncDeleted)
    }
}
