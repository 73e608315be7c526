package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import model.RepeatType
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import kotlin.coroutines.CoroutineContext

/*
 * The task editor's reads and writes of the task store, under the names EditorViewModel calls them
 * by: a stored task as the editor reads it (a one-time task's TaskEntry or a repeating task's
 * RecurringTaskEntry), its snapshot (the task model with the form's subtasks), and the task
 * model's fields under the editor's names.
 */

/** A stored task as the editor tells them apart: TaskRecord (one-time) or RepeatTaskRecord (repeating). */
sealed interface StoredTaskRecord

/** A one-time task's row with its subtasks, alerts and events. */
typealias TaskRecord = TaskEntry

/** A repeating task's row with its subtasks, occurrences, alerts and events. */
typealias RepeatTaskRecord = RecurringTaskEntry

/**
 * A stored task as the editor compares and saves it: the task model (entity) and its subtasks as
 * the form shows them (with their state on the snapshot's day for a repeating task).
 */
data class TaskSnapshot(val entity: Task, val subtasks: List<EditorSubtaskItem>)

/** The colour the editor's form shows for a task: the task model's colour. */
data class TaskColor(val locator: ListLocator)

/** The notes the editor's form shows for a task. */
data class TaskNotes(val text: String)

/** The task stored under this id (one-time) or this recurring id (repeating); null when none is. */
suspend fun TaskSyncRepository.getTaskRecord(taskId: String): StoredTaskRecord? {
    val single = withContext(ioDispatcher) { (taskDb.observeTaskDetails(taskId) as Flow<TaskEntry?>).first() }
    if (single != null) return single
    return observeRepeatTask(taskId).first()
}

/** The repeating task stored under this recurring id, each time it changes. */
@Suppress("UNCHECKED_CAST")
fun TaskSyncRepository.observeRepeatTask(taskId: String): Flow<RepeatTaskRecord?> =
    taskDb.observeTaskBundle(taskId) as Flow<RepeatTaskRecord?>

/** Removes the task's stored alerts. */
suspend fun TaskSyncRepository.deleteAlerts(taskId: String) = clearReminders(taskId)

/** Writes a subtask's state in an occurrence. */
suspend fun TaskSyncRepository.saveSubtaskState(state: SubtaskOccurrence) = saveSubtaskOccurrence(state)

/** The context the editor maps read rows on: the repository's own mapping context. */
val TaskSyncRepository.computeDispatcher: CoroutineContext get() = mainDispatcher

/** What the stored row is, as the editor's suggestions filter it. */
val TaskEntry.type: TaskLabels get() = TaskLabels.of(task.type)

/** How the task repeats. */
val Task.repeat: RepeatType get() = recurringType

/** The task's start as a time of day (the model keeps it in hours). */
val Task.startTime: LocalTime get() = LocalTime(0, 0).plusMinutes(Math.round(start * 60))

/** The model keeps no flag for a task: none is flagged. */
val Task.flagged: Boolean get() = false

/** The model keeps no tag for a task. */
val Task.tag: String? get() = null

/** The task's symbol as its stored text ("packId/symbolId"). */
val Task.icon: String get() = symbol.name

val Task.notes: String get() = note

/** The last day of a repeating task; null when it has none (and for a one-time task). */
val Task.endDate: String? get() = endDay.ifEmpty { null }

/** The task's place among its day's tasks. */
val Task.position: Int get() = orderIndex ?: 0

/** The symbol as it is stored ("packId/symbolId"). */
val TaskSymbol.name: String get() = "$packId/$symbolId"

/** A time of day as the editor shows it, in the device's short time format. */
fun Clock.formatTime(time: LocalTime): String = DateTimeFormat.shortTime().print(time)

/** The day's weekday name ("Monday"). */
fun Clock.weekdayName(date: DateTime): String = date.dayOfWeek().asText

/** The day of the month as text ("7"). */
fun Clock.dayNumber(date: DateTime): String = date.dayOfMonth.toString()

/** The month's name ("December"). */
fun Clock.monthName(date: DateTime): String = date.monthOfYear().asText

/** A stored alert's kind as the editor's form shows it: at the start, at the end, minutes before the start, or at a time. */
val EventEntry.type: AlertType get() = when (kind) {
    AlarmKind.Start -> AlertType.BeforeStart
    AlarmKind.End -> AlertType.BeforeEnd
    AlarmKind.Offset -> AlertType.Custom
    AlarmKind.Time -> AlertType.Time
    AlarmKind.None -> AlertType.Custom
}

/** A stored alert's minutes before the start (none: 0). */
val EventEntry.minutes: Int get() = offset ?: 0

/** The subtasks' states of this occurrence. */
@Suppress("UNCHECKED_CAST")
val RecurringOccurrence.subtaskStates: List<SubtaskOccurrence> get() = subtasks as List<SubtaskOccurrence>
