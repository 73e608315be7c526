/*
 * Reads shared_task_intents rows from Room as SharedTaskIntentEntity objects. The observing flow,
 * the one-off read and the per-task query all go through query. It prepares the SQL, binds at most
 * one text argument and steps through every row. It closes the statement in a finally block. read
 * maps the current row by column name, decoding the JSON string-array columns with one shared list
 * serializer.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obvanex.database.model.SharedTaskIntentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The DAO that StructuredDatabase.sharedTaskIntentDao() hands out (built by DaoFactory): the
 * sharing requests on tasks. Its SQL is that of SharedTaskIntentQuery (21, 23) and ReadTask (5).
 */
class SharedTaskIntentDao(val database: RoomDatabase) {
    /** Every row, deleted ones included, oldest first. */
    fun observeAll(): Flow<List<SharedTaskIntentEntity>> =
        createFlow(database, false, arrayOf("shared_task_intents")) { connection -> query(connection, ALL, null) }

    /**
     * The same rows in the same order as observeAll, read once instead of observed.
     */
    suspend fun getAll(): List<SharedTaskIntentEntity> =
        performSuspending(database, true, false) { connection -> query(connection, ALL, null) }

    /** The rows whose taskId is [taskId], in any deletion state and in no set order. */
    fun queryByTask(connection: SQLiteConnection, taskId: String): List<SharedTaskIntentEntity> =
        query(connection, "SELECT * FROM shared_task_intents WHERE taskId = ?", taskId)

    /**
     * A null argument binds nothing, so the SQL must then have no placeholder; ALL has none, while
     * queryByTask always passes its id for the single one.
     */
    private fun query(connection: SQLiteConnection, sql: String, argument: String?): List<SharedTaskIntentEntity> {
        val statement = connection.prepare(sql)
        try {
            if (argument != null) statement.bindText(1, argument)
            val rows = ArrayList<SharedTaskIntentEntity>()
            while (statement.step()) rows.add(read(statement))
            return rows
        } finally {
            // Closing in finally releases the statement also when read throws partway through the
            // rows.
            statement.close()
        }
    }

    /**
     * Columns are found by name, so their order in the table does not matter, and a missing column
     * fails. bool reads an integer where 0 is false and any other value is true, so 2 reads as
     * true.
     */
    private fun read(s: SQLiteStatement): SharedTaskIntentEntity {
        fun text(name: String) = s.getText(getColumnIndexOrThrow(s, name))
        fun textOrNull(name: String) = getColumnIndexOrThrow(s, name).let { if (s.isNull(it)) null else s.getText(it) }
        fun longOrNull(name: String) = getColumnIndexOrThrow(s, name).let { if (s.isNull(it)) null else s.getLong(it) }
        fun bool(name: String) = s.getLong(getColumnIndexOrThrow(s, name)).toInt() != 0
        fun list(name: String) = Json.decodeFromString(stringList, text(name))
        // When createdAt converts to null, the row fails with IllegalStateException instead of
        // giving an entity.
        return SharedTaskIntentEntity(text("id"), text("userId"), textOrNull("taskId"), text("verb"),
            list("targetUserIds"),
            DateConverter.toDateTime(textOrNull("createdAt"))
                ?: throw IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL."),
            text("status"), textOrNull("outcomeReason"), list("outcomeUserIds"), text("localRevision"),
            textOrNull("remoteRevision"), longOrNull("sequence"), longOrNull("deferredOrder"), textOrNull("receivedAt"),
            bool("isDeleted"), bool("outcomeAcknowledged"), textOrNull("recurringId"), textOrNull("scope"),
            textOrNull("occurrenceDay"), textOrNull("request"), textOrNull("resultId"), textOrNull("outcomeTaskId"),
            textOrNull("outcomeRecurringId"), textOrNull("targetIntentId"), textOrNull("edits"),
            textOrNull("resultTaskId"), textOrNull("resultRecurringId"), textOrNull("resultSubtaskIds"))
    }

    private companion object {
        /**
         * Rows with equal createdAt are ordered by id, so their order is fixed between reads.
         */
        const val ALL = "SELECT * FROM shared_task_intents ORDER BY createdAt ASC, id ASC"
        val stringList = ListSerializer(String.serializer())
    }
}
