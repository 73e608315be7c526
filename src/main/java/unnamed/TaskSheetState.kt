package unnamed

/** Whether the home screen shows a task sheet. */
sealed interface TaskSheetState

/** No task sheet. */
object HiddenTaskSheet : TaskSheetState

/** A task sheet is shown. */
data class VisibleTaskSheet(val sheet: TaskSheet) : TaskSheetState
