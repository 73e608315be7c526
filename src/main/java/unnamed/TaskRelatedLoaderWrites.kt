package unnamed

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/*
 * TaskRelatedLoader's reads and writes that TaskSyncRepository calls beside the DAO's own.
 */

/** Rewrites the stored subtask row with the subtask's id (the subtasks update adapter). */
suspend fun TaskRelatedLoader.updateSubtask(subtask: Subtask) {
    val row = subtask.toEntity()
    performSuspending(database, false, true) { connection -> RemoveFunction(9).handle(connection, row) }
}

/** Deletes the subtask row with this id (the editor's blank or dropped subtasks). */
suspend fun TaskRelatedLoader.markRemoved(subtaskId: String) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM subtasks WHERE id = ?").use { statement ->
            statement.bindText(1, subtaskId)
            statement.step()
        }
    }
}

/** Those of the ids that stand as a task or a repeating task in the database. */
suspend fun TaskRelatedLoader.findExistingIds(ids: List<String>): Set<String> {
    val sql = StringBuilder("SELECT id FROM tasks WHERE id IN (")
    appendPlaceholders(sql, ids.size)
    sql.append(") UNION SELECT id FROM recurring WHERE id IN (")
    appendPlaceholders(sql, ids.size)
    sql.append(")")
    return performSuspending(database, true, false) { connection ->
        connection.prepare(sql.toString()).use { statement ->
            (ids + ids).forEachIndexed { index, id -> statement.bindText(index + 1, id) }
            val found = LinkedHashSet<String>()
            while (statement.step()) found.add(statement.getText(0))
            found
        }
    }
}

/** The repeating task's occurrences on the day, each with its subtasks' states (the occurrence loader). */
fun TaskRelatedLoader.queryOccurrences(connection: SQLiteConnection, taskId: String, date: String): List<OccurrenceWithSubtasks> {
    val rows = ArrayMap<String, ArrayList<OccurrenceWithSubtasks>>()
    rows[taskId] = ArrayList()
    loadRecurringOccurrences(connection, rows)
    return rows[taskId]!!.filter { it.occurrence.day == date }
}

/**
 * Moves the row [oldId] of [table] to [newId], and with it the rows that point at it ([references]:
 * table to column), in one transaction (an account change's new ids).
 */
suspend fun TaskRelatedLoader.replaceId(table: String, oldId: String, newId: String, references: Map<String, String>) {
    performSuspending(database, false, true) { connection ->
        for ((name, column) in mapOf(table to "id") + references) {
            connection.prepare("UPDATE `$name` SET `$column` = ? WHERE `$column` = ?").use { statement ->
                statement.bindText(1, newId)
                statement.bindText(2, oldId)
                statement.step()
            }
        }
    }
}

/** Moves the task [oldId] to [newId] with its subtasks, alerts, events and the occurrence it was detached from. */
suspend fun TaskRelatedLoader.updateId(oldId: String, newId: String) = replaceId(
    "tasks", oldId, newId,
    mapOf("subtasks" to "taskId", "alert" to "taskId", "events" to "taskId", "recurring_occurrences" to "detachedTask"),
)
