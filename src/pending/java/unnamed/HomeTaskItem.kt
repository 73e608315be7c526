package unnamed

/**
 * A task of the selected day on the home screen, with its subtasks. The name TaskItem stands for
 * another class in this package (the timeline's item), so the home screen imports this one under it.
 */
data class HomeTaskItem(
    val id: String,
    val isRecurring: Boolean,
    val isCompleted: Boolean,
    val subtasks: List<SubtaskItem>,
)
