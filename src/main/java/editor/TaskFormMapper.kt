package editor

import java.util.Locale
import model.RepeatType
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import suggestion.Suggestion
import time.DateParser
import unnamed.AlarmKind
import unnamed.Alert
import unnamed.AlertType
import unnamed.Clock
import unnamed.DayInfo
import unnamed.DurationOption
import unnamed.EditableTask
import unnamed.EditorStatus
import unnamed.EditorSubtaskItem
import unnamed.EnergyLevel
import unnamed.EnergySelection
import unnamed.dayInfoOf
import unnamed.startDate
import unnamed.EventEntry
import unnamed.EventSource
import unnamed.ListLocator
import unnamed.ListType
import unnamed.RecurrencePhase
import unnamed.RecurringOccurrence
import unnamed.Subtask
import unnamed.SubtaskOccurrence
import unnamed.Task
import unnamed.TaskLabels
import unnamed.TaskMetadata
import unnamed.TaskNotes
import unnamed.TaskSnapshot
import unnamed.TaskSymbol
import unnamed.ThemeData
import unnamed.TimeOption
import unnamed.WeekDayName
import unnamed.formatTime
import unnamed.minutes
import unnamed.parseDate
import unnamed.startTime
import unnamed.type

/**
 * The task editor's form and the task model: the form's task made new, from a suggestion or from
 * a stored task, and turned back into the task, subtasks, alerts and occurrences that are stored.
 */
class TaskFormMapper(val idGenerator: unnamed.IdGenerator, val clock: Clock) {

    /** The task model of the form's task, on the form's day (a repeating task starts on it). */
    fun toEntity(task: EditableTask): Task {
        val now = clock.now()
        val repeating = task.isRepeating()
        // An inbox task (the form's inbox, or a one-time task without a day) keeps no day.
        val inbox = !repeating && (task.isInbox || task.day.value.isEmpty())
        val day = if (inbox) "" else task.day.value
        return Task(
            task.id, now, now, false, "", "", TaskLabels.Normal, task.title, task.icon, true,
            task.startTime.millisOfDay / 3_600_000f, if (repeating) -1 else 0, task.duration,
            day, inbox, task.isAllDay, task.notes.text,
            colorValue(task.color), task.repeat, task.interval, task.startDate.value.ifEmpty { day },
            task.endRange?.value ?: "", 0, task.daysOfWeek, null, false,
            task.alerts.filter { it.enabled }.map { toAlertEntity(it, task.id) }, task.energy.level, null, null,
            false, false, false, null, toSubtasks(task), emptyList<EventSource>(), emptyList<RecurringOccurrence>(),
            TaskMetadata(), null, emptyList<String>(), null, 0L, 0L, RecurrencePhase(null, null, null),
        )
    }

    /** The form's subtasks, in their order, done as the form shows them. */
    fun toSubtasks(task: EditableTask): List<Subtask> {
        val now = clock.now()
        return task.subtasks.mapIndexed { index, item ->
            Subtask(item.id, task.id, item.title, index, null, now, if (item.checked) now else null, now, 0)
        }
    }

    /** A form's alert as it is stored: at the start, at the end, minutes before the start, or at a time. */
    fun toAlertEntity(alert: Alert, taskId: String): EventEntry {
        val kind = when (alert.type) {
            AlertType.BeforeStart -> if (alert.offset == 0) AlarmKind.Start else AlarmKind.Offset
            AlertType.BeforeEnd -> AlarmKind.End
            AlertType.Custom -> AlarmKind.Offset
            AlertType.Time -> AlarmKind.Time
        }
        return EventEntry(alert.id, taskId, kind, alert.offset, alert.time)
    }

    /** An all-day task has no start or end to count from: it gets no fixed alerts. */
    fun allDayAlerts(remindersEnabled: Boolean): List<Alert> = emptyList()

    /** A timed task's alerts at its start (on while reminders are on) and at its end (off). */
    fun timedAlerts(remindersEnabled: Boolean): List<Alert> = listOf(
        offsetAlert(idGenerator.generate(), AlertType.BeforeStart, 0, remindersEnabled),
        offsetAlert(idGenerator.generate(), AlertType.BeforeEnd, 0, false),
    )

    /** A new task on the given day (none: the inbox), starting at the next quarter hour, for 15 minutes. */
    fun createTask(id: String, title: String, icon: String, locale: Locale, date: DateTime?, status: EditorStatus): EditableTask {
        val now = clock.now().toLocalTime()
        val start = now.withMillisOfDay(0).plusMinutes((now.millisOfDay / 60000 / 15 + 1) * 15)
        val parts = icon.split("/")
        val symbol = if (parts.size == 2) TaskSymbol(parts[0], parts[1]) else TaskSymbol(icon, icon)
        return form(id, title, symbol, ThemeData(ListType.Day), dayInfo(date, locale), false, start, 15,
            RepeatType.Once, timedAlerts(true), emptyList())
    }

    /** A new task made from a suggestion, on the suggestion's day. */
    fun fromSuggestion(suggestion: Suggestion): EditableTask {
        val date = if (suggestion.day.isNotEmpty()) parseDate(suggestion.day) else null
        val alerts = if (suggestion.isAllDay) allDayAlerts(true) else timedAlerts(true)
        return form(idGenerator.generate(), suggestion.title, suggestion.icon, suggestion.color.locator, dayInfo(date, Locale.getDefault()),
            suggestion.isAllDay, suggestion.startTime, suggestion.duration, RepeatType.Once, alerts, emptyList())
    }

