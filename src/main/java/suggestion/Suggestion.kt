package suggestion

import org.joda.time.LocalTime
import unnamed.EditorStatus
import unnamed.TaskColor
import unnamed.TaskSymbol

/** A task that the new-task form proposes: what a task made from it takes, on its day. */
data class Suggestion(
    val title: String,
    val icon: TaskSymbol,
    val color: TaskColor,
    val startTime: LocalTime,
    val duration: Int,
    val isAllDay: Boolean,
    val day: String,
    val status: EditorStatus,
)
