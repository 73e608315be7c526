/*
 * Tests InboxViewModel taken from the app's own dependency component, with a selected day in its
 * SavedStateHandle, over the same database and task repository. Tasks are written straight through
 * the repository. The view model works on the main looper, so checks poll through settle, which
 * idles that looper until a read passes or five seconds elapse. active also starts a single
 * uiState collector the first time it runs, and close cancels it before closing the database. The
 * tests cover person filters and their lock during a drag, renumbering after a drop, dropping onto
 * today or into the inbox, detaching a repeating task's day, and the editor sheet.
 */
package unnamed

import com.obvanex.StructuredApplication
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obvanex.database.StructuredDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One fixed creation time shared by every task and subtask the tests save.
     */
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")
    /**
     * The view model and the repository both come from this component, so they share one database.
     */
    private val component = (context as StructuredApplication).generatedComponent() as AppModule
    private val db = component.databaseProvider.get() as StructuredDatabase

    /** The task store as the program builds it (AppModule), on the component's database and settings. */
    private val repository = component.taskSyncRepository()
    /**
     * selectedDayParam seeds the selected day, which selectedDayChanges expects as the initial
     * InboxUiState.
     */
    private val viewModel = ViewModelComponentImpl(component, SavedStateHandle(mapOf("selectedDayParam" to "2026-12-02")), null)
        .hiltViewModelMap[InboxViewModel::class.java]!!.get() as InboxViewModel
    /**
     * Matches the task that store() saves: id t1 with subtask s1 pointing back to t1, so the
     * sheet's toggles act on stored rows.
     */
    private val item = TaskListItem("t1", false, false, listOf(SubtaskItem("s1", "t1", null, null)))

    /**
     * Null until active() first runs; kept so close() can cancel the collector.
     */
    private var following: Job? = null

    @After
    fun close() {
        // Cancelled first, so no collection outlives the database.
        following?.cancel()
        db.close()
    }

    private fun store() = runBlocking {
        // t1 is saved with a null completion time, so the toggle tests first see completedAt go
        // from null to set.
        repository.saveTask(Task(
            "t1", created, null, false, "", "1-a", TaskLabels.Normal, "Write", TaskSymbol("pencil", "edit"), true, 9.5f,
            0, 30, "2026-12-02", false, false, "", ColorSpec("#3366ff"), RecurrenceType.Once, 1, "2026-12-02", "", 0,
            emptyList<WeekDayName>(), null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false,
            false, false, null, listOf(Subtask(0, null, "s1", "t1", "Outline", created, null, null, false)),
            emptyList<EventSource>(), emptyList<RecurringOccurrence>(), TaskMetadata(), null, emptyList<String>(),
            null, 0L, 0L, RecurrencePhase(null, null, null),
        ))
    }

    /** Runs the main looper (the view model's scope) until the stored value passes the test. */
    private fun <T> settle(read: suspend () -> T, done: (T) -> Boolean): T {
        // After five seconds the last value read is returned, and the caller's assertion reports
        // it.
        val deadline = System.currentTimeMillis() + 5000
        // Read once before looping, so a value that already passes returns without idling.
        var value = runBlocking { read() }
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            value = runBlocking { read() }
        }
        return value
    }

    private fun sheet() = (viewModel.filterFlow.value as EditorSheet.Open).state

    private fun inboxTask(id: String, order: Int, sharedWith: List<String> = emptyList(), day: String = "", completedAt: DateTime? = null,
                          repeat: RecurrenceType = RecurrenceType.Once) = runBlocking {
        // The title is the id, so the inbox lists tasks by their own names. The flag after day is
        // true only when day is empty, which makes the default an inbox task. A day plus a repeat
        // type gives a planned or repeating task.
        repository.saveTask(Task(
            id, created, null, false, "", "1-a", TaskLabels.Normal, id, TaskSymbol("pencil", "edit"), true, 9f,
            order, 30, day, day.isEmpty(), false, "", ColorSpec("#3366ff"), repeat, 1, day, "", 0,
            emptyList<WeekDayName>(), completedAt, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false,
            false, false, null, emptyList<Subtask>(), emptyList<EventSource>(), emptyList<RecurringOccurrence>(),
            TaskMetadata(), null, sharedWith, null, 0L, 0L, RecurrencePhase(null, null, null),
        ))
    }

    /** The listed active tasks' ids, once the inbox's state (followed here, as the screen does) passes [done]. */
    private fun active(done: (List<String>) -> Boolean): List<String> {
        // Started once per test. Later calls reuse the same collector, whose empty body only keeps
        // uiState collected.
        if (following == null) following = viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // Any state other than LoadedInboxState reads as an empty list. Each active entry is cast
        // to ExistingEntry, so any other entry kind fails the test.
        return settle({ (viewModel.uiState.value as? LoadedInboxState)?.activeEntries.orEmpty().map { (it as ExistingEntry).item.id } }, done)
    }

    @Test
    fun theFilterShowsAPersonsTasksAndFallsBackToAllForAnUnknownOne() {
        // a is shared with p1 and b with no one. Orders 1000 and 2000 list a before b.
        inboxTask("a", 1000, listOf("p1"))
        inboxTask("b", 2000)
        assertEquals(listOf("a", "b"), active { it.size == 2 })
        viewModel.selectFilter(PersonFilter("p1"))
        assertEquals(listOf("a"), active { it.size == 1 })
        // An unknown person matches no task, so the list falls back to all tasks while requested
        // still names that person.
        viewModel.selectFilter(PersonFilter("nobody"))
        assertEquals(listOf("a", "b"), active { it.size == 2 })
        assertEquals(PersonFilter("nobody"), viewModel.uiState.value.filters().requested)
        // While a drag is under way the filter stays.
        viewModel.onReorder(ReorderAction("b", 0, false))
        viewModel.selectFilter(AllTasksFilter)
        // filterSelection holds the chosen filter directly, so it is read without settle.
        assertEquals(PersonFilter("nobody"), viewModel.filterSelection.value.filter)
    }

    @Test
    fun aDropRenumbersTheActiveTasksInTheirNewOrderThenTheCompletedOnes() {
        inboxTask("a", 1000)
        inboxTask("b", 2000)
        inboxTask("c", 3000)
        // A completed task whose order is below every active one. After the drop it must still
        // come after them.
        inboxTask("done", 500, completedAt = created)
        assertEquals(listOf("a", "b", "c"), active { it.size == 3 })
        viewModel.resetReorder()
        viewModel.onReorder(ReorderAction("c", 0, false))
        // The drop ends on the main thread (its lists are reset there): it runs in the view model's scope.
        viewModel.viewModelScope.launch { viewModel.handleDrop("c", false, false, "") }
        // Expected final sequence: the dragged c first, then a and b, then the completed task.
        val ids = listOf("c", "a", "b", "done")
        // Orders are renumbered in steps of 1000: c 1000, a 2000, b 3000, done 4000, although done
        // was 500 and c 3000 before.
        val orders = settle({ ids.map { repository.getTask(it)!!.orderIndex } }) { it == listOf(1000, 2000, 3000, 4000) }
        assertEquals(listOf(1000, 2000, 3000, 4000), orders)
    }

    @Test
    fun aDropOntoTodayPlansTheTaskWhileAPlannedOneAsksAndASharedOneIsRefused() {
        inboxTask("a", 1000)
        inboxTask("planned", 2000, day = "2026-12-02")
        inboxTask("shared", 3000, listOf("p1"))
        // Only a and shared have no day, so the list holds two. planned belongs to a day.
        active { it.size == 2 }
        // With the third flag set, a is expected to leave the inbox planned for the current date
        // as a one-time task.
        runBlocking { viewModel.handleDrop("a", false, true, "") }
        val planned = settle({ repository.getTask("a")!! }) { !it.isInInbox }
        // formatDate(DateTime()) is the current date, so this check follows the clock of the run.
        assertEquals(formatDate(DateTime()), planned.day)
        assertEquals(RecurrenceType.Once, planned.recurringType)
        viewModel.onReorder(ReorderAction("planned", 0, false))
        // A planned task dropped with target inbox is not moved yet. Instead a MoveTaskDialog asks
        // first.
        runBlocking { viewModel.handleDrop("planned", false, false, "inbox") }
        assertEquals(MoveTaskDialog("planned", "inbox"), viewModel.dialogState.value)
        runBlocking { viewModel.moveToInbox("planned", true, null) }
        assertTrue(settle({ repository.getTask("planned")!! }) { it.isInInbox }.isInInbox)
        // The drag has ended with the move: a filter is taken again.
        viewModel.selectFilter(PersonFilter("p1"))
        assertEquals(PersonFilter("p1"), viewModel.filterSelection.value.filter)
        // A task shared with p1 is refused, and the dialog state becomes SharedTaskNotice.
        runBlocking { viewModel.handleDrop("shared", false, false, "inbox") }
        assertEquals(SharedTaskNotice, viewModel.dialogState.value)
    }

    @Test
    fun aRepeatingTaskMovesTodayIntoTheInboxAsATaskOfItsOwn() {
        inboxTask("daily", 0, day = "2026-12-02", repeat = RecurrenceType.Daily)
        runBlocking { viewModel.moveToInbox("daily", true, null) }
        // single() fails unless exactly one inbox task results from the move.
        val moved = settle({ repository.observeInboxTasks().first() }) { it.isNotEmpty() }.single()
        assertEquals(listOf("daily", RecurrenceType.Once), listOf(moved.title, moved.recurringType))
        // The current date's occurrence is marked detached and points at the new task's id.
        val day = runBlocking { repository.observeOccurrence("daily", formatDate(DateTime())).first() }.single()
        assertEquals(listOf(true, moved.taskId), listOf(day.isDetached, day.detachedTask))
        // The original series keeps its Daily recurrence.
        assertEquals(RecurrenceType.Daily, runBlocking { repository.getTask("daily")!! }.recurringType)
    }

    @Test
    fun sheetOpensOnTheTaskAndCloses() {
        // addTask opens the editor sheet on item, and filterFlow carries that sheet's state.
        viewModel.addTask(item)
        assertEquals(item, sheet().task)
        sheet().onDismiss()
        assertEquals(EditorSheet.Hidden, viewModel.filterFlow.value)
    }

    @Test
    fun taskToggleIsStored() {
        store()
        viewModel.addTask(item)
        sheet().onTaskToggled(true)
        assertNotNull(settle({ repository.observeTask("t1").first()!!.completedAt }) { it != null })
        sheet().onTaskToggled(false)
        assertNull(settle({ repository.observeTask("t1").first()!!.completedAt }) { it == null })
    }

    @Test
    fun subtaskToggleIsStored() {
        store()
        viewModel.addTask(item)
        sheet().onSubtaskToggled(item.subtasks[0], true)
        assertNotNull(settle({ repository.observeSubtask("s1").first()!!.completedAt }) { it != null })
        sheet().onSubtaskToggled(item.subtasks[0], false)
        assertNull(settle({ repository.observeSubtask("s1").first()!!.completedAt }) { it == null })
    }

    @Test
    fun selectedDayChanges() {
        assertEquals(InboxUiState("2026-12-02"), viewModel.selectedDayFlow.value)
        viewModel.selectDay(CalendarDate(LocalDate(2026, 12, 5)))
        // The new day arrives asynchronously, so it is polled.
        assertEquals(InboxUiState("2026-12-05"), settle({ viewModel.selectedDayFlow.value }) { it.selectedDay == "2026-12-05" })
    }
}
