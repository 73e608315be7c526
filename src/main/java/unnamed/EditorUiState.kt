package unnamed

import suggestion.Suggestion

/**
 * The task editor's state. The plain value stands before anything is read; Loading until the
 * loader replaces it with Empty (a new task's form, with suggestions) or EditTask (a task being
 * edited). Each hands the screen the handler of its actions.
 */
open class EditorUiState {
    class Loading : EditorUiState()

    data class Empty(
        val screenType: TaskActionType,
        val onAction: (EditorAction) -> Unit,
        val suggestions: List<Suggestion>,
        val title: String,
        val icon: String,
    ) : EditorUiState()

    data class EditTask(
        val screenType: TaskActionType,
        val onAction: (EditorAction) -> Unit,
        val task: EditableTask,
    ) : EditorUiState()
}
