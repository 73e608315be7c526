package unnamed

/**
 * A subtask in the task editor's form (the editor's SubtaskItem; the timeline's SubtaskItem is
 * another class). checked is the subtask's own done state; dayState is its done state on the
 * editor's selected day for a repeating task, null when that day keeps none.
 */
data class EditorSubtaskItem(
    val id: String,
    val title: String,
    val checked: Boolean,
    val dayState: Boolean?,
) {
    /** Done on the selected day where the day keeps a state, else as the subtask is. */
    val isDone: Boolean get() = dayState ?: checked
}
