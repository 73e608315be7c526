package suggestion

import java.util.Locale
import unnamed.EditorStatus
import unnamed.TaskColor
import unnamed.TaskSnapshot
import unnamed.startTime

/** The new-task form's suggestions: the user's recent tasks, and the default list. */
class SuggestionFactory {
    /** A recent task proposed again on the given day, with its title, symbol, colour and times. */
    fun fromSnapshot(snapshot: TaskSnapshot, day: String, status: EditorStatus): Suggestion {
        val task = snapshot.entity
        return Suggestion(task.title, task.symbol, TaskColor(task.color), task.startTime, task.duration, task.isAllDay, day, status)
    }

    /**
     * The default suggestions for the language. The fragment holds no default list (no titles,
     * symbols or texts for one), so there is none.
     */
    fun defaults(locale: Locale, day: String, status: EditorStatus): List<Suggestion> = emptyList()
}
