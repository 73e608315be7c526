package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import com.obvanex.database.model.RecurringOccurrenceEntity
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SingleTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mapper.toRecurringTask
import mapper.toSingleTask
import mapper.toTaskOccurrence
import model.StoredTask
import model.TaskOccurrence
import org.joda.time.DateTime

/*
 * TaskSyncRepository's reads and writes for the home screen (HomeViewModel): the selected day's
 * tasks and the days beside it, a task as a one-time or repeating task, the occurrence of a day,
 * and the rows it changes. Days are day keys (yyyy-MM-dd).
 */

/** The tables an occurrence with its subtasks' states is read from. */
private val occurrenceTables = arrayOf("recurring_subtask_occurrences", "recurring_occurrences")

/** The repository that the recurrence check takes (its check does not read it). */
private val recurrenceItem = object : Repository {}

/**
 * Whether the repeating task occurs on the day: the recurrence check (CoroutineTask2) with the
 * task's pattern, as OccurrenceFinder runs it (no end day: the day itself is the end).
 */
suspend fun Task.occursOn(date: String): Boolean = CoroutineTask2(
    recurringType, startDay, date, recurrenceItem, endDay.ifEmpty { date }, interval, recurrencePhase,
    ArrayList(daysOfWeek.map { it.ordinal }),
).invoke(null) as Boolean

/**
 * The tasks of the day in the timeline's order (Task.compareTo): the one-time tasks of the day
 * (not in the inbox, deleted or hidden) and the repeating tasks that occur on it, unless deleted,
 * hidden, or their occurrence of the day is deleted or became a task of its own. A repeating
 * task's completion and its subtasks' are those of its occurrence of the day.
 */
@Suppress("UNCHECKED_CAST")
fun TaskSyncRepository.getTasks(date: String): Flow<List<TaskListItem>> {
    val single = (taskDb.tasksForDays(listOf(date)) as Flow<List<TaskEntry>>).flowOn(ioDispatcher)
    val recurring = (taskDb.observeAllBundles() as Flow<List<RecurringTaskEntry>>).flowOn(ioDispatcher)
    return combine(single, recurring) { rows, bundles ->
        val tasks = rows.map { listDb.toTask(it) to null as OccurrenceWithSubtasks? }.toMutableList()
        for (bundle in bundles) {
            if (bundle.recurring.isDeleted || bundle.recurring.isHidden) continue
            val occurrence = bundle.occurrences.firstOrNull { it.occurrence.day == date }
            if (occurrence != null && (occurrence.occurrence.isDeleted || occurrence.occurrence.isDetached)) continue
            val task = listDb.toTask(bundle)
            if (task.occursOn(date)) tasks.add(task to occurrence)
        }
        tasks.sortedWith { a, b -> a.first.compareTo(b.first) }.map { (task, occurrence) -> task.toListItem(occurrence) }
    }.flowOn(mainDispatcher).distinctUntilChanged()
}

/** The task as the home screen lists it; a repeating one with the states of its occurrence. */
private fun Task.toListItem(occurrence: OccurrenceWithSubtasks?): TaskListItem {
    val states = occurrence?.subtaskOccurrences.orEmpty().filter { !it.isDeleted }.associateBy { it.subtaskId }
    val subtasks = subtasks.filter { !it.isDeleted }.map {
        val completedAt = if (isRecurring()) states[it.subtaskId]?.completedAt else it.completedAt
        SubtaskItem(it.subtaskId, it.taskId, completedAt, it.modifiedAt, it.title)
    }
    val completedAt = if (isRecurring()) occurrence?.occurrence?.completedAt else completedAt
    return TaskListItem(id, isRecurring(), completedAt != null, subtasks, title)
}

/**
 * The days of the day strip: the week that holds the day, from the first day of the week of the
 * settings (as the repository's weekly tasks count it).
 */
fun TaskSyncRepository.getTaskDates(date: String): Flow<List<String>> =
    recurrenceDb.observeSettings().map { settings ->
        val day = parseDate(date)
        val first = weekDayIndex(WeekSettings.firstDayOfWeek(settings))
        val start = day.minusDays((day.dayOfWeek - first + 7) % 7)
        (0 until 7).map { formatDate(start.plusDays(it)) }
    }.distinctUntilChanged()

/**
 * Removes the occurrences, with their subtasks' states, that can no longer show: those of days
 * before today whose repeating task is deleted or gone.
 */
suspend fun TaskSyncRepository.removeExpiredOccurrences(today: String) {
    val expired = "SELECT id FROM recurring_occurrences WHERE day < ? AND recurringId NOT IN " +
        "(SELECT id FROM recurring WHERE isDeleted = 0)"
    performSuspending(taskDb.database, false, true) { connection ->
        for (sql in listOf(
            "DELETE FROM recurring_subtask_occurrences WHERE occurrenceId IN ($expired)",
            "DELETE FROM recurring_occurrences WHERE id IN ($expired)",
        )) {
            connection.prepare(sql).use { statement ->
                statement.bindText(1, today)
                statement.step()
            }
        }
    }
}

