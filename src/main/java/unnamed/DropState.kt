package unnamed

/** The state of a drop of a dragged task on the timeline. */
sealed interface DropState

/** Nothing dropped, or the last drop is handled. */
object IdleDrop : DropState

/** A read-only task was dragged: the drop does nothing. */
object DropIgnored : DropState

/** The drop touched a read-only stored task and is refused. */
object DropRejected : DropState

/**
 * A recurring task dropped on its own day waits for the user to choose which occurrences change.
 */
data class PendingRescheduleDrop(
    val action: DropAction,
    val item: TimelineTaskViewEntity,
    val day: String,
    val hour: Float?,
    val position: Int?,
) : DropState

/**
 * A recurring task dropped on another day, or into the inbox, waits for the user's confirmation.
 */
data class PendingMoveDrop(
    val action: DropAction,
    val item: TimelineTaskViewEntity,
    val fromDay: String,
    val targetDay: String,
    val hour: Float?,
    val position: Int?,
) : DropState

/** A task without occurrences dropped on the delete area waits for confirmation. */
data class DeleteSingleDrop(val item: TimelineTaskViewEntity) : DropState

/**
 * A task with occurrences dropped on the delete area waits for the user to choose what to delete.
 */
data class DeleteSeriesDrop(val item: TimelineTaskViewEntity) : DropState

/** A tap instead of a drop: the task's details sheet is shown. */
data class DetailsShown(val details: TaskDetails) : DropState
