/*
 * Converts Task objects to and from ItemRecord2 records for a data source typed "task". toRecord
 * flattens a Task with its subtasks, lists and alerts into one record, and convertTask rebuilds a
 * Task by loading those child items through the three stores. Writes go through the session
 * dispatcher as insert, insert-all, clear and identifier-change actions. Both fetch methods build
 * a query flow over the subtasks, alert, events and tasks tables, map it on the IO dispatcher,
 * then on the default dispatcher, and collect it into a list. Color and description are encoded so
 * that the two conversions mirror each other.
 */
package unnamed

import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone

class TaskDataSource(
    val session: TaskContext,
    val clock: TimeFormatter,
    val tasks: ScopedStore,
    val lists: TaskConverter,
    val alerts: DataBridge,
    val events: Dispatcher2
) : AbstractTaskSource() {

    override val priority: Int get() = 5
    override val wildcard: String get() = "*"
    override val typeName: String get() = "task"

    // Restricts the query to yesterday, today and tomorrow.
    override fun addQueryParams(params: Any) {
        val time = clock.now(null)
        val days = listOf(time.m(1), time, time.p(1)).map { DateFormats.formatDay(it) }
        (params as QueryParams).putList("day", days)
    }

    override fun toRecord(zi: SyncMetadata, s: String): ItemRecord2 {
        val task = zi as Task
        // The color becomes one string that convertTask decodes again: a ThemeData gives its list
        // type kind, a CommentSegment gives a hex value, and a PlainListLocator gives its raw
        // value.
        val color = when (val y = task.color) {
            is ThemeData -> y.listType.kind
            is CommentSegment -> {
                var value = y.value
                // Drops the alpha channel of a "#AARRGGBB" color.
                if (value.startsWith("#") && value.length == 9) {
                    // For example, "#FF112233" has length 9 and becomes "#" + "112233", that is
                    // "#112233".
                    value = "#" + value.substring(3)
                }
                value
            }
            is PlainListLocator -> y.value
        }
        // An empty description is stored as null, and convertTask turns null back into "".
        val description = task.description.ifEmpty { null }
        // A task without updatedAt is stamped with the current UTC time, so the record always
        // carries a timestamp.
        val updatedAt = task.updatedAt ?: clock.now(DateTimeZone.UTC)
        val subtaskRecords = task.subtasks.map { SubtaskRecord(it.id, it.title, it.done, it.position) }
        val listRecords = TaskConverter.toRecords(task.lists)
        val alertRecords = task.alerts.map { AlertRecord(it.id, it.title, it.time) }
        // The arguments are positional, so their order has to match the ItemRecord2 constructor
        // exactly.
        return ItemRecord2(
            task.identifier, s, task.replicationRevision, task.createdAt, updatedAt, task.allDay, task.rep,
            task.label, task.group.name, task.completed, color, description, task.progress, task.reminder,
            task.estimate, task.important, task.urgent, task.category, task.priority.value, task.orderIndex,
            task.calendarIndex, task.detached, task.dueDate, task.energyLevel.value, task.syncDeleted,
            subtaskRecords, alertRecords, listRecords, task.alertSound, task.metadata.values
        )
    }

    override suspend fun convertSettings(bj: SettingsDto): Task = convertTask(bj as ItemRecord2)

    override suspend fun insertTask(zi: SyncMetadata) {
        session.dispatcher.queryDatabase(
            InsertAction(session, zi as Task, null, 1)
        )
    }

    override suspend fun insertAll(list: List<Any>) {
        session.dispatcher.queryDatabase(
            InsertAllAction(list, session, null, 1)
        )
    }

    override fun finalizeTask(zi: SyncMetadata): Task {
        val task = zi as Task
        // A task whose replicationRevision is empty is replaced by its clearedCopy; any other task
        // passes through unchanged.
        return if (task.replicationRevision.isEmpty()) task.clearedCopy() else task
    }

    override fun withRevision(zi: SyncMetadata, s: String): SyncMetadata =
        (zi as Task).copy(rep = s)

    override suspend fun refreshTask(mg: Identifiable, s: String): Identifiable? =
        refreshTask(mg as Task, s)

    /**
     * ClearAllAction runs on the session's IO dispatcher.
     */
    override suspend fun clearAll() =
        withContext(session.ioDispatcher, ClearAllAction(session, null, 3))

    override suspend fun resolveId(s: String): Identifiable? =
        session.resolveId(s)

    override suspend fun fetchRelated(): List<SettingsDto?> {
        val relations = session.relations
        val taskFlow = QueryFlows
            .createFlow(
                relations.database,
                true,
                arrayOf("subtasks", "alert", "events", "tasks"),
                RecurringAndTaskQuery(relations, 2)
            )
            .mapValues(session.ioDispatcher)

        // The flow is mapped a second time on the default dispatcher before toList collects every
        // element.
        return FlowFetcher(3, session, taskFlow)
            .mapValues(session.defaultDispatcher)
            .toList()
    }

    override suspend fun fetchUpdated(integer: Int?): List<SettingsDto?> {
        val relations = session.relations
        // A null limit means no cap, because Int.MAX_VALUE is passed to the query.
        val limit = integer ?: Int.MAX_VALUE

        val taskFlow = QueryFlows
            .createFlow(
                relations.database,
                true,
                arrayOf("subtasks", "alert", "events", "tasks"),
                LimitedTaskQuery(limit, relations, 1)
            )
            .mapValues(session.ioDispatcher)

        return FlowFetcher(7, session, taskFlow)
            .mapValues(session.defaultDispatcher)
            .toList()
    }

    suspend fun refreshTask(
        m: Task,
        n: String
    ): Task {
        // The action gets the task's old identifier and the new identifier n, and the lookup below
        // has to run after it so that it can find the stored result.
        session.dispatcher.queryDatabase(
            EventTrackingCoroutine(session, m.identifier, n, null, 2)
        )

        // If nothing resolves under n, the caller still gets the original task copied with the new
        // identifier.
        return session.resolveId(n) as Task?
            ?: m.copy(identifier = n)
    }

    suspend fun convertTask(wn: ItemRecord2): Task {
        val n = wn.identifier
        val label = wn.label
        val p = AppUtils.findByValue(wn.priority)
        val q = events.fetchRepoOrNull(wn.repoName)

        val completed = wn.completed
        val o = wn.color

        // Decodes the string written by toRecord: a value starting with "#" becomes a
        // CommentSegment, a matching ListType kind becomes a ThemeData, and anything else becomes
        // a PlainListLocator.
        val r: TaskColor =
            if (!o.startsWith("#")) {
                val listType = ListType.entries.find { it.kind == o }
                if (listType != null) ThemeData(listType) else PlainListLocator(o)
            } else {
                CommentSegment(o)
            }

        val s5 = wn.description ?: ""
        // Missing progress and estimate default to zero.
        val f3 = wn.progress ?: 0f
        val i4 = wn.estimate ?: 0
        val t1 = wn.important
        val u1 = wn.urgent
        val t = wn.category
        val u = wn.orderIndex
        val energyLevel = SymbolIcons.fromIntValue(wn.energy)
        val y = wn.dueDate
        val z6 = wn.createdAt
        val time1 = wn.updatedAt
        val s12 = wn.replicationRevision
        val z14 = wn.allDay
        val s9 = wn.reminder
        val integer2 = wn.calendarIndex
        val z13 = wn.detached
        val z19 = wn.syncDeleted
        val s10 = wn.alertSound

        // The three loads run one after another, each in its own store's ioContext, and all three
        // use the record's identifier.
        val subtaskItems =
            withContext(tasks.ioContext, SubtaskLoader(tasks, wn.identifier, wn.subtasks, null, 0))
        val listItems =
            withContext(lists.ioContext, ListLoader(wn.lists, lists, wn.identifier, null, 17))
        val alertItems =
            withContext(alerts.ioContext, AlertLoader(alerts, wn.identifier, wn.alerts, null, 28))

        val j = Metadata(wn.metadata)
        val s6 = wn.metadataName
        val list5 = wn.rawList ?: emptyList()
        val z7 = wn.syncFlag ?: false

        // The revision s12 fills two constructor slots, and the recurrence fields are fixed to
        // RecurrenceType.Once, 0, empty strings and an empty list.
        return Task(
            n, z6, time1, z14, s12, s12, p, label, q, completed, f3, u, i4, s5, u1, t1, t, r,
            RecurrenceType.Once, 0, "", "", 0, emptyList(), y, listItems, energyLevel, s9, integer2,
            z13, z19, z7, s10, subtaskItems, alertItems, j, s6, list5
        )
    }
}
