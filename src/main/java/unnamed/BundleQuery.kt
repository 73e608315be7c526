package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * TaskRelatedLoader's single-row flows; argument is the row id. Kind 0 reads the task with its
 * subtasks, alerts and events (observeTaskDetails), kind 2 the recurring task with its subtasks,
 * occurrences, alerts and events (observeTaskBundle). Null when no row has the id.
 */
class BundleQuery(val argument: String, val dao: TaskRelatedLoader, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare(
            if (kind == 0) "SELECT * FROM tasks WHERE id = ?" else "SELECT * FROM recurring WHERE id = ?"
        )
        try {
            statement.bindText(1, argument)
            return if (kind == 0) {
                TaskRows.withRelations(dao, connection, TaskRows.readTasks(statement)).firstOrNull()
            } else {
                TaskRows.recurringWithRelations(dao, connection, TaskRows.readRecurring(statement)).firstOrNull()
            }
        } finally {
            statement.close()
        }
    }
}
