package mapper

import com.obvanex.database.model.SubtaskEntity
import unnamed.EditorSubtaskItem
import unnamed.RepeatTaskRecord
import unnamed.TaskRecord
import unnamed.TaskSnapshot
import unnamed.copy

/** The task editor's snapshots of stored tasks: the task model with its subtasks as the form shows them. */
object TaskMapper {
    private val tasks = unnamed.TaskMapper()

    /** A one-time task: its subtasks in their order, done as stored. */
    fun toSnapshot(record: TaskRecord): TaskSnapshot =
        TaskSnapshot(tasks.toTask(record), subtasksOf(record.subtasks, null))

    /**
     * A repeating task on a day: the task on that day, and each subtask with its state in that
     * day's occurrence (null where the day keeps none).
     */
    fun toSnapshot(record: RepeatTaskRecord, day: String): TaskSnapshot {
        val states = record.occurrences.firstOrNull { it.occurrence.day == day }?.subtaskOccurrences.orEmpty()
        val dayStates = states.associate { it.subtaskId to (it.completedAt != null) }
        return TaskSnapshot(tasks.toTask(record).copy(day = day), subtasksOf(record.subtasks, dayStates))
    }

    private fun subtasksOf(rows: List<SubtaskEntity>, dayStates: Map<String, Boolean>?): List<EditorSubtaskItem> =
        rows.filterNot { it.isDeleted }.sortedBy { it.orderIndex }
            .map { EditorSubtaskItem(it.id, it.title, it.completedAt != null, dayStates?.get(it.id)) }
}
