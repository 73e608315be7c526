package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.obvanex.database.model.EventEntity

/**
 * The DAO that StructuredDatabase.eventDao() hands out (built by DaoFactory): the calendar events
 * linked to tasks. The delete is RequestAction's.
 */
class EventDao(val database: RoomDatabase) {
    val eventsCache = EntityUpsertAdapter(ViewHelper(1), RemoveFunction(1))

    /** Runs on the caller's connection, inside the caller's transaction. */
    fun insertEvent(connection: SQLiteConnection, event: EventEntity) {
        eventsCache.upsert(connection, event)
    }

    suspend fun deleteEvents(taskId: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM events WHERE taskId = ?")
            try {
                statement.bindText(1, taskId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
