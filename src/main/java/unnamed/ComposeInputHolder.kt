/*
 * Reads and writes the notifications table over Room's connection API. observeAll wraps readAll in
 * a flow that reruns whenever that table changes, so each write by upsert, markFired or delete
 * reaches the flow's collectors. Every write follows one pattern: prepare, bind, a single step,
 * and close in finally. upsert binds the same columns that readAll reads, and time is the only one
 * that may be null.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.obvanex.core.notifications.storage.NotificationEntity
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalTime

/**
 * The DAO that StructuredNotificationsDatabase.notificationDao() hands out: the rows of the alarms
 * that were set. The clean-up deletes old rows through CanvasDrawLambda (9, 10) on [database].
 */
class ComposeInputHolder(val database: StructuredNotificationsDatabase_Impl) {
    fun observeAll(): Flow<List<NotificationEntity>> =
        createFlow(database, false, arrayOf("notifications")) { connection -> readAll(connection) }

    suspend fun upsert(notification: NotificationEntity) {
        // Room's performSuspending on a write connection (not read-only), inside a transaction.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`taskId`,`name`,`content`,`day`,`offset`,`time`,`triggerAtMillis`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            )
            try {
                with(notification) {
                    statement.bindText(1, id)
                    statement.bindText(2, type.key)
                    statement.bindText(3, taskId)
                    statement.bindText(4, name)
                    statement.bindText(5, content)
                    statement.bindText(6, day)
                    // Widened to a long for binding; readAll narrows it back with toInt.
                    statement.bindLong(7, offset.toLong())
                    // A set time is stored as LocalTime's ISO text (07:30 becomes "07:30:00.000"),
                    // which readAll turns back with LocalTime.parse.
                    if (time == null) statement.bindNull(8) else statement.bindText(8, time.toString())
                    statement.bindLong(9, triggerAtMillis)
                    statement.bindText(10, status)
                }
                // With OR REPLACE, a row that conflicts on a unique key is replaced instead of
                // failing the insert.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun markFired(id: String) {
        // An id that matches no row changes nothing and raises no error.
        execute("UPDATE notifications SET status = 'fired' WHERE id = ?") { it.bindText(1, id) }
    }

    /** The row of an alarm that was cancelled. */
    suspend fun delete(id: String) {
        execute("DELETE FROM notifications WHERE id = ?") { it.bindText(1, id) }
    }

    /**
     * bind fills the placeholders before the single step; the statement is closed even when either
     * of them throws.
     */
    private suspend fun execute(sql: String, bind: (androidx.sqlite.SQLiteStatement) -> Unit) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                bind(statement)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun readAll(connection: SQLiteConnection): List<NotificationEntity> {
        val statement = connection.prepare("SELECT * FROM notifications")
        try {
            fun index(name: String) = getColumnIndexOrThrow(statement, name)
            // Looked up once because time is read twice per row; getColumnIndexOrThrow throws for
            // a missing column.
            val time = index("time")
            val rows = ArrayList<NotificationEntity>()
            while (statement.step()) {
                // A type text that matches no AlarmKind key makes first throw, which fails the
                // whole read.
                rows.add(NotificationEntity(
                    statement.getText(index("id")),
                    AlarmKind.entries.first { it.key == statement.getText(index("type")) },
                    statement.getText(index("taskId")),
                    statement.getText(index("name")),
                    statement.getText(index("content")),
                    statement.getText(index("day")),
                    statement.getLong(index("offset")).toInt(),
                    if (statement.isNull(time)) null else LocalTime.parse(statement.getText(time)),
                    statement.getLong(index("triggerAtMillis")),
                    statement.getText(index("status")),
                ))
            }
            // An empty table gives an empty list.
            return rows
        } finally {
            statement.close()
        }
    }
}
