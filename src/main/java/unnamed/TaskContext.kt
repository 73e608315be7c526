package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The calendar screen's view of the task database (GoogleCalendarViewModel's calendarScope): the
 * dispatcher its count runs on, and how many of the user's tasks a connected calendar imported.
 */
class TaskContext(val database: RoomDatabase, val dispatcher: CoroutineDispatcher) {

    /**
     * The tasks not deleted whose metadata names the calendar they came from
     * (external_calendar_id, as the calendar's sync writes it).
     */
    suspend fun importedTaskCount(): Int = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT metadata FROM tasks WHERE isDeleted = 0")
        try {
            var count = 0
            while (statement.step()) {
                if (MetadataParser.parse(statement.getText(0)).content["external_calendar_id"] != null) count++
            }
            count
        } finally {
            statement.close()
        }
    }
}
