package unnamed

/**
 * The inbox's task sheet on one task: closing it, toggling a subtask's completion, and toggling
 * the task's completion.
 */
data class TaskEditorState(
    val task: TaskListItem,
    val onDismiss: () -> Unit,
    val onSubtaskToggled: (SubtaskItem, Boolean) -> Unit,
    val onTaskToggled: (Boolean) -> Unit,
)
