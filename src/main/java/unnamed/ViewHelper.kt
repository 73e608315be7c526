/*
 * Writes entity rows with one generic insert adapter instead of per-table code. ViewHelper turns
 * its variant into a table name through EntityColumns.insertTables and builds an INSERT that lists
 * that table's columns, with one placeholder each. On bind, it turns the entity into an ordered
 * value list and binds that list by position. Per table, names(table) and values(entity) must
 * agree in count and order; a column added to only one of them shifts every later binding.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.EventEntity
import com.obvanex.database.model.RecurringOccurrenceEntity
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SingleTaskEntity
import com.obvanex.database.model.SubtaskEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.joda.time.DateTime

/**
 * The insert half of one of the DAOs' upsert adapters; variant names the table: 1 events (EventDao),
 * 2 alert (AlertDao), and TaskRelatedLoader's 5 recurring, 6 recurring_occurrences,
 * 7 recurring_subtask_occurrences, 8 subtasks, 9 tasks.
 */
class ViewHelper(val variant: Int) : EntityInsertAdapter<Any>() {
    /** The DAO passes itself to the adapters of the tables with converted columns; nothing reads it. */
    constructor(dao: TaskRelatedLoader, variant: Int) : this(variant)

    /**
     * For example, variant 2 maps to alert and gives INSERT INTO `alert`
     * (`id`,`taskId`,`type`,`offset`,`time`) VALUES (?,?,?,?,?). The backticks keep names such as
     * offset from being read as SQL keywords.
     */
    override fun createQuery(): String {
        // getValue throws NoSuchElementException for a variant missing from insertTables, such as
        // 3 or 4.
        val columns = EntityColumns.names(EntityColumns.insertTables.getValue(variant))
        return "INSERT INTO `${EntityColumns.insertTables.getValue(variant)}` (" +
            columns.joinToString(",") { "`$it`" } + ") VALUES (" + columns.joinToString(",") { "?" } + ")"
    }

    /**
     * Only the entity's class chooses the value list; the variant is not consulted, so callers
     * must pass entities of the variant's table.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        EntityColumns.bind(statement, EntityColumns.values(entity))
    }
}

/** The column values of the entities that the DAOs write, in each table's column order. */
internal object EntityColumns {
    val insertTables = mapOf(
        1 to "events", 2 to "alert", 5 to "recurring", 6 to "recurring_occurrences", 7 to "recurring_subtask_occurrences",
        8 to "subtasks", 9 to "tasks",
    )
    /**
     * These numbers differ from insertTables: here 5 is tasks and 6 to 9 each name the table one
     * step along, so a variant number does not carry over between the two maps.
     */
    val updateTables = mapOf(
        1 to "events", 2 to "alert", 6 to "recurring", 7 to "recurring_occurrences", 8 to "recurring_subtask_occurrences",
        9 to "subtasks", 5 to "tasks",
    )

    /**
     * sharedWith lists are stored in one text column as a JSON array of strings.
     */
    private val stringList = ListSerializer(String.serializer())

    /**
     * Any unmatched name falls to the else list, which is the subtasks column set.
     */
    fun names(table: String): List<String> = when (table) {
        "tasks" -> listOf("id", "type", "title", "symbol", "isSymbolSet", "color", "start", "timezone",
            "duration", "orderIndex", "day", "isInInbox", "isAllDay", "note", "completedAt", "createdAt",
            "modifiedAt", "isDeleted", "energyLevel", "lastUpdated", "remoteRevision", "localRevision",
            "calendarDayIndex", "isReminderDetached", "isHidden", "isHiddenFromOthers", "alertSound",
            "metadata", "sharedGroupId", "sharedWith", "serverBaseline", "serverReceivedAt")
        "recurring" -> listOf("id", "type", "title", "symbol", "isSymbolSet", "color", "start", "timezone",
            "duration", "isAllDay", "note", "recurringType", "interval", "dayOfMonth", "monday", "tuesday",
            "wednesday", "thursday", "friday", "saturday", "sunday", "startDay", "endDay", "createdAt",
            "modifiedAt", "isDeleted", "energyLevel", "lastUpdated", "remoteRevision", "localRevision",
            "calendarDayIndex", "isReminderDetached", "isHidden", "alertSound", "metadata", "sharedGroupId",
            "sharedWith", "isHiddenFromOthers", "sharedLifecycleId", "sharedStructureRevision",
            "recurrenceRevision", "recurrenceAnchorDay", "recurrenceWeekStart", "recurrenceDayOfMonth",
            "serverReceivedAt", "serverBaseline")
        "recurring_occurrences" -> listOf("id", "recurringId", "day", "orderIndex", "isDetached", "detachedTask",
            "createdAt", "completedAt", "modifiedAt", "isDeleted", "remoteRevision", "localRevision", "metadata",
            "sharedGroupId", "sharedLifecycleId", "recurrenceRevision", "serverReceivedAt", "serverBaseline")
        "recurring_subtask_occurrences" -> listOf("id", "subtaskId", "occurrenceId", "completedAt", "createdAt",
            "modifiedAt", "isDeleted")
        "alert" -> listOf("id", "taskId", "type", "offset", "time")
        "events" -> listOf("id", "taskId", "device", "source")
        else -> listOf("id", "taskId", "title", "orderIndex", "createdAt", "completedAt", "modifiedAt",
            "isDeleted", "syncOrder")
    }

