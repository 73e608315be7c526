package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The deletes that TaskRelatedLoader runs on a connection, argument bound as text. The codes and
 * their SQL are those of ReadTask(String, Int), which looks like the same merged class under
 * another name: 15 deletes the subtasks of a task, 20 the subtask occurrences of an occurrence.
 * (Kept apart while ReadTask can't be built; once it can, point the callers at it.)
 */
class TaskQueryFunction(val argument: String, val operation: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val sql = when (operation) {
            15 -> "DELETE FROM subtasks WHERE taskId = ?"
            20 -> "DELETE FROM recurring_subtask_occurrences WHERE occurrenceId = ?"
            else -> throw IllegalArgumentException("No delete with code $operation")
        }
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, argument)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
