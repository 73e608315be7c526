package mapper

import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SingleTaskEntity
import model.RecurringTask
import model.SingleTask
import model.TaskOccurrence
import unnamed.OccurrenceWithSubtasks
import unnamed.RecurringTaskEntry
import unnamed.SubtaskOccurrence
import unnamed.Task
import unnamed.TaskEntry
import unnamed.TaskMapper

/*
 * The home screen's task models (package model) from the rows of the task database and back.
 */

/** The rows a one-time task is stored in: its `tasks` row. */
data class SingleTaskEntities(val task: SingleTaskEntity)

/** The rows a repeating task is stored in: its `recurring` row. */
data class RecurringTaskEntities(val task: RecurringTaskEntity)

/** A task row with its alerts as a one-time task of the home screen. */
fun TaskEntry.toSingleTask(): SingleTask =
    SingleTask(task.id, task.isDeleted, alerts.map { TaskMapper().toAlert(it) }, task)

/** A recurring row with its alerts as a repeating task of the home screen. */
fun RecurringTaskEntry.toRecurringTask(): RecurringTask =
    RecurringTask(recurring.id, recurring.endDay, recurring.isDeleted, alerts.map { TaskMapper().toAlert(it) })

/** The task's row: the row it was read from, with the task's deletion. */
fun singleTaskEntities(task: SingleTask): SingleTaskEntities =
    SingleTaskEntities(task.row.copy(id = task.id, isDeleted = task.isDeleted))

/**
 * The repeating task's row as TaskMapper writes it (the repository's update path). date is the
 * selected day that the change is made on; the recurring row keeps no such day.
 */
@Suppress("UNUSED_PARAMETER")
fun recurringTaskEntities(task: Task, date: String): RecurringTaskEntities =
    RecurringTaskEntities(TaskMapper().toUpdate(task))

/** A subtask's stored state in an occurrence. */
fun RecurringSubtaskOccurrenceEntity.toSubtaskOccurrence(): SubtaskOccurrence =
    SubtaskOccurrence(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, isDeleted)

/**
 * An occurrence row with its subtasks' states as the home screen's occurrence: its sync revision
 * is the server's revision it was last synced at (none before), and a deleted row reads as a
 * deleted day.
 */
fun OccurrenceWithSubtasks.toTaskOccurrence(): TaskOccurrence = TaskOccurrence(
    occurrence.id, occurrence.recurringId, occurrence.day, occurrence.orderIndex ?: 0, occurrence.isDeleted,
    occurrence.completedAt, occurrence.createdAt, occurrence.remoteRevision.ifEmpty { null }, occurrence.modifiedAt,
    false, subtaskOccurrences.map { it.toSubtaskOccurrence() },
)
