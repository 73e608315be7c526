package unnamed

/**
 * A task as the home timeline and the inbox list and sheet show it, with its subtasks. The name
 * TaskItem stands for another class in this package (the timeline's item), so the home screen
 * imports this one under it; the inbox names it TaskState.
 */
data class TaskListItem(
    val id: String,
    val isRecurring: Boolean,
    val isCompleted: Boolean,
    val subtasks: List<SubtaskItem>,
    /** The title that the timeline's row shows. */
    val title: String = "",
)
