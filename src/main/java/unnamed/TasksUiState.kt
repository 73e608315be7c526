package unnamed

/** The home screen's tasks of the selected day. */
sealed interface TasksUiState

/** Before the selected day's tasks are read. */
object LoadingTasks : TasksUiState

/** The selected day's tasks. */
data class TasksLoaded(val tasks: List<TaskListItem>) : TasksUiState
