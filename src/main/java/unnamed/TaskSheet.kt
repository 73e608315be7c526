package unnamed

/**
 * The sheet that shows one task of the home screen: closing it, handling the home event, and
 * toggling a subtask's completion.
 */
data class TaskSheet(
    val task: TaskListItem,
    val onDismiss: () -> Unit,
    val onEventHandled: () -> Unit,
    val onSubtaskToggled: (SubtaskItem, Boolean) -> Unit,
)