/** The task with this id as a one-time task (SingleTask) or a repeating one (RecurringTask); null if none. */
@Suppress("UNCHECKED_CAST")
suspend fun TaskSyncRepository.getStoredTask(taskId: String): StoredTask? {
    val single = (taskDb.observeTaskDetails(taskId) as Flow<TaskEntry?>).flowOn(ioDispatcher).first()
    if (single != null) return single.toSingleTask()
    val recurring = (taskDb.observeTaskBundle(taskId) as Flow<RecurringTaskEntry?>).flowOn(ioDispatcher).first()
    return recurring?.toRecurringTask()
}

/** The repeating task's stored occurrence of the day, null while it has none. */
fun TaskSyncRepository.getOccurrence(taskId: String, date: String): Flow<TaskOccurrence?> {
    val rows = createFlow(taskDb.database, true, occurrenceTables) { connection ->
        taskDb.queryOccurrences(connection, taskId, date).firstOrNull()
    }.flowOn(ioDispatcher)
    return rows.map { it?.toTaskOccurrence() }.flowOn(mainDispatcher).distinctUntilChanged()
}

/** The stored states of the subtasks in the repeating task's occurrence of the day. */
fun TaskRelatedLoader.getSubtaskOccurrences(taskId: String, date: String): Flow<List<RecurringSubtaskOccurrenceEntity>> =
    createFlow(database, true, occurrenceTables) { connection ->
        queryOccurrences(connection, taskId, date).flatMap { it.subtaskOccurrences }
    }

/**
 * Rewrites the one-time task's stored row. Each write (a completion, a deletion) is a local change:
 * it gets the next local revision, which the sync uploads.
 */
suspend fun TaskSyncRepository.updateTask(task: SingleTaskEntity) {
    val row = task.copy(localRevision = nextRevision(task.localRevision, task.remoteRevision))
    withContext(ioDispatcher) {
        performSuspending(taskDb.database, false, true) { connection -> taskDb.updateTask(connection, row) }
    }
}

/** Rewrites the repeating task's stored row, as a local change with the next local revision. */
suspend fun TaskSyncRepository.updateTask(task: RecurringTaskEntity) {
    withContext(ioDispatcher) {
        taskDb.upsertRecurring(task.copy(localRevision = nextRevision(task.localRevision, task.remoteRevision)))
    }
}

/**
 * Writes the occurrence with its subtasks' states. A stored occurrence keeps the columns the home
 * screen does not read (detachment, metadata, sharing); a day or task deletion stores it deleted.
 * Each write is a local change: it gets the next local revision, which the sync uploads.
 */
suspend fun TaskSyncRepository.saveOccurrence(occurrence: TaskOccurrence) {
    session.withTransaction {
        val stored = performSuspending(taskDb.database, true, false) { connection ->
            taskDb.queryOccurrences(connection, occurrence.taskId, occurrence.date)
        }.firstOrNull { it.occurrence.id == occurrence.id }?.occurrence
        val remote = occurrence.replicationRevision ?: ""
        val revision = nextRevision(stored?.localRevision ?: "", occurrence.replicationRevision)
        val isDeleted = occurrence.isDeleted || occurrence.isTaskDeleted
        val row = stored?.copy(
            orderIndex = if ((stored.orderIndex ?: 0) == occurrence.sortOrder) stored.orderIndex else occurrence.sortOrder,
            completedAt = occurrence.completedAt, modifiedAt = occurrence.updatedAt, isDeleted = isDeleted,
            remoteRevision = remote, localRevision = revision,
        ) ?: RecurringOccurrenceEntity(
            occurrence.id, occurrence.taskId, occurrence.date, occurrence.sortOrder, false, null, occurrence.createdAt,
            occurrence.completedAt, occurrence.updatedAt, isDeleted, remote, revision, TaskMetadata(), null, null, 0L,
            null, null,
        )
        taskDb.upsertOccurrence(row)
        for (subtask in occurrence.subtasks) {
            taskDb.upsertSubtaskOccurrence(subtask.toEntity())
        }
    }
}

/** The revision after local, as a record's touch makes it (Identifiable.generateVersionId). */
private fun nextRevision(local: String, remote: String?): String =
    Identifiable.generateVersionId(object : Identifiable {
        override val assumeRemoteRevision: String? = remote
        override val replicationRevision: String = local
    })

/** The repeating task's alerts, as the home screen names them. */
val Task.reminders: List<EventEntry> get() = alerts

/** The repeating task ending on endDate (its repeatEnd), deleted or not; every other field is kept. */
fun Task.copy(endDate: String, isDeleted: Boolean): Task = copy(repeatEnd = endDate, isDeleted = isDeleted)

/** The occurrence's day, as the home screen names it. */
val RecurringOccurrence.date: String get() = day

/**
 * The occurrence stored deleted once its task is deleted or ends before its day (the row has one
 * deletion flag, so a day already deleted stays so); every other field is kept.
 */
fun RecurringOccurrence.copy(isTaskDeleted: Boolean): RecurringOccurrence =
    copy(isSyncDeleted = isSyncDeleted || isTaskDeleted)

/** The task row with its completion and change time (the home screen names modifiedAt updatedAt). */
fun SingleTaskEntity.copy(completedAt: DateTime?, updatedAt: DateTime?): SingleTaskEntity =
    copy(completedAt = completedAt, modifiedAt = updatedAt)
