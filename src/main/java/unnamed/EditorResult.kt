package unnamed

/**
 * What the editor tells its screen about saving: nothing yet (EmptyTags), a saved task's day
 * (CreateHintState), or a question for the scope of a change to a repeating task
 * (UpdateScopeRequest).
 */
sealed interface EditorResult

/** Nothing to tell: before a save, and after the scope question is cancelled. */
object EmptyTags : EditorResult

/** A task was saved on this day. */
data class CreateHintState(val day: String) : EditorResult

/** A repeating task was changed: the screen asks which occurrences the change is for. */
object UpdateScopeRequest : EditorResult
