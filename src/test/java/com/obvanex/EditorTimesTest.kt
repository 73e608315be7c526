/*
 * Drives the task editor through its UI from the program's start and checks what reaches the
 * repeating-task store and the shadow alarm manager. `set` is the one step every action goes
 * through: it optionally types into a labelled field, clicks a button, then waits through `settle`
 * until an expected text shows and asserts it. The first test builds a weekly task every two weeks
 * on two strip days, with a last day, a minutes-before alert and an at-time alert, then changes
 * its start and duration for all days. The second checks that a one-time task's at-time alert
 * schedules an alarm at that minute.
 */
package com.obvanex

import android.app.AlarmManager
import androidx.compose.ui.platform.AndroidComposeView
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmKind
import unnamed.AppModule
import unnamed.DefaultClock
import unnamed.RecurrenceType
import unnamed.WeekDayName
import unnamed.formatDate

/** The editor page's times, day, repeat and typed alerts, from the program's start, read back from the task store and the alarms set. */
@RunWith(RobolectricTestRunner::class)
class EditorTimesTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    /**
     * The read side of every check: `stored` lists all repeating tasks and picks one by title.
     */
    private val repeating = (app.generatedComponent() as AppModule).recurringTaskRepository()

    /**
     * `single` throws when no stored task, or more than one, has the title, so each test's titles
     * must be unique in the store.
     */
    private fun stored(title: String) = runBlocking { repeating.listAll() }.single { it.title == title }

    /** Types [text] into the field labelled [field] (none: types nothing), clicks [button] and returns the screen once it shows [shown]. */
    private fun set(view: AndroidComposeView, field: String?, text: String, button: String, shown: String): List<String> {
        // The failure message carries the screen's texts, so a missing field or button shows what
        // was on screen instead.
        if (field != null) assertTrue("$field in ${view.root.texts()}", view.root.type(field, text))
        assertTrue("$button in ${view.root.texts()}", view.root.click(button))
        // `settle` returns the texts even when it gives up, so this assertion is what fails a step
        // whose expected text never appeared.
        return settle(view) { shown in it }.also { assertTrue("$shown in $it", shown in it) }
    }

    @Test
    fun aNewTaskTakesItsTimesDayWeeklyRepeatAndTypedAlertsAndAStoredOneANewTimeAndDuration() {
        val view = startedPage()
        set(view, null, "", "Continue", "Add task")
        // Activated after onboarding and before the editor opens, so every editor step below runs
        // with the "pro" entitlement.
        Purchases.activateEntitlementForTest("pro")
        // Two days of the week's strip other than today: the task's first day and its second weekday.
        val label = { day: DateTime -> DefaultClock().format(day.toDate()) }
        // Waits until the strip shows at least one day other than today within six days either
        // side.
        settle(view) { texts -> (-6..6).any { it != 0 && label(DateTime().plusDays(it)) in texts } }
        // Offsets -6 to 6 except today, kept only where the screen shows their label, in offset
        // order; `first` is the earliest shown day and `second` the latest.
        val days = (-6..6).filter { it != 0 }.map { DateTime().plusDays(it) }.filter { label(it) in view.root.texts() }
        val (first, second) = days.first() to days.last()
        // Joda's dayOfWeek runs 1 (Monday) to 7 (Sunday); `% 7` turns Sunday into index 0 and
        // Monday to Saturday into 1 to 6, e.g. 7 becomes 0 and 3 stays 3.
        val weekday = { day: DateTime -> WeekDayName.values()[day.dayOfWeek % 7] }
        // Four weeks after the first day, i.e. two periods of the every-two-weeks repeat set
        // below.
        val last = first.plusWeeks(4)

        set(view, null, "", "Add task", "New task")
        // The title is typed on the new-task sheet before the full editor opens; the store later
        // holds it as "Swim".
        assertTrue(view.root.type("Title", "Swim"))
        set(view, null, "", "Edit the new task", "Edit task")
        set(view, "Day (yyyy-MM-dd)", formatDate(first), "Set the day", "Day: ${formatDate(first)}")
        set(view, "Time (HH:mm)", "14:00", "Set the start", "Duration: 15 minutes")
        set(view, "Time (HH:mm)", "15:30", "Set the end", "Duration: 90 minutes")
        set(view, null, "", "Repeat Weekly", "Repeats: Weekly")
        set(view, "Every (number)", "2", "Set the interval", "Every 2 weeks")
        set(view, null, "", "Repeat on ${weekday(first)}: Off", "Repeat on ${weekday(first)}: On")
        set(view, null, "", "Repeat on ${weekday(second)}: Off", "Repeat on ${weekday(second)}: On")
        set(view, null, "", "Last day: Off", "Last day: ${formatDate(first)}")
        set(view, "Last day (yyyy-MM-dd)", formatDate(last), "Set the last day", "Last day: ${formatDate(last)}")
        set(view, "Alert minutes before", "25", "Add the alert minutes before", "Alert 25 minutes before: On")
        set(view, "Alert time (HH:mm)", "16:40", "Add the alert at the time", "Alert at 4:40 PM: On")
        set(view, null, "", "Save", "Add task")

        val stored = stored("Swim")
        // Start is stored in hours (14:00 gives 14f) and duration in minutes (14:00 to 15:30 gives
        // 90).
        assertEquals(listOf(14f, 90f), listOf(stored.start, stored.duration.toFloat()))
        assertEquals(RecurrenceType.Weekly, stored.recurringType)
        assertEquals(2, stored.interval)
        // Both sides are sorted, so the order in which the store keeps the weekdays does not
        // matter.
        assertEquals(listOf(weekday(first), weekday(second)).sorted(), stored.daysOfWeek.sorted())
        assertEquals(listOf(formatDate(first), formatDate(last)), listOf(stored.startDay, stored.endDay))
        // Only Offset and Time alerts are compared, a missing offset counts as 0, and the set
        // ignores order and duplicates: the two typed alerts give (Offset, 25) and (Time, 0).
        assertEquals(setOf(AlarmKind.Offset to 25, AlarmKind.Time to 0),
            stored.alerts.filter { it.kind == AlarmKind.Offset || it.kind == AlarmKind.Time }.map { it.kind to (it.offset ?: 0) }.toSet())
        // The at-time alert's clock time is checked on its own, since the pairs above leave it
        // out.
        assertEquals(LocalTime(16, 40), stored.alerts.single { it.kind == AlarmKind.Time }.time)
        // It shows on both weekdays' timelines.
        for (day in listOf(first, second)) {
            // Selecting each weekday's label shows that day's timeline; the loop ends on `second`,
            // where the Edit below opens.
            assertTrue(view.root.click(label(day)))
            assertTrue("Swim" in settle(view) { "Swim" in it })
        }

        // The stored task's start and duration change from its Edit on its second weekday (which shows its typed alert), for all its days, from its first day.
        set(view, null, "", "Edit", "Alert at 4:40 PM: On")
        set(view, "Time (HH:mm)", "07:00", "Set the start", "Duration: 90 minutes")
        set(view, "Minutes", "45", "Set the duration", "Duration: 45 minutes")
        set(view, null, "", "Save", "Save all days")
        set(view, null, "", "Save all days", "Add task")
        // Read again after the all-days save to see the changed series.
        val changed = stored("Swim")
        assertEquals(listOf(7f, 45f), listOf(changed.start, changed.duration.toFloat()))
        // The series still starts on `first`, although it was edited on `second`'s timeline.
        assertEquals(formatDate(first), changed.startDay)
    }

    @Test
    fun aOneTimeTasksTypedAlertSetsItsAlarmAtTheTypedMinute() {
        // Grants the notification permission on the shadow application before the page starts.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val view = startedPage()
        set(view, null, "", "Continue", "Add task")
        Purchases.activateEntitlementForTest("pro")
        // Tomorrow in local time, so 16:40 on it lies in the future.
        val day = LocalDate.now().plusDays(1)
        set(view, null, "", "Add task", "New task")
        assertTrue(view.root.type("Title", "Call"))
        set(view, null, "", "Edit the new task", "Edit task")
        set(view, "Day (yyyy-MM-dd)", day.toString(), "Set the day", "Day: $day")
        set(view, "Alert time (HH:mm)", "16:40", "Add the alert at the time", "Alert at 4:40 PM: On")
        set(view, null, "", "Save", "Add task")

        // Robolectric's shadow of the AlarmManager records each scheduled alarm with its trigger
        // time.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The expected trigger is 16:40 of that day in the default time zone, as epoch
        // milliseconds.
        val at = day.toDateTime(LocalTime(16, 40)).millis
        // Scheduling may come after the save's screen change; this wait reads the alarm list
        // instead of the screen's texts.
        settle(view) { at in alarms.scheduledAlarms.map { it.triggerAtMs } }
        // Asserted again, since `settle` returns without failing when its wait runs out.
        assertTrue("$at in ${alarms.scheduledAlarms.map { it.triggerAtMs }}", at in alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