    /** A stored task in the form, under the given id, on the given day (the stored day for a one-time task being updated), starting at start when one is given; a repeating task keeps its first day. */
    fun toEditableTask(snapshot: TaskSnapshot, id: String, status: EditorStatus, day: String, start: LocalTime?): EditableTask {
        val entity = snapshot.entity
        val formDay = if (entity.day.isNullOrEmpty() || status == EditorStatus.ADD) day else entity.day
        val stored = entity.alerts.map { storedAlert(it) }
        val fixed = if (entity.isAllDay) emptyList() else listOf(AlertType.BeforeStart, AlertType.BeforeEnd)
            .filter { type -> stored.none { it.type == type } }
            .map { offsetAlert(idGenerator.generate(), it, 0, false) }
        return form(id, entity.title, entity.symbol, entity.color,
            dayInfo(if (formDay.isNullOrEmpty()) null else parseDate(formDay), Locale.getDefault()), entity.isAllDay,
            start ?: entity.startTime, entity.duration, entity.recurringType, stored + fixed, snapshot.subtasks)
            .copy(
                notes = TaskNotes(entity.note ?: ""), isInbox = entity.isInInbox, persisted = true, interval = entity.interval,
                daysOfWeek = entity.daysOfWeek, endRange = entity.endDay?.ifEmpty { null }?.let { dayInfoOf(it) },
                firstDay = entity.startDay?.takeIf { entity.recurringType != RepeatType.Once && it.isNotEmpty() }?.let { dayInfoOf(it) },
                energy = EnergySelection(EnergyLevel.entries, entity.energyLevel, entity.energyLevel.value * entity.duration),
            )
    }

    fun colorValue(color: ListLocator): ListLocator = color

    /** An alert of the given minutes before the start that the user adds (removed, not switched off, when clicked). */
    fun offsetAlert(id: String, minutes: Int): Alert = offsetAlert(id, AlertType.Custom, minutes, true)

    fun enabledOffsetAlert(id: String, type: AlertType, offset: Int): Alert = offsetAlert(id, type, offset, true)

    fun disabledOffsetAlert(id: String, type: AlertType, offset: Int): Alert = offsetAlert(id, type, offset, false)

    /** An alert at a time of the task's day, under a new id. */
    fun timeAlert(time: LocalTime?): Alert = timeAlert(idGenerator.generate(), time, true)

    fun disabledTimeAlert(time: LocalTime?): Alert = timeAlert(idGenerator.generate(), time, false)

    /** The occurrence of the form's repeating task on the day, made now. */
    fun toInstance(task: EditableTask, day: String): RecurringOccurrence {
        val now = clock.now()
        return RecurringOccurrence(idGenerator.generate(), now, now, task.id, day, null, null, TaskMetadata())
    }

    /** A subtask's state in an occurrence: done now when the form shows it done. */
    fun toSubtaskState(subtask: EditorSubtaskItem, occurrenceId: String): SubtaskOccurrence {
        val now = clock.now()
        return SubtaskOccurrence(idGenerator.generate(), subtask.id, occurrenceId, if (subtask.isDone) now else null, now, now, false)
    }

    private fun storedAlert(entry: EventEntry): Alert =
        if (entry.type == AlertType.Time) timeAlert(entry.id, entry.time, true) else offsetAlert(entry.id, entry.type, entry.minutes, true)

    private fun offsetAlert(id: String, type: AlertType, minutes: Int, enabled: Boolean): Alert =
        Alert(id, type, enabled, minutes, 0, 0, 0, 0, null, null, "")

    private fun timeAlert(id: String, time: LocalTime?, enabled: Boolean): Alert =
        Alert(id, AlertType.Time, enabled, 0, 0, 0, 0, 0, null, time, if (time != null) clock.formatTime(time) else "")

    private fun dayInfo(date: DateTime?, locale: Locale): DayInfo = if (date == null) {
        DayInfo("", "", "", "")
    } else {
        DayInfo(unnamed.formatDate(date), DateTimeFormat.forPattern("EEEE").withLocale(locale).print(date),
            date.dayOfMonth.toString(), DateTimeFormat.forPattern("MMMM").withLocale(locale).print(date))
    }

    private fun form(
        id: String, title: String, icon: TaskSymbol, color: ListLocator, day: DayInfo, isAllDay: Boolean, start: LocalTime,
        duration: Int, repeat: RepeatType, alerts: List<Alert>, subtasks: List<EditorSubtaskItem>,
    ): EditableTask {
        val times = DateParser.range(start, if (duration > 5) 15 else 5).map {
            TimeOption(it, clock.formatTime(it), clock.formatTime(it.plusMinutes(duration)), duration)
        }
        return EditableTask(
            id, title, icon, color, false, null, TaskNotes(""), day, false, isAllDay, start, clock.formatTime(start),
            clock.formatTime(start.plusMinutes(duration)), duration, DurationOption(duration), times, repeat, true,
            alerts, subtasks,
        )
    }
}
