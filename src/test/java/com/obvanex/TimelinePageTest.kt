/*
 * Drives the timeline screen with clicks and typing and checks each step against the task
 * repository from the application's component, not only against the screen's texts. open waits on
 * the screen and click waits on the stored task, so each assertion reads after the write it
 * depends on. The first test adds, edits, completes, checks a subtask of and deletes a task on a
 * neighbouring day, then deletes one day of a repeating task. The second test shows that, without
 * the entitlement, Add task leads to the paywall.
 */
package com.obvanex

import android.os.Looper
import androidx.compose.ui.platform.AndroidComposeView
import com.revenuecat.purchases.Purchases
import io.fendador.structured.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/** The timeline's jobs from the program's start, each read back from the task store. */
@RunWith(RobolectricTestRunner::class)
class TimelinePageTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    private val repository = (app.generatedComponent() as AppModule).taskSyncRepository()

    /** Clicks [text] and returns the screen once it shows [shown]. */
    private fun open(view: AndroidComposeView, text: String, shown: String): List<String> {
        // The failure message lists the screen's texts, so a missing label shows what was on
        // screen instead.
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        return settle(view) { shown in it }
    }

    /** Clicks [text], then runs the screen until the stored task [id] passes [check]. */
    private fun click(view: AndroidComposeView, text: String, id: String, check: (Task) -> Boolean): Task {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        // Up to 250 rounds of 20 ms of looper time plus a 20 ms real sleep, about ten seconds. The
        // stored task is returned whether or not check passed, and the caller's assertion judges
        // it.
        for (i in 0 until 250) {
            if (check(stored(id))) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return stored(id)
    }

    /**
     * The !! throws if no row has this id, which is why a deleted task, being only marked, still
     * reads back here.
     */
    private fun stored(id: String) = runBlocking { repository.getTask(id)!! }

    @Test
    fun theTimelineShowsAnotherDayEditsCompletesChecksSubtasksAndDeletes() {
        val view = startedPage()
        val setup = app.getString(R.string.setup_task_1_title)
        open(view, "Continue", setup)
        // Without this entitlement Add task opens the paywall, as the second test shows, so it is
        // granted before the first Add task.
        Purchases.activateEntitlementForTest("pro")

        // Another day of the week's strip: today's tasks give way to that day's, and Add task
        // makes a task there.
        val label = { day: DateTime -> DefaultClock().format(day.toDate()) }
        val near = listOf(DateTime().minusDays(1), DateTime().plusDays(1))
        // Picks whichever of yesterday and tomorrow the strip shows. For example, on a strip that
        // begins today, yesterday's label is absent and tomorrow is chosen.
        val day = near.first { label(it) in settle(view) { texts -> near.any { label(it) in texts } } }
        view.root.click(label(day))
        // The setup task belongs to today, so its title leaving the screen marks the switch to the
        // other day.
        settle(view) { setup !in it }
        open(view, "Add task", "New task")
        assertTrue(view.root.type("Title", "Water the plants"))
        open(view, "Edit the new task", "Add subtask")
        open(view, "Add subtask", "Subtask")
        assertTrue(view.root.type("Subtask", "Fetch the can"))
        open(view, "Save", "Add task")
        // single() requires exactly one stored task with this title among all tasks.
        val id = runBlocking { repository.observeAllTasks().first() }.single { it.title == "Water the plants" }.taskId
        assertEquals(formatDate(day), stored(id).day)

        // Edit opens the stored task in the editor, which saves its change.
        open(view, "Edit", "Edit task")
        assertTrue(view.root.type("Title", "Water the garden"))
        assertEquals("Water the garden", click(view, "Save", id) { it.title == "Water the garden" }.title)
        // A tap completes it, marked done.
        settle(view) { "Add task" in it && "Water the garden" in it }
        assertTrue(click(view, "Water the garden", id) { it.completedAt != null }.completedAt != null)
        // In the screen's texts, the entry right after the title is the task's status.
        assertEquals("Done", settle(view) { "Done" in it }.let { it[it.indexOf("Water the garden") + 1] })
        // Its sheet checks its subtask, and deletes it.
        open(view, "Open", "Fetch the can: Not done")
        click(view, "Fetch the can: Not done", id) { it.subtasks.single().completedAt != null }
        assertTrue(stored(id).subtasks.single().completedAt != null)
        settle(view) { "Fetch the can: Done" in it }
        // Delete keeps the row and sets isSyncDeleted, which is why stored() still finds it.
        assertTrue(click(view, "Delete", id) { it.isSyncDeleted }.isSyncDeleted)
        assertFalse("Water the garden" in settle(view) { "Water the garden" !in it })

        // A repeating task's sheet deletes it in a mode: this day only.
        runBlocking {
            // A daily task dated the day before the shown day, so only its repeat puts it on the
            // shown day, and its sheet offers a per-day delete.
            repository.saveTask(Task(
                "stretch", DateTime(), null, false, "", "1-a", TaskLabels.Normal, "Stretch", TaskSymbol("pencil", "edit"), true,
                8f, -1, 30, "", false, false, "", ColorSpec("#3366ff"), RecurrenceType.Daily, 1, formatDate(day.minusDays(1)),
                "", 0, emptyList<WeekDayName>(), null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false,
                false, false, null, emptyList<Subtask>(), emptyList<EventSource>(), emptyList<RecurringOccurrence>(),
                TaskMetadata(), null, emptyList<String>(), null, 0L, 0L, RecurrencePhase(null, null, null),
            ))
        }
        settle(view) { "Stretch" in it }
        open(view, "Open", "Delete this day")
        assertTrue(view.root.click("Delete this day"))
        assertFalse("Stretch" in settle(view) { "Stretch" !in it })
        // Deleting this day marks only that date's occurrence as deleted. The repeating task
        // itself stays, as the next line checks.
        assertTrue(runBlocking { repository.observeOccurrence("stretch", formatDate(day)).first() }.single().isSyncDeleted)
        assertFalse(stored("stretch").isSyncDeleted)
    }

    @Test
    fun anUnpaidUsersAddTaskPastTheLimitOpensThePaywall() {
        val view = startedPage()
        open(view, "Continue", app.getString(R.string.setup_task_1_title))
        // Without the entitlement granted in the first test, the first text shown after Add task
        // is the paywall's.
        assertEquals("Go premium", open(view, "Add task", "Go premium").first())
    }
}