    /**
     * Each list follows names() for its table. sharedWith is encoded as a JSON string here, before
     * bind sees it. An entity of any other type throws IllegalArgumentException.
     */
    fun values(entity: Any): List<Any?> = when (entity) {
        is SingleTaskEntity -> with(entity) {
            // This list has 32 values, one for each tasks column; serverBaseline comes before
            // serverReceivedAt.
            listOf(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day,
                isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel,
                lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden,
                isHiddenFromOthers, alertSound, MetadataParser.toJson(metadata), sharedGroupId,
                Json.encodeToString(stringList, sharedWith), serverBaseline, serverReceivedAt)
        }
        is RecurringTaskEntity -> with(entity) {
            // This list has 46 values. Unlike tasks, isHiddenFromOthers follows sharedWith here,
            // and serverReceivedAt comes before serverBaseline, matching names().
            listOf(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note,
                recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday,
                sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated,
                remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound,
                MetadataParser.toJson(metadata), sharedGroupId, Json.encodeToString(stringList, sharedWith),
                isHiddenFromOthers, sharedLifecycleId, sharedStructureRevision, recurrenceRevision,
                recurrenceAnchorDay, recurrenceWeekStart, recurrenceDayOfMonth, serverReceivedAt, serverBaseline)
        }
        is RecurringOccurrenceEntity -> with(entity) {
            // This list has 18 values. detachedTask is passed as is, so bind must support its type
            // or it throws.
            listOf(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt,
                isDeleted, remoteRevision, localRevision, MetadataParser.toJson(metadata), sharedGroupId,
                sharedLifecycleId, recurrenceRevision, serverReceivedAt, serverBaseline)
        }
        is RecurringSubtaskOccurrenceEntity -> with(entity) {
            listOf(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, isDeleted)
        }
        is SubtaskEntity -> with(entity) {
            // This list has 9 values, matching the else list of names().
            listOf(id, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted, syncOrder)
        }
        is AlertEntity -> with(entity) { listOf(id, taskId, type, offset, time) }
        is EventEntity -> with(entity) { listOf(id, taskId, device, source) }
        else -> throw IllegalArgumentException("No table for ${entity::class.java.name}")
    }

    /** Binds values from index 1 on; dates are stored as ISO-8601 text, as DateConverter reads them. */
    fun bind(statement: SQLiteStatement, values: List<Any?>) {
        // SQLite parameters start at 1, so the first value binds to ?1.
        values.forEachIndexed { i, value ->
            when (value) {
                // Booleans become 1 or 0, Int and Long go through bindLong, and Float widens to
                // Double. Any type not listed, such as Double or an enum, throws
                // IllegalArgumentException.
                null -> statement.bindNull(i + 1)
                is String -> statement.bindText(i + 1, value)
                is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                is Int -> statement.bindLong(i + 1, value.toLong())
                is Long -> statement.bindLong(i + 1, value)
                is Float -> statement.bindDouble(i + 1, value.toDouble())
                is DateTime -> statement.bindText(i + 1, value.toString())
                else -> throw IllegalArgumentException("Can't bind ${value::class.java.name}")
            }
        }
    }
}
