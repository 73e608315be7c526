package unnamed

import suggestion.Suggestion

/**
 * The task editor's state. The plain value stands before anything is read; Loading until the
 * loader replaces it with Empty (a new task's form, with suggestions) or EditTask (a task being
 * edited). Each hands the screen the handler of its actions. The editor's other renderings name
 * the edit state EditState (its task the draft) and the empty one EmptyState (EditorStates.kt).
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

    /** isEditMode and loading are the other renderings' flags: set while a field is edited, and while a sync runs. */
    data class EditTask(
        val screenType: TaskActionType,
        val onAction: (EditorAction) -> Unit,
        val draft: EditableTask,
        val isEditMode: Boolean = false,
        val loading: Boolean = false,
    ) : EditorUiState() {
        val task: EditableTask get() = draft
    }
}
