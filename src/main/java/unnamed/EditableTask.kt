package unnamed

import model.RepeatType

import org.joda.time.LocalTime

/**
 * The task that the editor's form edits: what is saved (title, symbol, color, flag, tag, notes,
 * day, all-day, start, duration, repeat, alerts, subtasks) and what the form shows for the times
 * (start and end as text, the offered start times and the chosen duration). dayChanged is set
 * once the day was moved, so a save without scope detaches only this occurrence.
 */
data class EditableTask(
    val id: String,
    val title: String,
    val icon: TaskSymbol,
    val color: TaskColor,
    val flagged: Boolean,
    val tagId: String?,
    val notes: TaskNotes,
    val day: DayInfo,
    val dayChanged: Boolean,
    val isAllDay: Boolean,
    val startTime: LocalTime,
    val startText: String,
    val endText: String,
    val duration: Int,
    val durationOption: DurationOption,
    val timeOptions: List<TimeOption>,
    val repeat: RepeatType,
    val remindersEnabled: Boolean,
    val alerts: List<Alert>,
    val subtasks: List<EditorSubtaskItem>,
) {
    fun isRepeating(): Boolean = repeat != RepeatType.Once
}
