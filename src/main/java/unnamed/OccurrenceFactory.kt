package unnamed

import model.TaskOccurrence
import org.joda.time.DateTime

/**
 * Makes the stored occurrence of a recurring task on a day, and the stored state of one of its
 * subtasks in an occurrence, when the home screen changes a day that has none yet.
 */
class OccurrenceFactory(val dateFormatter: Clock) {

    /** A new occurrence of the task on the day (yyyy-MM-dd): not completed, not deleted. */
    fun createOccurrence(task: TaskListItem, date: String): TaskOccurrence = TaskOccurrence(
        IdGenerator.newId(),
        task.id,
        date,
        0,
        false,
        null,
        dateFormatter.timestamp(),
        null,
        DateTime(),
        false,
        emptyList(),
    )

    /** The subtask's state in the occurrence, completed at completedAt (null: not completed). */
    fun createSubtaskOccurrence(
        subtask: SubtaskItem,
        occurrenceId: String,
        completedAt: DateTime?,
    ): SubtaskOccurrence = SubtaskOccurrence(
        IdGenerator.newId(),
        subtask.id,
        occurrenceId,
        completedAt,
        dateFormatter.timestamp(),
        DateTime(),
        false,
    )
}
