/*
 * Tests the inbox screen through its UI from the program's start, seeding tasks straight into the
 * task-sync repository and checking the stored task after each action. `inboxTask` saves tasks
 * whose id is also their title, with an order index, optional shared-with entries and subtasks;
 * `click` clicks a text, then polls the store until a check passes; `settle` waits on the screen's
 * texts. Each step waits on both the store and the screen before the next one, because later
 * clicks take the first matching button and rely on the list's order at that moment.
 */
package com.obvanex

import android.os.Looper
import androidx.compose.ui.platform.AndroidComposeView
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

/** The inbox screen's jobs from the program's start, each read back from the task store. */
@RunWith(RobolectricTestRunner::class)
class InboxScreenTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    private val repository = (app.generatedComponent() as AppModule).taskSyncRepository()

    /** Clicks [text], then runs the screen until the stored task [id] passes [check]. */
    private fun click(view: AndroidComposeView, text: String, id: String, check: (Task) -> Boolean): Task {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        // Read once before any idling, so a change that has already landed returns at once.
        var task = stored(id)
        for (i in 0 until 250) {
            if (check(task)) break
            // Advances the shadow main looper's clock and runs what it posts; the sleep gives work
            // off the main thread time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            task = stored(id)
        }
        return task
    }

    /**
     * The `!!` makes an unknown id throw, so every id passed must already be saved.
     */
    private fun stored(id: String) = runBlocking { repository.getTask(id)!! }

    /**
     * Every field but the id, order, shared-with list and subtasks is fixed; the id doubles as the
     * title the screen shows.
     */
    private fun inboxTask(id: String, order: Int, sharedWith: List<String> = emptyList(), subtasks: List<Subtask> = emptyList()) = runBlocking {
        repository.saveTask(Task(
            id, DateTime(), null, false, "", "1-a", TaskLabels.Normal, id, TaskSymbol("pencil", "edit"), true, 9f,
            order, 30, "", true, false, "", ColorSpec("#3366ff"), RecurrenceType.Once, 1, "", "", 0,
            emptyList<WeekDayName>(), null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false,
            false, false, null, subtasks, emptyList<EventSource>(), emptyList<RecurringOccurrence>(),
            TaskMetadata(), null, sharedWith, null, 0L, 0L, RecurrencePhase(null, null, null),
        ))
    }

    @Test
    fun theInboxCompletesReordersPlansDeletesArchivesFiltersAndTakesInTasks() {
        val view = startedPage()
        view.root.click("Continue")
        // Waits for the Inbox entry and more than five texts on screen before seeding.
        settle(view) { "Inbox" in it && it.size > 5 }
        // Orders 1000 to 4000 put Alpha, Beta, Gamma and Delta in that order; Shared comes last at
        // 5000, with one shared-with entry.
        listOf("Alpha", "Beta", "Gamma", "Delta").forEachIndexed { i, id -> inboxTask(id, (i + 1) * 1000) }
        inboxTask("Shared", 5000, listOf("friend"))
        view.root.click("Inbox")
        // The first five texts: two filters, the shared-with entry as a third filter, then Alpha,
        // the lowest order, and its Complete button.
        assertEquals(listOf("Tasks without a date", "All tasks", "friend", "Alpha", "Complete"),
            settle(view) { "Shared" in it }.take(5))

        // The first Complete on screen belongs to Alpha, the top task.
        assertTrue(click(view, "Complete", "Alpha") { it.completedAt != null }.completedAt != null)
        settle(view) { "Completed" in it }
        // Beta, Gamma, Delta, Shared: Gamma, the first with a place above it, moves up.
        val gamma = click(view, "Move up", "Gamma") { it.orderIndex!! < stored("Beta").orderIndex!! }
        assertTrue(gamma.orderIndex!! < stored("Beta").orderIndex!!)
        settle(view) { it.indexOf("Gamma") in 0 until it.indexOf("Beta") }
        // After the move Gamma is the top active task, so the first Today is its own; planning it
        // gives it today's date and takes it out of the inbox.
        val today = click(view, "Today", "Gamma") { !it.isInInbox }
        assertEquals(formatDate(DateTime()), today.day)
        // Gamma is no longer listed above Beta.
        settle(view) { "Gamma" !in it.subList(0, it.indexOf("Beta")) }
        // The first Actions now belongs to Beta, the top active task.
        view.root.click("Actions")
        settle(view) { "Archive" in it }
        view.root.click("Delete")
        settle(view) { "Delete this task?" in it }
        // Confirming the delete marks Beta sync-deleted in the store.
        assertTrue(click(view, "Delete", "Beta") { it.isSyncDeleted }.isSyncDeleted)
        settle(view) { "Beta" !in it }
        // With Beta gone, the first Actions belongs to Delta.
        view.root.click("Actions")
        settle(view) { "Archive" in it }
        // Archiving marks the task sync-deleted in the store as well.
        assertTrue(click(view, "Archive", "Delta") { it.isSyncDeleted }.isSyncDeleted)
        // Archive closes the actions dialog, as Delete does.
        assertFalse("Archive" in settle(view) { "Archive" !in it })

        // Filters by the shared-with entry; the wait below ends once Delta, which has none, is
        // gone.
        view.root.click("friend")
        val filtered = settle(view) { "Complete" in it && "Delta" !in it }
        // Shared is followed directly by its Complete button in the filtered list.
        assertEquals(listOf("Shared", "Complete"), filtered.subList(filtered.indexOf("Shared"), filtered.indexOf("Shared") + 2))
        view.root.click("All tasks")

        // The day's planned tasks (Gamma among them) go back into the inbox through the move dialog.
        settle(view) { "To inbox" in it }
        // A `true` check ends the wait after one round; the text just before the first "To inbox"
        // is taken as that planned task's title.
        val firstPlanned = settle(view) { true }.let { it[it.indexOf("To inbox") - 1] }
        // Looks the title up among all stored tasks to get the id that `click` polls; the first
        // match is taken if titles repeat.
        val planned = runBlocking { repository.observeAllTasks().first() }.first { it.title == firstPlanned }
        view.root.click("To inbox")
        settle(view) { "Move to inbox" in it }
        val moved = click(view, "Move to inbox", planned.taskId) { it.isInInbox }
        // In the inbox without a day, as the editor's inbox tasks.
        assertEquals(listOf(true, ""), listOf(moved.isInInbox, moved.day))
        // The move dialog closes once the move is saved.
        assertFalse("Move to inbox" in settle(view) { "Move to inbox" !in it })
    }

    @Test
    fun anInboxTaskMovesDownChecksItsSubtaskAndCompletesInItsSheetAndIsMadeActiveAgain() {
        val view = startedPage()
        view.root.click("Continue")
        settle(view) { "Inbox" in it && it.size > 5 }
        // Beta (1000) starts above Alpha (2000), which has one unfinished subtask.
        inboxTask("Beta", 1000)
        inboxTask("Alpha", 2000, subtasks = listOf(Subtask(0, null, "step", "Alpha", "Step", DateTime(), null, DateTime(), false)))
        view.root.click("Inbox")
        settle(view) { "Alpha" in it }
        // The first Move down belongs to Beta, the top task; afterwards its order index lies above
        // Alpha's.
        assertTrue(click(view, "Move down", "Beta") { it.orderIndex!! > stored("Alpha").orderIndex!! }.orderIndex!! > stored("Alpha").orderIndex!!)
        settle(view) { it.indexOf("Alpha") in 0 until it.indexOf("Beta") }
        // Alpha's sheet checks its subtask and completes it, each as the store has it then.
        view.root.click("Open")
        settle(view) { "Step: Not done" in it }
        // Checking the subtask sets its completedAt in the store.
        assertTrue(click(view, "Step: Not done", "Alpha") { it.subtasks.single().completedAt != null }.subtasks.single().completedAt != null)
        assertTrue("Step: Done" in settle(view) { "Step: Done" in it })
        // Completing from the sheet sets the task's own completedAt.
        assertTrue(click(view, "Alpha: Not done", "Alpha") { it.completedAt != null }.completedAt != null)
        assertTrue("Alpha: Done" in settle(view) { "Alpha: Done" in it })
        view.root.click("Close")
        // With Beta completed too, the completed Alpha's actions come first: it is made active again.
        click(view, "Complete", "Beta") { it.completedAt != null }
        // Waits for two Actions buttons, one for each completed task, and no Make active yet.
        settle(view) { "Make active" !in it && it.count { text -> text == "Actions" } == 2 }
        view.root.click("Actions")
        settle(view) { "Make active" in it }
        // Make active clears completedAt in the store.
        assertEquals(null, click(view, "Make active", "Alpha") { it.completedAt == null }.completedAt)
        // Alpha is listed above the Completed heading again.
        settle(view) { it.indexOf("Alpha") < it.indexOf("Completed") }
    }

    @Test
    fun anInboxTaskOpensInTheEditorWhichSavesItsChange() {
        val view = startedPage()
        view.root.click("Continue")
        settle(view) { "Inbox" in it && it.size > 5 }
        inboxTask("Alpha", 1000)
        view.root.click("Inbox")
        settle(view) { "Alpha" in it }
        // Alpha is the only task, so Edit opens its editor.
        view.root.click("Edit")
        settle(view) { "Edit task" in it && "Alpha" in it }
        assertTrue(view.root.type("Title", "Alpha, renamed"))
        val saved = click(view, "Save", "Alpha") { it.title == "Alpha, renamed" }
        // The rename keeps the task in the inbox.
        assertEquals(listOf("Alpha, renamed", true), listOf(saved.title, saved.isInInbox))
        assertTrue("Alpha, renamed" in settle(view) { "Tasks without a date" in it && "Alpha, renamed" in it })
    }
}
