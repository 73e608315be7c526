package com.obvanex.database

import android.app.Application
import androidx.room.Room
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase
import com.obvanex.database.model.RecurringOccurrenceEntity
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SubtaskEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.RecurringTaskEntry
import unnamed.TaskMetadata

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StructuredDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val created = DateTime.parse("2026-12-01T09:00:00.000Z")

    private fun open() = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database").build()

    @Test
    fun recurringTaskWithSubtasksAndOccurrenceReadBackFromTheFile() = runBlocking {
        val recurring = RecurringTaskEntity("r1", 0, "Stretch", "figure", true, "#ff8800", 7.5f, null, 15, false, "",
            1, 1, 0, true, false, true, false, true, false, false, "2026-12-01", "", created, null, false, 0, null, "",
            "", null, false, false, null, TaskMetadata(), null, listOf("u2"), false, null, 0, 0, null, null, null, null, null)
        val subtasks = listOf(
            SubtaskEntity("s1", "r1", "Neck", 0, created, null, null, false, null),
            SubtaskEntity("s2", "r1", "Back", 1, created, null, null, false, 3),
        )
        val occurrence = RecurringOccurrenceEntity("o1", "r1", "2026-12-02", null, false, null, created, created, created,
            false, "", "", TaskMetadata(), null, null, 0, null, null)
        val done = RecurringSubtaskOccurrenceEntity("so1", "s1", "o1", created, created, created, false)

        val db = open()
        val dao = db.taskDao()
        dao.upsertRecurring(recurring)
        for (s in subtasks) dao.upsertSubtask(s)
        dao.upsertOccurrence(occurrence)
        dao.upsertSubtaskOccurrence(done)
        dao.upsertRecurring(recurring.copy(title = "Stretch well"))
        db.close()

        val reopened = open()
        val bundle = reopened.taskDao().observeTaskBundle("r1").first() as RecurringTaskEntry
        reopened.close()
        assertEquals(recurring.copy(title = "Stretch well"), bundle.recurring)
        assertEquals(subtasks, bundle.subtasks.sortedBy { it.orderIndex })
        assertEquals(listOf(occurrence), bundle.occurrences.map { it.occurrence })
        assertEquals(listOf(done), bundle.occurrences.single().subtaskOccurrences)
    }

    @Test
    fun notificationsDatabaseCreatesItsTableOnAFile() {
        val db = Room.databaseBuilder(context, StructuredNotificationsDatabase::class.java, "structured-notifications-database").build()
        val cursor = db.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE name = ?", arrayOf("notifications"))
        val found = cursor.count
        cursor.close()
        db.close()
        assertEquals(1, found)
    }
}
