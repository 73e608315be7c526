/*
 * Turns the rows of a prepared `tasks` or `recurring` query into entities by reading each column
 * by name, then attaches each row's relations. The relations come from maps keyed by id, with an
 * empty list per id, which are handed to TaskRelatedLoader's loaders on the same connection.
 * Callers such as TasksForDaysQuery prepare, bind and close the statement; these methods only step
 * it. The relation lists are cast to their element types, so each loader must add only that type.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.EventEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SingleTaskEntity
import com.obvanex.database.model.SubtaskEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Reads `tasks` and `recurring` rows and attaches their relations through TaskRelatedLoader. */
internal object TaskRows {
    private val stringList = ListSerializer(String.serializer())

    /**
     * Reads the statement's current row by column name. The index is looked up again on every
     * read, so a query without the named column throws there rather than reading the wrong column.
     */
    private class Row(val statement: SQLiteStatement) {
        fun index(name: String) = getColumnIndexOrThrow(statement, name)
        fun text(name: String): String = statement.getText(index(name))
        fun textOrNull(name: String): String? = index(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        // Narrows the stored 64-bit integer to Int, keeping only its low 32 bits.
        fun int(name: String): Int = statement.getLong(index(name)).toInt()
        fun intOrNull(name: String): Int? = index(name).let { if (statement.isNull(it)) null else statement.getLong(it).toInt() }
        fun long(name: String): Long = statement.getLong(index(name))
        // Any nonzero integer counts as true (1 and -1 both give true); only 0 gives false.
        fun bool(name: String): Boolean = statement.getLong(index(name)).toInt() != 0
        // Read as a double and narrowed to Float, so a start of 9.5 hours stays 9.5.
        fun float(name: String): Float = statement.getDouble(index(name)).toFloat()
        fun date(name: String) = DateConverter.toDateTime(textOrNull(name))
        // Throws IllegalStateException when the column is NULL or its text converts to no date;
        // createdAt is read this way in both readers.
        fun requiredDate(name: String) = date(name)
            ?: throw IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
        // The column must hold a JSON array of strings: ["a","b"] gives a two-item list. A NULL
        // column fails in text() before decoding.
        fun stringList(name: String): List<String> = Json.decodeFromString(stringList, text(name))
    }

    /**
     * Steps until the statement has no more rows, one entity per row. Arguments are positional, so
     * their order must match SingleTaskEntity's constructor.
     */
    fun readTasks(statement: SQLiteStatement): List<SingleTaskEntity> {
        val r = Row(statement)
        val rows = ArrayList<SingleTaskEntity>()
        while (statement.step()) {
            rows.add(SingleTaskEntity(r.text("id"), r.int("type"), r.text("title"), r.text("symbol"),
                r.bool("isSymbolSet"), r.text("color"), r.float("start"), r.textOrNull("timezone"),
                r.int("duration"), r.intOrNull("orderIndex"), r.text("day"), r.bool("isInInbox"),
                r.bool("isAllDay"), r.text("note"), r.date("completedAt"), r.requiredDate("createdAt"),
                r.date("modifiedAt"), r.bool("isDeleted"), r.int("energyLevel"), r.date("lastUpdated"),
                r.text("remoteRevision"), r.text("localRevision"), r.intOrNull("calendarDayIndex"),
                r.bool("isReminderDetached"), r.bool("isHidden"), r.bool("isHiddenFromOthers"),
                r.textOrNull("alertSound"), MetadataParser.parse(r.text("metadata")), r.textOrNull("sharedGroupId"),
                r.stringList("sharedWith"), r.textOrNull("serverBaseline"), r.textOrNull("serverReceivedAt")))
        }
        return rows
    }

