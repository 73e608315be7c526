package unnamed

/** An action of the home screen that the view model saves. */
sealed interface HomeAction

/** A subtask's completion was toggled. */
data class ToggleSubtaskAction(val subtask: SubtaskItem, val completed: Boolean) : HomeAction
