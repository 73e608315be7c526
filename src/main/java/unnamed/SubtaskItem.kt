package unnamed

import org.joda.time.DateTime

/**
 * A subtask as the timeline, the inbox and their task sheets show it; a null completedAt is not
 * completed.
 */
data class SubtaskItem(
    val id: String,
    val taskId: String,
    val completedAt: DateTime?,
    val updatedAt: DateTime?,
    /** The title that the task sheet's row shows. */
    val title: String = "",
)
