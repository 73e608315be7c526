package unnamed

/*
 * The task editor's states under the names that its other renderings (the action dispatcher and
 * its actions, the save and sharing steps) give them: one state flow, uiState, and one draft, the
 * form's EditableTask.
 */

typealias EditState = EditorUiState.EditTask

typealias Edit = EditorUiState.EditTask

typealias DraftState = EditorUiState.EditTask

typealias ErrorReporterSource = EditorUiState.EditTask

typealias EmptyState = EditorUiState.Empty

typealias TaskDraft = EditableTask

typealias EventDraft = EditableTask

typealias DraftRecord = EditableTask

/** Where an edit ends: closed without saving, left as it was, or saved (the saved task's day). */
sealed class EditorState : EditorUiState() {
    data object Cancelled : EditorState()

    data object Idle : EditorState()

    data class Saved(val text: String) : EditorState()
}

/** The edit state with another task (the form's name for its draft). */
fun EditorUiState.EditTask.copy(task: EditableTask): EditorUiState.EditTask = copy(draft = task)
