package unnamed

import model.RepeatType
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/*
 * The editor's draft as its other renderings (the action dispatcher, the save, sharing and
 * suggestion steps) read and copy it: the form's EditableTask under their names. Times are given
 * there as a day offset from the task's day with a time of day; the form keeps a start and a
 * duration.
 */

/** The task's day and the first or last day of a repeating task: a day key with the names the form shows. */
typealias EndRange = DayInfo

/** A symbol by its id and its pack. */
fun TaskIcon(iconId: String, iconSource: String): TaskSymbol = TaskSymbol(iconSource, iconId)

/** A subtask of the form, as the dispatcher adds one. */
typealias AlertKey = EditorSubtaskItem

/** The chosen duration. */
typealias SequenceSelection = DurationOption

/** A title typed as text. */
typealias RawText = String

/** The energy levels offered, the one picked, and the energy the task takes (the level over its minutes). */
data class EnergySelection(val options: List<EnergyLevel>, val level: EnergyLevel, val score: Int)

/** How the duration picker offers durations: in steps of minutes or hours. */
enum class DurationMode {
    Minutes,
    Hours,
}

/** The duration picker's settings: its step, its mode and the value it shows for the duration. */
data class DurationSettings(val base: Int, val mode: DurationMode, val value: Int)

/** The task's event in a connected calendar, by id. */
data class CalendarReference(val id: String)

/** A task that the AI planner proposes for the draft. */
data class TaskSuggestion(val title: String, val startTime: LocalTime, val duration: Int)

/** When a repeating task's occurrence is: its date, none once the task's first day moved. */
data class OccurrenceRef(val date: LocalDate?) {
    fun withDate(date: LocalDate?): OccurrenceRef = OccurrenceRef(date)
}

/** How a task repeats as the duration picker keeps it: the repeat, its interval and the days that an occurrence spans. */
data class RecurrenceConfig(val frequency: RepeatType, val rule: Int, val days: Int)

/** The draft's day as its save and sharing steps read it: its date, its zone and its texts. */
data class DraftSchedule(
    val date: String,
    val dateText: String,
    val timeLabel: String,
    val zoneId: String,
    val calendarId: String,
)

/** When and where a new task was made. */
data class CreationStamp(
    val time: DateTime,
    val day: String,
    val zoneId: String,
    val week: String,
    val month: String,
    val year: String,
)

/** The day key of the day. */
val DayInfo.dateKey: String get() = value

/** The start of the day. */
val DayInfo.dateTime: DateTime get() = parseDate(value)

/** The day's date. */
val DayInfo.localDate: LocalDate get() = parseDate(value).toLocalDate()

val DayInfo.text: String get() = value

/** The form's start is on the task's day. */
val EditableTask.startDay: Int get() = 0

/** The day offset and the time of day at which the task ends. */
val EditableTask.endDay: Int get() = (startTime.millisOfDay / 60_000 + duration) / MINUTES_OF_DAY

val EditableTask.endTime: LocalTime get() = startTime.plusMinutes(duration)

/** The task's length in minutes: the start and alert steps count the end from the start by it (a copy's durationDays is the end's day offset). */
val EditableTask.durationDays: Int get() = duration

val EditableTask.durationTime: LocalTime get() = endTime

val EditableTask.startTimeText: String get() = startText

val EditableTask.endTimeText: String get() = endText

/** The alerts under the renderings' other names. */
val EditableTask.reminders: List<Alert> get() = alerts

val EditableTask.slots: List<Alert> get() = alerts

val EditableTask.allDay: Boolean get() = isAllDay

val EditableTask.recurringInterval: Int get() = interval

val EditableTask.recurringDaysOfWeek: List<WeekDayName> get() = daysOfWeek

val EditableTask.recurrenceEndRange: DayInfo? get() = endRange

/** A repeating task's first day: the day it was moved to, else the task's day. */
val EditableTask.startDate: DayInfo get() = firstDay ?: day

/** The last day that ending the repetition offers first: the first day. */
val EditableTask.defaultRecurrenceEndRange: DayInfo get() = startDate

val EditableTask.date: DayInfo get() = day

val EditableTask.occurrence: OccurrenceRef get() = OccurrenceRef(if (dayChanged || day.value.isEmpty()) null else day.localDate)

val EditableTask.recurringTaskIcon: TaskSymbol get() = icon

val EditableTask.recurrence: RecurrenceConfig get() = RecurrenceConfig(repeat, interval, endDay)

val EditableTask.durationItems: List<TimeOption> get() = timeOptions

val EditableTask.timeRows: List<TimeOption> get() = timeOptions

val EditableTask.durationSelection: DurationOption get() = durationOption

val EditableTask.durationLabel: String get() = endText

val EditableTask.usesCustomPalette: Boolean get() = color is PlainListLocator

val EditableTask.customColor: ListLocator? get() = color as? PlainListLocator

val EditableTask.remindersEdited: Boolean get() = alerts.any { it.type == AlertType.Custom || it.type == AlertType.Time }

