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
    val order: Int = 0,
    val createdAt: org.joda.time.DateTime? = null,
    val isNew: Boolean = false,
) {
    /** A new, empty subtask as the editor's dispatcher adds one: its place in the list, when it was made, and whether its task is new. */
    constructor(id: String, order: Int, createdAt: org.joda.time.DateTime, title: String?, parentId: String?, checked: Boolean, isNew: Boolean) :
        this(id, title ?: "", checked, null, order, createdAt, isNew)

    /** Done on the selected day where the day keeps a state, else as the subtask is. */
    val isDone: Boolean get() = dayState ?: checked
}
