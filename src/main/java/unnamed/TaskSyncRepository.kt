/*
 * Stores tasks, subtasks, alerts, events and recurring occurrences through several DAOs, and
 * exposes them as Room-backed flows of domain objects. Writes that touch a task and its children
 * run inside session.withTransaction, so deleting and re-adding the children commits or rolls back
 * as one unit. Single-row writes only switch to ioDispatcher. Read flows query on ioDispatcher,
 * map rows through listDb on mainDispatcher, and drop repeated equal results. One-shot lookups
 * such as getTask and findTask take the first emission of those flows, and saveTask sends one-time
 * tasks to insertTaskWithChildren and repeating tasks to updateTaskWithChildren.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import com.obvanex.database.model.SubtaskEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class TaskSyncRepository(
    val session: RoomDatabase,
    val taskDb: TaskRelatedLoader,
    val eventDb: AlertDao,
    val subtaskDb: EventDao,
    val folderDb: SharedTaskIntentDao,
    val listDb: TaskMapper,
    val recurrenceDb: PageRepository,
    val remindersDb: DayPlanner,
    val ioDispatcher: CoroutineContext,
    val mainDispatcher: CoroutineContext
) {

    /**
     * Writes a new task with its subtasks and, unless it is deleted or detached, its alerts.
     */
    private suspend fun insertTaskWithChildren(task: Task) {
        // The task row is upserted first. Its subtasks are then replaced by deleting every row for
        // task.id and upserting the current list, so subtasks dropped from the task disappear, and
        // an empty list leaves none.
        taskDb.upsertTask(listDb.toEntity(task))
        taskDb.deleteSubtasks(task.id)
        for (subtask in task.subtasks) {
            taskDb.upsertSubtask(subtask.toEntity())
        }
        // Alerts are cleared before the early return, so a sync-deleted or detached task ends up
        // with no stored alerts at all.
        eventDb.deleteAlerts(task.id)
        if (task.isSyncDeleted || task.isDetached) return
        for (alert in task.alerts) {
            eventDb.insertAlert(alert.toEntity())
        }
    }

    /**
     * Writes a repeating task (its recurring row) and replaces its subtasks, events and alerts.
     */
    private suspend fun updateTaskWithChildren(task: Task) {
        val update = listDb.toUpdate(task)
        // On this path the task row goes through recurringCache.upsert on a connection from
        // performSuspending, rather than through taskDb.upsertTask.
        performSuspending(taskDb.database, false, true) { connection ->
            taskDb.recurringCache.upsert(connection, update)
        }
        taskDb.deleteSubtasks(task.id)
        for (subtask in task.subtasks) {
            taskDb.upsertSubtask(subtask.toEntity())
        }
        // Events are rewritten only on the update path. insertTaskWithChildren leaves any
        // stored events untouched.
        subtaskDb.deleteEvents(task.id)
        for (event in task.events) {
            val entity = event.toEntity()
            // Each event is inserted in its own performSuspending call. An exception from any of
            // them leaves this method and rolls back the caller's withTransaction.
            performSuspending(subtaskDb.database, false, true) { connection ->
                subtaskDb.insertEvent(connection, entity)
            }
        }
        eventDb.deleteAlerts(task.id)
        // Only isSyncDeleted stops alerts from being re-added here, so a detached repeating task
        // gets its alerts back, unlike on the insert path.
        if (task.isSyncDeleted) return
        for (alert in task.alerts) {
            eventDb.insertAlert(alert.toEntity())
        }
    }

    suspend fun saveAlert(reminder: EventEntry) {
        // Adds one alert outside any transaction and keeps the task's other stored alerts, whereas
        // the task save paths replace them all.
        withContext(ioDispatcher) {
            eventDb.insertAlert(reminder.toEntity())
        }
    }

    suspend fun saveSubtask(reminder: Subtask) {
        withContext(ioDispatcher) {
            taskDb.upsertSubtask(reminder.toEntity())
        }
    }

    suspend fun updateSubtask(patch: Subtask) {
        withContext(ioDispatcher) {
            // The domain Subtask is passed straight to the DAO, without toEntity, unlike
            // saveSubtask.
            taskDb.updateSubtask(patch)
        }
    }

    suspend fun saveTask(reminder: Task) {
        // asLocalChange runs before the branch, so both the one-time and the repeating path write
        // the converted task.
        @Suppress("NAME_SHADOWING") val reminder = asLocalChange(reminder)
        if (!reminder.isRecurring()) {
            session.withTransaction {
                insertTaskWithChildren(reminder)
            }
            return
        }
        // The week start is resolved before the transaction opens. It is null for non-weekly or
        // anchored tasks, and that null is what withWeekStart receives.
        val nextToday = findNextToday(reminder = reminder)
        session.withTransaction {
            updateTaskWithChildren(reminder.withWeekStart(nextToday))
        }
    }

    /** Writes an occurrence of a repeating task with its subtasks' states. */
    suspend fun saveOccurrence(occurrence: RecurringOccurrence) {
        session.withTransaction {
            // The occurrence row and all its subtask occurrence rows share one transaction, so a
            // failure partway leaves none of them written.
            taskDb.upsertOccurrence(occurrence.toEntity())
            for (subtask in occurrence.subtasks as List<SubtaskOccurrence>) {
                taskDb.upsertSubtaskOccurrence(subtask.toEntity())
            }
        }
    }

    /** Writes a subtask's state in an occurrence. */
    suspend fun saveSubtaskOccurrence(occurrence: SubtaskOccurrence) {
        // Runs on the caller's context, with neither withContext nor a transaction.
        taskDb.upsertSubtaskOccurrence(occurrence.toEntity())
    }

    /** Writes one-time tasks with their children, in one transaction. */
    suspend fun upsertAll(tasks: List<Task>) {
        // The whole batch is one transaction: a failure on any task undoes the writes for the
        // earlier ones. An empty list writes nothing.
        session.withTransaction {
            for (task in tasks) {
                insertTaskWithChildren(task)
            }
        }
    }

    /** Removes the task's stored alerts. */
    suspend fun clearReminders(taskId: String) {
        withContext(ioDispatcher) {
            eventDb.deleteAlerts(taskId)
        }
    }

    fun observeSubtask(subtaskId: String): Flow<Subtask?> {
        // Re-runs whenever the subtasks table changes. It first reads the owning taskId, then
        // loads all of that task's subtasks and keeps the one with the matching id. It emits null
        // if the id has no row.
        val rows = createFlow(taskDb.database, false, arrayOf("subtasks")) { connection ->
            val taskId = connection.prepare("SELECT taskId FROM subtasks WHERE id = ?").use { statement ->
                statement.bindText(1, subtaskId)
                if (statement.step()) statement.getText(0) else null
            }
            taskId?.let { querySubtasks(connection, it) }?.firstOrNull { it.id == subtaskId }
        }.flowOn(ioDispatcher)
        return rows.map { row -> row?.let { listDb.toSubtask(it) } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    /** The task's subtask rows, read by the DAO's subtask loader. */
    private fun querySubtasks(connection: SQLiteConnection, taskId: String): List<SubtaskEntity> {
        // The key is seeded with an empty list before the loader runs, so when the task has no
        // subtask rows the result is that empty list.
        val rows = ArrayMap<String, ArrayList<SubtaskEntity>>()
        rows[taskId] = ArrayList()
        taskDb.loadSubtasks(connection, rows)
        return rows[taskId]!!
    }

    suspend fun fetchSubtaskOccurrences(subtasks: List<SharedTaskIntent>): Set<String> {
        // Keeps intents that are not sync-deleted, have a recurringId and require remote removal.
        // For example, of three intents, one deleted and one without recurringId, only the third
        // id is queried.
        val localIds = subtasks.filter {
            !it.isSyncDeleted && it.recurringId != null && it.requiresRemoteRemoval()
        }.map(SharedTaskIntent::id)
        // Returns early so findExistingIds is never called with an empty id list.
        if (localIds.isEmpty()) return emptySet()
        return withContext(ioDispatcher) {
            taskDb.findExistingIds(localIds)
        }
    }

    /**
     * Day index of the first day of the week for weekly tasks without a fixed anchor.
     */
    suspend fun findNextToday(reminder: Task): Int? {
        // Only weekly tasks without an anchor get a week start. Every other task gets null.
        if (
            reminder.recurringType != RecurrenceType.Weekly ||
            reminder.recurrencePhase.anchor != null
        ) return null
        // first() reads the current settings once instead of keeping the flow open.
        val settings = recurrenceDb.observeSettings().first()
        return weekDayIndex(WeekSettings.firstDayOfWeek(settings))
    }

    suspend fun deleteTask(taskId: String) {
        withContext(ioDispatcher) {
            taskDb.delete(taskId)
        }
    }

    suspend fun removeTask(taskId: String) {
        withContext(ioDispatcher) {
            taskDb.markRemoved(taskId)
        }
    }

    suspend fun syncTaskById(taskId: String): Task? {
        // Loads through a one-element id set. firstOrNull yields null when no record matches.
        return withContext(ioDispatcher) {
            (taskDb.loadRecords(setOf(taskId)) as List<TaskEntry>).firstOrNull()?.let { listDb.toTask(it) }
        }
    }

    fun observeTasksWithSubtasks(records: Flow<List<TaskEntry>>): Flow<List<Task>> {
        val tasks = records.flowOn(ioDispatcher).map { rows ->
            rows.map { listDb.toTask(it) }
        }
        val subtasks = taskDb.observeAllSubtasks().flowOn(ioDispatcher).map { rows ->
            rows.map { listDb.toSubtask(it) }
        }
        // combine emits only after both the tasks and the subtasks have emitted once. After that
        // it re-emits whenever either one changes.
        return combine(tasks, subtasks) { taskList, subtaskList ->
            attachSubtasks(taskList, subtaskList)
        }.flowOn(mainDispatcher).distinctUntilChanged()
    }

    /** Each task with the subtasks that point at it, in their order. */
    private fun attachSubtasks(tasks: List<Task>, subtasks: List<Subtask>): List<Task> {
        // Tasks with no subtasks get an empty list through orEmpty. Subtasks whose taskId matches
        // no task in the list are dropped. sortedBy is stable, so equal orderIndex values keep
        // their source order.
        val byTask = subtasks.groupBy { it.taskId }
        // All mask bits set keep every field but subtasks (mask2 bit 4 clear) and occurrences
        // (mask2 bit 16 set keeps them).
        return tasks.map { task ->
            val own = byTask[task.id].orEmpty().sortedBy { it.orderIndex }
            Task.copy(task, null, null, null, false, null, null, null, null, 0f, null, 0, null, false, false, null, null,
                0, null, null, 0, null, null, false, null, null, null, false, own, -1, 16)
        }
    }

    suspend fun pushTaskUpdates(mutations: List<Task>, callback: UpdateCallback) {
        // The callback runs inside the transaction after all writes. If it throws, the whole batch
        // of task writes rolls back.
        session.withTransaction {
            for (task in mutations) {
                insertTaskWithChildren(task)
            }
            callback.onUpdated(mutations)
        }
    }

    suspend fun pushSubtaskUpdates(mutations: List<Task>, callback: UpdateCallback) {
        session.withTransaction {
            for (task in mutations) {
                // Repeating tasks are written here as given. Unlike saveTask, no asLocalChange or
                // findNextToday step is applied.
                updateTaskWithChildren(task)
            }
            callback.onUpdated(mutations)
        }
    }

    suspend fun pushRecurrenceUpdates(mutations: List<Task>, callback: UpdateCallback) {
        session.withTransaction {
            for (task in mutations) {
                // Only taskDb.delete is called for each id. No child table is cleared explicitly
                // here.
                taskDb.delete(task.id)
            }
            callback.onUpdated(mutations)
        }
    }

    fun observeTask(taskId: String): Flow<Task?> {
        // The task stream is combined with the shared_task_intents rows for the same id. When the
        // task is absent, the result is null whatever intents exist.
        val task = (taskDb.observeTaskDetails(taskId) as Flow<TaskEntry?>).flowOn(ioDispatcher).map { record ->
            record?.let { listDb.toTask(it) }
        }
        val intents = createFlow(folderDb.database, false, arrayOf("shared_task_intents")) { connection ->
            folderDb.queryByTask(connection, taskId)
        }.flowOn(ioDispatcher).map { rows ->
            rows.map { it.toIntent() }
        }
        return combine(task, intents) { found, intentList ->
            found?.withIntents(intentList)
        }.flowOn(mainDispatcher).distinctUntilChanged()
    }

    fun observeAllTasks(): Flow<List<Task>> {
        // Re-queries when any of the four listed tables changes. listDb.toTasks then merges those
        // rows with the full subtask and intent streams.
        val tasks = createFlow(taskDb.database, true, arrayOf("subtasks", "alert", "events", "tasks")) { connection ->
            taskDb.queryTasksWithChildren(connection)
        }
        return combine(
            tasks.flowOn(ioDispatcher),
            taskDb.observeAllSubtasks().flowOn(ioDispatcher),
            folderDb.observeAll().flowOn(ioDispatcher)
        ) { taskRows, subtaskRows, intentRows ->
            listDb.toTasks(taskRows, subtaskRows, intentRows)
        }.flowOn(mainDispatcher).distinctUntilChanged()
    }

    fun observeOccurrence(taskId: String, date: String): Flow<List<RecurringOccurrence>> {
        // Watches both occurrence tables, so a change to the occurrence or to one of its subtask
        // states re-emits the list for that taskId and date.
        val rows = createFlow(
            taskDb.database,
            true,
            arrayOf("recurring_subtask_occurrences", "recurring_occurrences")
        ) { connection ->
            taskDb.queryOccurrences(connection, taskId, date)
        }.flowOn(ioDispatcher)
        return rows.map { list -> list.map { it.toOccurrence() } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    suspend fun loadTasks(taskIds: Set<String>): List<Task> {
        // An empty id set returns without opening a query.
        if (taskIds.isEmpty()) return emptyList()
        val records = withContext(ioDispatcher) {
            taskDb.loadRecords(taskIds) as List<TaskEntry>
        }
        // Rows are loaded on ioDispatcher and converted on mainDispatcher, in two separate context
        // switches.
        return withContext(mainDispatcher) {
            records.map { listDb.toTask(it) }
        }
    }

    fun observeTaskByRecurringId(recurringId: String): Flow<Task?> {
        // Keyed by recurring id, not task id. Emits null until a matching recurring row exists.
        val record = (taskDb.observeTaskBundle(recurringId) as Flow<RecurringTaskEntry?>).flowOn(ioDispatcher)
        return record.map { it?.let { found -> listDb.toTask(found) } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    /**
     * Resolves a task by id, falling back to the shared intents that point at it.
     */
    suspend fun findTask(taskId: String): Task? {
        // The intents are loaded on every call before the task lookup, because both the exclusion
        // check and the fallback need them.
        val intents = withContext(ioDispatcher) {
            folderDb.getAll().map { it.toIntent() }
        }
        var task = getTask(taskId)
        // A one-time task is returned unless the intents exclude it, and it never reaches the
        // intent fallback or the sharing step.
        if (task != null && !task.isRecurring()) {
            return if (!isExcludedBy(task, intents)) task else null
        }
        if (task == null) {
            // Fallback when no task matches: take the first intent with this id that requires
            // remote removal, try its recurringId, then its taskId. For an intent with recurringId
            // null and taskId "t1", this calls loadTaskById("t1").
            val intent = intents.firstOrNull { it.id == taskId && it.requiresRemoteRemoval() }
            task = if (intent == null) {
                null
            } else {
                val recurringId = intent.recurringId
                val byRecurrence = if (recurringId != null) {
                    observeTaskByRecurringId(recurringId).first()
                } else {
                    null
                }
                byRecurrence ?: intent.taskId?.let { loadTaskById(it) }
            }
            if (task == null) return null
        }
        // Repeating tasks and tasks found through the fallback both get sharing applied here, with
        // the shared occurrence ids.
        val sharedIds = fetchSubtaskOccurrences(intents)
        // The non-null val holds the smart-cast task so the withContext lambda can use it.
        val resolved: Task = task
        return withContext(mainDispatcher) {
            resolved.withSharing(intents, sharedIds, taskId)
        }
    }

    fun observeInboxTasks(): Flow<List<Task>> {
        val rows = taskDb.observeInboxTasks() as Flow<List<TaskEntry>>
        return rows.flowOn(ioDispatcher).map { list -> list.map { listDb.toTask(it) } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    fun observeTaskDetails(taskId: String): Flow<Task?> {
        val record = (taskDb.observeTaskDetails(taskId) as Flow<TaskEntry?>).flowOn(ioDispatcher)
        return record.map { it?.let { found -> listDb.toTask(found) } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    suspend fun loadTaskById(taskId: String): Task? {
        // Same read as observeTaskDetails, but only the first emission is returned.
        val record = (taskDb.observeTaskDetails(taskId) as Flow<TaskEntry?>).flowOn(ioDispatcher)
        return record.map { it?.let { found -> listDb.toTask(found) } }
            .flowOn(mainDispatcher).first()
    }

    fun observeSubtasks(taskId: String): Flow<List<Subtask>> {
        // Re-runs whenever the subtasks table changes, reading the task's rows through
        // querySubtasks.
        val rows = createFlow(taskDb.database, true, arrayOf("subtasks")) { connection ->
            querySubtasks(connection, taskId)
        }.flowOn(ioDispatcher)
        return rows.map { list -> list.map { listDb.toSubtask(it) } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    /**
     * Looks a task up by id first and by recurring id second.
     */
    suspend fun getTask(taskId: String): Task? {
        // Each step takes the first emission of its flow. The recurring-id read runs only when no
        // task row matches the id.
        val byId = (taskDb.observeTaskDetails(taskId) as Flow<TaskEntry?>).flowOn(ioDispatcher)
        val task = byId.map { it?.let { found -> listDb.toTask(found) } }
            .flowOn(mainDispatcher).first()
        if (task != null) return task
        val byRecurringId = (taskDb.observeTaskBundle(taskId) as Flow<RecurringTaskEntry?>).flowOn(ioDispatcher)
        return byRecurringId.map { it?.let { found -> listDb.toTask(found) } }
            .flowOn(mainDispatcher).first()
    }

    suspend fun loadOccurrences(taskId: String): List<RecurringOccurrence> {
        // A one-shot read: it returns the first list emitted by the same query that
        // observeOccurrences keeps open.
        val rows = createFlow(
            taskDb.database,
            true,
            arrayOf("recurring_subtask_occurrences", "recurring_occurrences")
        ) { connection ->
            TaskQuery(taskId, taskDb, 4).invoke(connection) as List<OccurrenceWithSubtasks>
        }.flowOn(ioDispatcher)
        return rows.map { list -> list.map { it.toOccurrence() } }
            .flowOn(mainDispatcher).distinctUntilChanged().first()
    }

    fun observeOccurrences(taskId: String): Flow<List<RecurringOccurrence>> {
        // Re-emits when either occurrence table changes, with equal consecutive lists dropped.
        val rows = createFlow(
            taskDb.database,
            true,
            arrayOf("recurring_subtask_occurrences", "recurring_occurrences")
        ) { connection ->
            TaskQuery(taskId, taskDb, 4).invoke(connection) as List<OccurrenceWithSubtasks>
        }.flowOn(ioDispatcher)
        return rows.map { list -> list.map { it.toOccurrence() } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }


    /**
     * Each pendingItems call builds a new TaskFormMapper with its own IdGenerator and
     * DefaultClock.
     */
    companion object {
        /** The draft's subtasks that its save writes after the task (each by the item processor). */
        fun pendingItems(repository: TaskSyncRepository, draft: EditableTask): List<Subtask> =
            editor.TaskFormMapper(IdGenerator(), DefaultClock()).toSubtasks(draft)
    }
}
