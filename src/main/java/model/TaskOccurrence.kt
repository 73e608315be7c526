package model

import org.joda.time.DateTime
import unnamed.SubtaskOccurrence

/**
 * One day's occurrence of a repeating task as the home screen stores it: the task, the day
 * (yyyy-MM-dd), its order, whether this day is deleted, its completion, its sync revision (none
 * before it is synced), whether its task is deleted, and its subtasks' states.
 */
data class TaskOccurrence(
    val id: String,
    val taskId: String,
    val date: String,
    val sortOrder: Int,
    val isDeleted: Boolean,
    val completedAt: DateTime?,
    val createdAt: DateTime,
    val replicationRevision: String?,
    val updatedAt: DateTime,
    val isTaskDeleted: Boolean,
    val subtasks: List<SubtaskOccurrence>,
)
