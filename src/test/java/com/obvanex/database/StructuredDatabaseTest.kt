/*
 * Checks that rows written through the main task database, and through the separate notifications
 * database, survive closing and reopening the named file. It also checks that a file stamped at
 * version 24 comes through the migrations with its task intact. Each test builds its expected
 * entities or models first, writes them through the DAOs, closes, opens a fresh instance on the
 * same file name, reads back through the observing queries and compares with plain equality. The
 * mapper test goes from domain models to entities and back, so both directions of the mapping must
 * agree on the fields used.
 */
package com.obvanex.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase
import androidx.room.util.performSuspending
import com.obvanex.core.notifications.storage.NotificationEntity
import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.EventEntity
import com.obvanex.database.model.RecurringOccurrenceEntity
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SingleTaskEntity
import com.obvanex.database.model.SubtaskEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AlarmKind
import unnamed.ColorSpec
import unnamed.EnergyLevel
import unnamed.EventEntry
import unnamed.EventSource
import unnamed.FlingConfig
import unnamed.MigrationSet
import unnamed.RecurrencePhase
import unnamed.RecurrenceType
import unnamed.RecurringOccurrence
import unnamed.Subtask
import unnamed.SubtaskOccurrence
import unnamed.Task
import unnamed.TaskLabels
import unnamed.TaskMapper
import unnamed.TaskSymbol
import unnamed.ListType
import unnamed.ThemeData
import unnamed.WeekDayName
import unnamed.toEntity
import unnamed.RecurringTaskEntry
import unnamed.TaskEntry
import unnamed.TaskMetadata

