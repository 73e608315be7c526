package unnamed

/** A task's title as the editor's draft and the view entities keep it (the editor wraps a new name in it). */
data class TaskTitle(val value: String)
