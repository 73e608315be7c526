package unnamed

import androidx.sqlite.SQLiteConnection

/** TaskRelatedLoader.tasksForDays and loadRecords: runs the query with the days (or ids) bound in order, with relations. */
class TasksForDaysQuery(
    val sql: String,
    val days: List<*>,
    val dao: TaskRelatedLoader,
    val kind: Int,
) : (SQLiteConnection) -> List<TaskEntry> {
    override fun invoke(connection: SQLiteConnection): List<TaskEntry> {
        val statement = connection.prepare(sql)
        try {
            days.forEachIndexed { i, day -> statement.bindText(i + 1, day as String) }
            return TaskRows.withRelations(dao, connection, TaskRows.readTasks(statement))
        } finally {
            statement.close()
        }
    }
}