/**
 * A plain Application, so no Hilt component starts up beside the database under test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StructuredDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One fixed instant for every time field, so the expected rows are known before the write and
     * compare exactly after it.
     */
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")

    /**
     * Each call builds a new instance on the named file, so a read after close and reopen comes
     * from the file.
     */
    private fun open() = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database").build()

    @Test
    fun taskWithSubtasksAlertAndEventReadBackFromTheFile() = runBlocking {
        val task = SingleTaskEntity("t1", 0, "Write", "pen", true, "#3366ff", 9f, null, 30, 0, "2026-12-02", false,
            false, "", null, created, null, false, 0, null, "", "", null, false, false, false, null, TaskMetadata(), null,
            emptyList(), null, null)
        val subtasks = listOf(
            SubtaskEntity("s3", "t1", "Outline", 0, created, null, null, false, null),
            SubtaskEntity("s4", "t1", "Draft", 1, created, null, null, false, null),
        )
        val alert = AlertEntity("a1", "t1", "offset", 10, null)
        val event = EventEntity("e1", "t1", "device-1", "calendar")

        val db = open()
        // A subtask and an alert already stored for t1 before the write. The expected entry below
        // leaves them out, so the delete steps must remove them.
        db.taskDao().upsertSubtask(SubtaskEntity("s0", "t1", "Old", 5, created, null, null, false, null))
        db.alertDao().insertAlert(AlertEntity("a0", "t1", "start", null, null))
        // The order the task repository writes a task in: the row, its subtasks and alerts replaced.
        db.taskDao().upsertTask(task)
        db.taskDao().deleteSubtasks("t1")
        for (s in subtasks) db.taskDao().upsertSubtask(s)
        db.alertDao().deleteAlerts("t1")
        db.alertDao().insertAlert(alert)
        // performSuspending runs the block on a writable connection inside a transaction
        // (read-only false, in-transaction true), as the connection-taking DAO calls need.
        performSuspending(db, false, true) { db.eventDao().insertEvent(it, event) }
        // Only the title changes, and the expected entry below uses the same copy.
        performSuspending(db, false, true) { db.taskDao().updateTask(it, task.copy(title = "Write well")) }
        db.close()

        val reopened = open()
        val entry = reopened.taskDao().observeTaskDetails("t1").first() as TaskEntry
        reopened.close()
        // Subtasks are sorted by orderIndex before comparing, so only their content is checked,
        // not the read order. Every other field must match exactly.
        assertEquals(TaskEntry(task.copy(title = "Write well"), subtasks, listOf(alert), listOf(event)), entry.copy(subtasks = entry.subtasks.sortedBy { it.orderIndex }))
    }

    @Test
    fun recurringTaskWithSubtasksAndOccurrenceReadBackFromTheFile() = runBlocking {
        val recurring = RecurringTaskEntity("r1", 0, "Stretch", "figure", true, "#ff8800", 7.5f, null, 15, false, "",
            1, 1, 0, true, false, true, false, true, false, false, "2026-12-01", "", created, null, false, 0, null, "",
            "", null, false, false, null, TaskMetadata(), null, listOf("u2"), false, null, 0, 0, null, null, null, null, null)
        val subtasks = listOf(
            SubtaskEntity("s1", "r1", "Neck", 0, created, null, null, false, null),
            SubtaskEntity("s2", "r1", "Back", 1, created, null, null, false, 3),
        )
        // An occurrence of r1 for one day. The subtask occurrence below links subtask s1 to it.
        val occurrence = RecurringOccurrenceEntity("o1", "r1", "2026-12-02", null, false, null, created, created, created,
            false, "", "", TaskMetadata(), null, null, 0, null, null)
        val done = RecurringSubtaskOccurrenceEntity("so1", "s1", "o1", created, created, created, false)

        val db = open()
        val dao = db.taskDao()
        dao.upsertRecurring(recurring)
        for (s in subtasks) dao.upsertSubtask(s)
        dao.upsertOccurrence(occurrence)
        dao.upsertSubtaskOccurrence(done)
        // Upserting the parent again after its children exist must update its title in place. The
        // checks below show that its subtasks and occurrence were kept through that.
        dao.upsertRecurring(recurring.copy(title = "Stretch well"))
        db.close()

        val reopened = open()
        val bundle = reopened.taskDao().observeTaskBundle("r1").first() as RecurringTaskEntry
        reopened.close()
        assertEquals(recurring.copy(title = "Stretch well"), bundle.recurring)
        assertEquals(subtasks, bundle.subtasks.sortedBy { it.orderIndex })
        assertEquals(listOf(occurrence), bundle.occurrences.map { it.occurrence })
        // The occurrence comes back with its one subtask occurrence nested under it.
        assertEquals(listOf(done), bundle.occurrences.single().subtaskOccurrences)
    }

    @Test
    fun taskModelsReadBackFromTheFileThroughTheMapper() = runBlocking {
        // Models go to entities through the mapper and the toEntity extensions, and come back
        // through toTask. An equal result means no field used here is lost in either direction.
        val mapper = TaskMapper()
        val subtasks = listOf(Subtask(0, null, "s1", "t1", "Outline", created, null, null, false),
            Subtask(1, 2, "s2", "t1", "Draft", created, created, created, false))
        val task = Task("t1", created, null, false, "", "1-a", TaskLabels.Normal, "Write", TaskSymbol("pencil", "edit"),
            true, 9.5f, 0, 30, "2026-12-02", false, false, "", ColorSpec("#3366ff"), RecurrenceType.Once, 1,
            "2026-12-02", "", 0, emptyList<WeekDayName>(), null, false,
            listOf(EventEntry("a1", "t1", AlarmKind.Time, null, LocalTime(8, 45))), EnergyLevel.Neutral, null, null,
            false, false, false, null, subtasks, listOf(EventSource("e1", "t1", "device-1", "calendar")),
            emptyList<RecurringOccurrence>(), TaskMetadata(), null, emptyList<String>(), null, 0L, 0L,
            RecurrencePhase(null, null, null))
        val occurrence = RecurringOccurrence("o1", created, created, "", "2-b", false, "r1", "2026-12-02", null, false,
            null, created, listOf(SubtaskOccurrence("so1", "s3", "o1", created, created, created, false)), TaskMetadata(),
            null, null, 0L)
        // Unlike the single task, this one is weekly on two week days, has an offset alert,
        // ThemeData where the other has ColorSpec, and an occurrence whose nested subtask
        // occurrence points at its own subtask s3.
        val recurring = Task("r1", created, null, false, "", "1-c", TaskLabels.RecurringMorning, "Stretch",
            TaskSymbol("alarm.fill", "alarm"), false, 7f, -1, 15, "", false, false, "", ThemeData(ListType.Day),
            RecurrenceType.Weekly, 1, "2026-12-01", "", 0, listOf(WeekDayName.Monday, WeekDayName.Friday), null, false,
            listOf(EventEntry("a2", "r1", AlarmKind.Offset, 10, null)), EnergyLevel.Neutral, null, null, false, false,
            false, null, listOf(Subtask(0, null, "s3", "r1", "Neck", created, null, null, false)), emptyList<EventSource>(),
            listOf(occurrence), TaskMetadata(), null, listOf("u2"), null, 0L, 0L, RecurrencePhase(null, 1, null))

        val db = open()
        val dao = db.taskDao()
        dao.upsertTask(mapper.toEntity(task))
        // The recurring model is converted with toUpdate, not toEntity.
        dao.upsertRecurring(mapper.toUpdate(recurring))
        for (t in listOf(task, recurring)) {
            // Each model list is cast to its concrete type before toEntity.
            for (s in t.subtasks) dao.upsertSubtask((s as Subtask).toEntity())
            for (a in t.alerts) db.alertDao().insertAlert((a as EventEntry).toEntity())
            // Event inserts take a connection, so each one runs in its own writable transaction.
            for (e in t.events) performSuspending(db, false, true) { db.eventDao().insertEvent(it, (e as EventSource).toEntity()) }
        }
        dao.upsertOccurrence(occurrence.toEntity())
        // The nested subtask occurrence is written separately, after its occurrence row.
        dao.upsertSubtaskOccurrence((occurrence.subtasks.single() as SubtaskOccurrence).toEntity())
        db.close()

        val reopened = open()
        val readTask = TaskMapper().toTask(reopened.taskDao().observeTaskDetails("t1").first() as TaskEntry)
        val readRecurring = TaskMapper().toTask(reopened.taskDao().observeTaskBundle("r1").first() as RecurringTaskEntry)
        reopened.close()
        // Whole-model equality, so every nested list must come back with the same items in the
        // same order.
        assertEquals(task, readTask)
        assertEquals(recurring, readRecurring)
    }

    @Test
    fun aVersion24FileKeepsItsTaskThroughTheStepTo25() = runBlocking {
        val task = SingleTaskEntity("t1", 0, "Write", "pen", true, "#3366ff", 9f, null, 30, 0, "2026-12-02", false,
            false, "", null, created, null, false, 0, null, "", "", null, false, false, false, null, TaskMetadata(), null,
            emptyList(), null, null)
        // Written with the current schema first, so the file holds every table and the row to
        // keep.
        val db = open()
        db.taskDao().upsertTask(task)
        db.close()
        // The file as version 24 left it: no server columns and no sharing tables.
        SQLiteDatabase.openDatabase(context.getDatabasePath("structured-database").path, null, 0).use { old ->
            for (table in listOf("tasks", "recurring", "recurring_occurrences")) {
                // The file is opened read-write (flags 0) with the platform's SQLite, outside
                // Room. The same two columns are dropped from each of the three tables.
                old.execSQL("ALTER TABLE `$table` DROP COLUMN `serverReceivedAt`")
                old.execSQL("ALTER TABLE `$table` DROP COLUMN `serverBaseline`")
            }
            old.execSQL("DROP TABLE `shared_task_intents`")
            old.execSQL("DROP TABLE `recurring_lineage`")
            // Room compares this stamp on open, so it looks for a path from 24 to its own version.
            old.version = 24
        }

        // Opened as ServiceProvider's binding 12 opens it.
        val migrated = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
            .addMigrations(MigrationSet.instance, FlingConfig.instance).fallbackToDestructiveMigration().build()
        // The destructive fallback would wipe the file if no migration path existed, so finding
        // the task here shows the listed migrations ran. Room's schema check on open also passes
        // only if they put back the dropped columns and tables.
        val entry = migrated.taskDao().observeTaskDetails("t1").first() as TaskEntry
        migrated.close()
        // The row equals the one written before the downgrade, so the migration left the task's
        // own fields unchanged.
        assertEquals(task, entry.task)
    }

    @Test
    fun firedAlarmRowReadBackFromTheNotificationsFile() = runBlocking {
        // A lambda, so each call opens a new instance on the same notifications file.
        val open = { Room.databaseBuilder(context, StructuredNotificationsDatabase::class.java, "structured-notifications-database").build() }
        val row = NotificationEntity("n1", AlarmKind.Time, "t1", "Write", "At 09:30", "2026-12-02", 0, LocalTime(9, 30), 1_000L, "scheduled")
        val db = open()
        db.notificationDao().upsert(row)
        // markFired changes only the row's status, to fired, as the copy below expects.
        db.notificationDao().markFired("n1")
        db.close()

        val reopened = open()
        val rows = reopened.notificationDao().observeAll().first()
        reopened.close()
        // observeAll must return exactly this one row.
        assertEquals(listOf(row.copy(status = "fired")), rows)
    }
}