val EditableTask.repeatMode: RepeatType get() = repeat

val EditableTask.schedule: DraftSchedule
    get() = DraftSchedule(day.value, day.value, if (isAllDay) "" else startText, "", "")

fun EditableTask.isPersisted(): Boolean = persisted

fun EditableTask.isRecurring(): Boolean = isRepeating()

fun EditableTask.isTimed(): Boolean = !isAllDay && !isInbox

const val MINUTES_OF_DAY = 24 * 60

/** Minutes from the start of the task's day to a time of the day at a day offset. */
fun minutesOf(day: Int, time: LocalTime): Int = day * MINUTES_OF_DAY + time.millisOfDay / 60_000

/**
 * The draft with the fields that the renderings set under their own names: a start and an end
 * (each a day offset and a time) set the start and the duration, the end alone (durationTime,
 * durationDays) the duration; reminders and slots are the alerts; a null duration keeps the one
 * the draft has; a title is a TaskTitle or text; the occurrence's date, cleared, marks the day
 * as moved; another day with no first day given is also the first day (a series split from it).
 */
fun EditableTask.copy(
    id: String = this.id,
    title: Any? = this.title,
    day: DayInfo = this.day,
    color: ListLocator = this.color,
    isAllDay: Boolean = this.isAllDay,
    allDay: Boolean = isAllDay,
    isInbox: Boolean = this.isInbox,
    duration: Int? = this.duration,
    startTime: LocalTime = this.startTime,
    startDay: Int = 0,
    endTime: LocalTime? = null,
    endDay: Int = 0,
    durationTime: LocalTime? = endTime,
    durationDays: Int = endDay,
    startText: String? = null,
    startTimeText: String? = startText,
    endText: String? = null,
    endTimeText: String? = endText,
    durationLabel: String? = endTimeText,
    durationItems: List<TimeOption> = this.timeOptions,
    timeRows: List<Any> = durationItems,
    durationSelection: DurationOption? = null,
    selectedDuration: Int? = null,
    durationSettings: DurationSettings = this.durationSettings,
    reminders: List<Alert> = this.alerts,
    slots: List<Alert> = reminders,
    startDate: DayInfo? = this.firstDay.takeIf { day == this.day },
    recurrenceEndRange: DayInfo? = this.endRange,
    occurrence: OccurrenceRef = this.occurrence,
    recurringTaskIcon: TaskSymbol = this.icon,
    recurrence: RecurrenceConfig? = null,
    repeatMode: RepeatType = this.repeat,
    schedule: DraftSchedule? = null,
    remindersEdited: Boolean = false,
    reference: CalendarReference? = this.reference,
    creationStamp: CreationStamp? = null,
    suggestion: TaskSuggestion? = this.suggestion,
    newCustomColor: ListLocator? = this.newCustomColor,
    recurringInterval: Int = this.interval,
    recurringDaysOfWeek: List<WeekDayName> = this.daysOfWeek,
): EditableTask {
    val start = startTime.withSecondOfMinute(0).withMillisOfSecond(0)
    val end = durationTime
    val minutes = when {
        end != null -> minutesOf(durationDays, end) - minutesOf(startDay, start)
        selectedDuration != null -> selectedDuration
        duration != null -> duration
        else -> this.duration
    }
    val text = when (title) {
        is TaskTitle -> title.value
        is String -> title
        else -> this.title
    }
    val scheduleDay = schedule?.date?.takeIf { it != day.value }?.let { dayInfoOf(it) } ?: day
    return copy(
        id = id,
        title = text,
        day = if (creationStamp != null && scheduleDay.value.isEmpty()) dayInfoOf(creationStamp.day) else scheduleDay,
        dayChanged = occurrence.date == null && day.value.isNotEmpty(),
        color = color,
        isAllDay = allDay,
        isInbox = isInbox,
        icon = recurringTaskIcon,
        startTime = start,
        startText = startTimeText ?: this.startText,
        endText = durationLabel ?: this.endText,
        duration = minutes,
        durationOption = durationSelection ?: DurationOption(minutes),
        timeOptions = timeRows.map { if (it is TimeItem) TimeOption(it.startTime, it.startText, it.endText, it.duration) else it as TimeOption },
        durationSettings = durationSettings,
        alerts = slots,
        repeat = recurrence?.frequency ?: repeatMode,
        interval = recurrence?.rule ?: recurringInterval,
        daysOfWeek = recurringDaysOfWeek,
        firstDay = startDate,
        endRange = recurrenceEndRange,
        reference = reference,
        suggestion = suggestion,
        newCustomColor = newCustomColor,
    )
}

/** The names that the form shows for a day key. */
fun dayInfoOf(day: String): DayInfo {
    if (day.isEmpty()) return DayInfo("", "", "", "")
    val date = parseDate(day)
    return DayInfo(day, date.dayOfWeek().asText, date.dayOfMonth.toString(), date.monthOfYear().asText)
}
