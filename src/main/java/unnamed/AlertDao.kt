/*
 * Writes task alerts to the Room database: insertAlert upserts one alert entity and deleteAlerts
 * removes all alert rows of a task, each through performSuspending as a write inside a
 * transaction.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.obvanex.database.model.AlertEntity

/**
 * The DAO that StructuredDatabase.alertDao() hands out (built by DaoFactory): the task alerts.
 * The delete is RequestAction's.
 */
class AlertDao(val database: RoomDatabase) {
    val alertsCache = EntityUpsertAdapter(ViewHelper(2), RemoveFunction(2))

    suspend fun insertAlert(alert: AlertEntity) {
        performSuspending(database, false, true) { connection -> alertsCache.upsert(connection, alert) }
    }

    suspend fun deleteAlerts(taskId: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM alert WHERE taskId = ?")
            try {
                // SQLite parameter indexes start at 1, so this fills the single placeholder.
                statement.bindText(1, taskId)
                statement.step()
            } finally {
                // Closed in finally, so a failing step still releases the statement.
                statement.close()
            }
        }
    }
}
