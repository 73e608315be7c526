package unnamed

import androidx.sqlite.SQLiteConnection

/** TaskRelatedLoader.observeAllBundles: every recurring task with its relations. */
class AllBundlesQuery(val dao: TaskRelatedLoader, val kind: Int) : (SQLiteConnection) -> List<RecurringTaskEntry> {
    override fun invoke(connection: SQLiteConnection): List<RecurringTaskEntry> {
        val statement = connection.prepare("SELECT * FROM recurring")
        try {
            return TaskRows.recurringWithRelations(dao, connection, TaskRows.readRecurring(statement))
        } finally {
            statement.close()
        }
    }
}