    /**
     * Same pattern as readTasks, but the argument order follows RecurringTaskEntity's constructor,
     * which differs from readTasks's. For example, isHiddenFromOthers sits elsewhere and the last
     * two columns are swapped, so don't copy lines between the two readers.
     */
    fun readRecurring(statement: SQLiteStatement): List<RecurringTaskEntity> {
        val r = Row(statement)
        val rows = ArrayList<RecurringTaskEntity>()
        while (statement.step()) {
            rows.add(RecurringTaskEntity(r.text("id"), r.int("type"), r.text("title"), r.text("symbol"),
                r.bool("isSymbolSet"), r.text("color"), r.float("start"), r.textOrNull("timezone"),
                r.int("duration"), r.bool("isAllDay"), r.text("note"), r.int("recurringType"), r.int("interval"),
                r.int("dayOfMonth"), r.bool("monday"), r.bool("tuesday"), r.bool("wednesday"), r.bool("thursday"),
                r.bool("friday"), r.bool("saturday"), r.bool("sunday"), r.text("startDay"), r.text("endDay"),
                r.requiredDate("createdAt"), r.date("modifiedAt"), r.bool("isDeleted"), r.int("energyLevel"),
                r.date("lastUpdated"), r.text("remoteRevision"), r.text("localRevision"),
                r.intOrNull("calendarDayIndex"), r.bool("isReminderDetached"), r.bool("isHidden"),
                r.textOrNull("alertSound"), MetadataParser.parse(r.text("metadata")), r.textOrNull("sharedGroupId"),
                r.stringList("sharedWith"), r.bool("isHiddenFromOthers"), r.textOrNull("sharedLifecycleId"),
                r.long("sharedStructureRevision"), r.long("recurrenceRevision"), r.textOrNull("recurrenceAnchorDay"),
                r.intOrNull("recurrenceWeekStart"), r.intOrNull("recurrenceDayOfMonth"),
                r.textOrNull("serverReceivedAt"), r.textOrNull("serverBaseline")))
        }
        return rows
    }

    /**
     * Puts an empty list under each id; duplicate ids collapse into one entry, which then receives
     * all of that id's relations.
     */
    private fun keyed(ids: List<String>): ArrayMap<String, ArrayList<Any>> =
        ArrayMap<String, ArrayList<Any>>().apply { ids.forEach { put(it, ArrayList()) } }

    @Suppress("UNCHECKED_CAST")
    fun withRelations(dao: TaskRelatedLoader, connection: SQLiteConnection, tasks: List<SingleTaskEntity>): List<TaskEntry> {
        val ids = tasks.map { it.id }
        val subtasks = keyed(ids); val alerts = keyed(ids); val events = keyed(ids)
        dao.loadSubtasks(connection, subtasks)
        dao.loadAlerts(connection, alerts)
        dao.loadEvents(connection, events)
        return tasks.map {
            // getValue always finds the id because keyed() added it, and the returned list keeps
            // whatever the loader put there.
            TaskEntry(it, subtasks.getValue(it.id) as List<SubtaskEntity>, alerts.getValue(it.id) as List<AlertEntity>,
                events.getValue(it.id) as List<EventEntity>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun recurringWithRelations(
        dao: TaskRelatedLoader,
        connection: SQLiteConnection,
        rows: List<RecurringTaskEntity>,
    ): List<RecurringTaskEntry> {
        val ids = rows.map { it.id }
        val subtasks = keyed(ids); val occurrences = keyed(ids); val alerts = keyed(ids); val events = keyed(ids)
        dao.loadSubtasks(connection, subtasks)
        // Uses the same loader as queryOccurrences, which fills each id's list with
        // OccurrenceWithSubtasks.
        dao.loadRecurringOccurrences(connection, occurrences)
        dao.loadAlerts(connection, alerts)
        dao.loadEvents(connection, events)
        // Keeps the rows' order and count. Rows sharing an id get the same relation lists.
        return rows.map {
            RecurringTaskEntry(it, subtasks.getValue(it.id) as List<SubtaskEntity>,
                occurrences.getValue(it.id) as List<OccurrenceWithSubtasks>, alerts.getValue(it.id) as List<AlertEntity>,
                events.getValue(it.id) as List<EventEntity>)
        }
    }
}
