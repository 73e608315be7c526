package unnamed

import org.joda.time.DateTime

/** A subtask's state in one occurrence of a repeating task: completed or not. */
data class SubtaskOccurrence(
    val id: String,
    val subtaskId: String,
    val occurrenceId: String,
    val completedAt: DateTime?,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val isDeleted: Boolean,
)
