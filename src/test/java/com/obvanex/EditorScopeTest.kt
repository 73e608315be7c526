package com.obvanex

import androidx.compose.ui.platform.AndroidComposeView
import io.fendador.structured.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppModule
import unnamed.ColorSpec
import unnamed.DefaultClock
import unnamed.EnergyLevel
import unnamed.EventEntry
import unnamed.EventSource
import unnamed.RecurrencePhase
import unnamed.RecurrenceType
import unnamed.RecurringOccurrence
import unnamed.Subtask
import unnamed.Task
import unnamed.TaskLabels
import unnamed.TaskMetadata
import unnamed.TaskSymbol
import unnamed.WeekDayName
import unnamed.formatDate

/** The editor's Save of a changed repeating task asks for the days that the change is for, from the program's start, shown on the timeline. */
@RunWith(RobolectricTestRunner::class)
class EditorScopeTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    private val repository = (app.generatedComponent() as AppModule).taskSyncRepository()

    private fun stored(id: String) = runBlocking { repository.getTask(id)!! }

    /** Selects [day] on the timeline, edits the task [shown] there to [title] and saves it for the days of [scope]; the editor closes. */
    private fun edit(view: AndroidComposeView, day: DateTime, title: String, scope: String, shown: String = "Stretch") {
        assertTrue(view.root.click(DefaultClock().format(day.toDate())))
        settle(view) { shown in it && app.getString(R.string.setup_task_1_title) !in it }
        assertTrue(view.root.click("Edit"))
        settle(view) { "Edit task" in it }
        assertTrue(view.root.type("Title", title))
        assertTrue(view.root.click("Save"))
        assertTrue(scope in settle(view) { scope in it })
        assertTrue(view.root.click(scope))
        settle(view) { "Add task" in it }
    }

    @Test
    fun aChangedRepeatingTaskIsSavedForThisDayOnlyOrForAllDays() {
        val view = startedPage()
        view.root.click("Continue")
        val around = (1..6).flatMap { listOf(DateTime().minusDays(it), DateTime().plusDays(it)) }
        settle(view) { texts -> "Add task" in texts && around.any { DefaultClock().format(it.toDate()) in texts } }
        runBlocking {
            repository.saveTask(Task(
                "stretch", DateTime(), null, false, "", "1-a", TaskLabels.Normal, "Stretch", TaskSymbol("pencil", "edit"), true,
                8f, -1, 30, "", false, false, "", ColorSpec("#3366ff"), RecurrenceType.Daily, 1, formatDate(DateTime().minusDays(7)),
                "", 0, emptyList<WeekDayName>(), null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false,
                false, false, null, emptyList<Subtask>(), emptyList<EventSource>(), emptyList<RecurringOccurrence>(),
                TaskMetadata(), null, emptyList<String>(), null, 0L, 0L, RecurrencePhase(null, null, null),
            ))
        }
        // Two other days of the week's strip, each showing the series alone.
        val days = around.filter { DefaultClock().format(it.toDate()) in view.root.texts() }

        // This day only: the series keeps its title, the day's occurrence points at its own task.
        edit(view, days[0], "Long stretch", "Save this day only")
        val occurrence = runBlocking { repository.observeOccurrence("stretch", formatDate(days[0])).first() }.single()
        assertTrue(occurrence.isDetached)
        assertEquals("Long stretch", stored(occurrence.detachedTask).title)
        assertEquals("Stretch", stored("stretch").title)

        // All days: the series takes the title.
        edit(view, days[1], "Morning stretch", "Save all days")
        assertEquals("Morning stretch", stored("stretch").title)

        // This and later days, on a day of the strip other than today, the first edit's day and the day after it: the new
        // series shows from that day, the day before shows the series alone.
        val strip = (-6..6).map { DateTime().plusDays(it) }.filter { DefaultClock().format(it.toDate()) in view.root.texts() }
        val (before, day) = strip.zipWithNext().last { (a, b) -> formatDate(b) != formatDate(DateTime()) &&
            formatDate(days[0]) !in listOf(formatDate(a), formatDate(b)) }
        edit(view, day, "Late stretch", "Save this and later days", "Morning stretch")
        for ((on, shown, gone) in listOf(Triple(day, "Late stretch", "Morning stretch"), Triple(before, "Morning stretch", "Late stretch"))) {
            assertTrue(view.root.click(DefaultClock().format(on.toDate())))
            val texts = settle(view) { shown in it }
            assertTrue("$shown, not $gone, in $texts", shown in texts && gone !in texts)
        }
    }
}
