/*
 * Exercises the task repository that the app component builds, using the component's own database
 * and settings store under Robolectric. Each test saves tasks from one local factory and reads
 * them back through the repository's observe and find calls. The cases are a round trip with a
 * subtask, toggling a subtask's completion, and a weekly task's week start taken from settings.
 * The last case checks that a sharing intent written straight into its table shows up in the
 * observed task's sharedWith list. The database is closed after each test.
 */
package unnamed

import com.obvanex.StructuredApplication
import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import com.obvanex.database.StructuredDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TaskSyncRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")
    private val component = (context as StructuredApplication).generatedComponent() as AppModule
    /**
     * The provider's value is cast to StructuredDatabase so raw SQL can run on it through
     * performSuspending and it can be closed after each test.
     */
    private val db = component.databaseProvider.get() as StructuredDatabase
    private val settings = component.appPreferenceStore()

    /** The task store as the program builds it (AppModule), on the component's database and settings. */
    private val repository = component.taskSyncRepository()

    @After
    fun close() = db.close()

    /**
     * Only the type varies the recurrence fields: Once gets 0 and the date "2026-12-02", while
     * other types get -1 and an empty date. Weekly also adds Monday. Every other field is fixed,
     * with local revision "1-a".
     */
    private fun task(id: String, type: RecurrenceType, subtasks: List<Subtask>, sharedWith: List<String> = emptyList()) = Task(
        id, created, null, false, "", "1-a", TaskLabels.Normal, "Write", TaskSymbol("pencil", "edit"), true, 9.5f,
        if (type == RecurrenceType.Once) 0 else -1, 30, if (type == RecurrenceType.Once) "2026-12-02" else "", false,
        false, "", ColorSpec("#3366ff"), type, 1, "2026-12-02", "", 0,
        if (type == RecurrenceType.Weekly) listOf(WeekDayName.Monday) else emptyList<WeekDayName>(), null, false,
        emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false, false, false, null, subtasks,
        emptyList<EventSource>(), emptyList<RecurringOccurrence>(), TaskMetadata(), null, sharedWith, null, 0L, 0L,
        RecurrencePhase(null, null, null),
    )

    @Test
    fun savedTaskReadBackThroughTheRepository() = runBlocking {
        val task = task("t1", RecurrenceType.Once, listOf(Subtask(0, null, "s1", "t1", "Outline", created, null, null, false)))
        repository.saveTask(task)
        // All three reads must return a Task equal to the saved one, subtask included, so saving
        // and loading drop no field the data class compares.
        assertEquals(task, repository.observeTask("t1").first())
        assertEquals(task, repository.findTask("t1"))
        assertEquals(listOf(task), repository.observeAllTasks().first())
    }

    @Test
    fun subtaskCompletionToggledThroughTheRepository() = runBlocking {
        repository.saveTask(task("t1", RecurrenceType.Once, listOf(Subtask(0, null, "s1", "t1", "Outline", created, null, null, false))))
        val done = DateTime.parse("2026-12-02T10:00:00.000Z")
        // Setting completedAt to done completes the subtask; the later call with null clears it,
        // so an update stores null rather than skipping it.
        repository.updateSubtask(Subtask(0, null, "s1", "t1", "Outline", created, done, done, false))
        assertEquals(done, repository.observeSubtask("s1").first()!!.completedAt)
        repository.updateSubtask(Subtask(0, null, "s1", "t1", "Outline", created, null, done, false))
        assertEquals(null, repository.observeSubtask("s1").first()!!.completedAt)
    }

    @Test
    fun weeklyTaskSavedWithTheWeekStartOfTheSettings() = runBlocking {
        val firstDay = androidx.datastore.preferences.core.intPreferencesKey("first_day_of_week")
        settings.dataStore.edit { it[firstDay] = 2 }
        repository.saveTask(task("r1", RecurrenceType.Weekly, emptyList()))
        // With first_day_of_week at 2 the stored weekStart is 1, and at 1 it is 7; the second save
        // of r1 is the one read back.
        assertEquals(1, repository.observeTaskByRecurringId("r1").first()!!.recurrencePhase.weekStart)
        settings.dataStore.edit { it[firstDay] = 1 }
        repository.saveTask(task("r1", RecurrenceType.Weekly, emptyList()))
        assertEquals(7, repository.observeTaskByRecurringId("r1").first()!!.recurrencePhase.weekStart)
    }

    @Test
    fun pendingSharingIntentsShowInTheObservedTask() = runBlocking {
        repository.saveTask(task("t1", RecurrenceType.Once, emptyList(), listOf("u2")))
        // The intent row goes in by raw SQL, not through the repository; the eight values are
        // bound as text in column order, with targetUserIds as a JSON array.
        performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT INTO shared_task_intents (id, userId, taskId, verb, targetUserIds, createdAt, status, localRevision) VALUES (?, ?, ?, ?, ?, ?, ?, ?)").use {
                listOf("i1", "u1", "t1", "add", "[\"u3\"]", "2026-12-01T10:00:00.000Z", "pending", "1-b").forEachIndexed { index, value -> it.bindText(index + 1, value) }
                it.step()
            }
        }
        // The observed task joins its own sharedWith entry, u2, with the pending intent's target,
        // u3.
        assertEquals(listOf("u2", "u3"), repository.observeTask("t1").first()!!.sharedWith)
    }
}
