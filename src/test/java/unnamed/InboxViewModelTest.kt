package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.obvanex.database.StructuredDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
@Config(application = Application::class)
class InboxViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")
    private val db = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database").build()

    /** The task store as AppModule builds it, on the real database. */
    private val repository = TaskSyncRepository(
        db, db.taskDao(), db.alertDao(), db.eventDao(), db.sharedTaskIntentDao(), TaskMapper(),
        PageRepository(
            PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler { emptyPreferences() }, emptyList(),
                CoroutineScope(Dispatchers.IO + SupervisorJob())) { context.preferencesDataStoreFile("user_preferences") },
            DefaultClock(), SyncConfig(context.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)),
        ),
        DayPlanner(DayCalculator(Clock3(ClockSource(10), ContextHelper(context)), ClockSource(10), object : CalendarPreferences {})),
        Dispatchers.IO, Dispatchers.Default,
    )
    private val viewModel = InboxViewModel(repository, DefaultClock(), SavedStateHandle(mapOf("selectedDayParam" to "2026-12-02")))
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
