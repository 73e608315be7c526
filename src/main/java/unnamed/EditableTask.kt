package unnamed

import model.RepeatType

import org.joda.time.LocalTime

/**
 * The task that the editor's form edits: what is saved (title, symbol, color, flag, tag, notes,
 * day, all-day, start, duration, repeat, alerts, subtasks) and what the form shows for the times
 * (start and end as text, the offered start times and the chosen duration). dayChanged is set
 * once the day was moved, so a save without scope detaches only this occurrence. The editor's other
 * renderings add the energy level, the inbox, a repeating task's interval, weekdays, first and
 * last day, the duration picker's settings, whether the task is stored, a new colour of the user's
 * own, the task's calendar reference, an AI suggestion, a place, links and labels (the task model
 * keeps none of these three) (EditorDrafts.kt reads them under their
 * names).
 */
data class EditableTask(
    val id: String,
    val title: String,
    val icon: TaskSymbol,
    val color: ListLocator,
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
    val energy: EnergySelection = EnergySelection(EnergyLevel.entries, EnergyLevel.Neutral, 0),
    val isInbox: Boolean = false,
    val interval: Int = 1,
    val daysOfWeek: List<WeekDayName> = emptyList(),
    val endRange: DayInfo? = null,
    val firstDay: DayInfo? = null,
    val durationSettings: DurationSettings = DurationSettings(15, DurationMode.Minutes, duration),
    val persisted: Boolean = false,
    val newCustomColor: ListLocator? = null,
    val reference: CalendarReference? = null,
    val suggestion: TaskSuggestion? = null,
    val location: LocationInfo? = null,
    val attachments: List<String> = emptyList(),
    val labels: List<String> = emptyList(),
    val syncing: Boolean = false,
    val failed: Boolean = false,
) {
    fun isRepeating(): Boolean = repeat != RepeatType.Once
}
