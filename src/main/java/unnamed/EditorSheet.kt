package unnamed

/** The inbox's task sheet: hidden, or open on a task. */
sealed interface EditorSheet {
    object Hidden : EditorSheet

    data class Open(val state: TaskEditorState) : EditorSheet
}
