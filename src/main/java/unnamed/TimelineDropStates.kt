package unnamed

/*
 * The drop states under the names that the calendar side of the timeline view model sets them by
 * (its pending edit and drag state are the timeline's drop state).
 */

typealias IdleState = IdleDrop

typealias NoPendingEdit = IdleDrop

/** A timed drop of a repeating task (or of a task to be confirmed) waiting for the scope choice. */
typealias PendingTimeEdit = PendingRescheduleDrop

typealias MoveState = PendingRescheduleDrop

/** A task dropped on the delete area waits for confirmation; isShared when it is shared with others. */
data class DeleteTaskDrop(val item: TimelineTaskViewEntity, val isShared: Boolean) : DropState

/** An imported calendar entry dropped on the delete area waits for the user's answer. */
data class ShowingState(val item: TimelineTaskViewEntity) : DropState
