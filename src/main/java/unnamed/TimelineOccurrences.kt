package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/*
 * The occurrences that the timeline view model makes when a day of a repeating task changes and
 * none is stored for it yet, from its local task store (taskLocal): a new occurrence of the task on
 * the day, and a subtask's state in an occurrence. Their times are the current UTC time.
 */

/** A new occurrence of the task on the day (yyyy-MM-dd): not completed, not detached, without an order. */
fun TaskStore.occurrenceOf(task: Task, day: String): RecurringOccurrence {
    val now = DateTime.now(DateTimeZone.UTC)
    return RecurringOccurrence(IdGenerator.newId(), now, now, task.id, day, null, null, TaskMetadata())
}

/** A new occurrence of the row's task on the day (yyyy-MM-dd): not completed, not detached, without an order. */
fun TaskStore.occurrenceFor(item: TimelineTaskViewEntity, day: String): RecurringOccurrence {
    val now = DateTime.now(DateTimeZone.UTC)
    return RecurringOccurrence(IdGenerator.newId(), now, now, item.taskId, day, null, null, TaskMetadata())
}

/** The subtask's state in the occurrence, completed at completedAt (null: not completed). */
fun TaskStore.subtaskStateFor(subtask: SubtaskItem, occurrenceId: String, completedAt: DateTime?): SubtaskOccurrence {
    val now = DateTime.now(DateTimeZone.UTC)
    return SubtaskOccurrence(IdGenerator.newId(), subtask.id, occurrenceId, completedAt, now, now, false)
}
