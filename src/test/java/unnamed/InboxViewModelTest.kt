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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")
    private val component = (context as StructuredApplication).generatedComponent() as AppModule
    private val db = component.databaseProvider.get() as StructuredDatabase

    /** The task store as the program builds it (AppModule), on the component's database and settings. */
    private val repository = component.taskSyncRepository()
    private val viewModel = ViewModelComponentImpl(component, SavedStateHandle(mapOf("selectedDayParam" to "2026-12-02")), null)
        .hiltViewModelMap[InboxViewModel::class.java]!!.get() as InboxViewModel
    private val item = TaskListItem("t1", false, false, listOf(SubtaskItem("s1", "t1", null, null)))

    @After
    fun close() = db.close()

    private fun store() = runBlocking {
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
        val deadline = System.currentTimeMillis() + 5000
        var value = runBlocking { read() }
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            value = runBlocking { read() }
        }
        return value
    }

    private fun sheet() = (viewModel.filterFlow.value as EditorSheet.Open).state

    @Test
    fun sheetOpensOnTheTaskAndCloses() {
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
        assertEquals(InboxUiState("2026-12-05"), settle({ viewModel.selectedDayFlow.value }) { it.selectedDay == "2026-12-05" })
    }
}
