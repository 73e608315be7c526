/*
 * Builds ordered maps of string keys to values that describe a Task. buildTaskParams always emits
 * ten base keys (id, kind, color, icon, recurrence, completion, notes, subtasks, symbol, energy
 * level), then adds recurrence, schedule, event-source, alert and sound keys only when the task's
 * state calls for them. buildDeleteParams, buildSubtaskUpdateParams and buildTaskUpdateParams each
 * copy that map, add task_source from getTaskSource, then add their own keys. The update builder
 * compares a previous and a current Task and lists every aspect that differs. No state is kept
 * between calls.
 */
package unnamed

import org.joda.time.DateTime

object CommonUtils {
    /**
     * Only the first event decides: a source equal to "calendar" gives "calendar", any other
     * source gives "reminder", and an empty event list gives "local". The cast throws
     * ClassCastException if the first event is not an EventSource.
     */
    fun getTaskSource(task: Task): String {
        if (task.events.isNotEmpty()) {
            return if ((task.events.first() as EventSource).source == "calendar") {
                "calendar"
            } else {
                "reminder"
            }
        } else {
            return "local"
        }
    }

    /**
     * Returns null in two cases: the color is none of ThemeData, CommentSegment or
     * PlainListLocator, or an alert kind has an ordinal above 4. In both cases
     * ErrorLogger.noBranchMatched runs first.
     */
    fun buildTaskParams(task: Task, startAt: String, endAt: String): LinkedHashMap<String, Any?>? {
        val events = task.events
        val day = task.day
        val inInbox = task.isInInbox
        val duration = task.duration
        val alerts = task.alerts
        val idPair = DayLabel("task_id", task.taskId)
        val kindPair = DayLabel("task_type", task.scheduleKind())
        val color = task.color
        val colorValue: String = if (color is ThemeData) {
            color.color.key
        } else if (color is CommentSegment) {
            color.value
        } else if (color is PlainListLocator) {
            color.value
        } else {
            ErrorLogger.noBranchMatched()
            return null
        }
        val colorPair = DayLabel("task_color", colorValue)
        val iconPair = DayLabel("task_icon", task.symbol.packId)
        val recurringPair = DayLabel("task_is_recurring", task.isRecurring())
        val completedPair = DayLabel("task_completed", task.isCompleted())
        val hasNotes = task.note.length > 0
        val notesPair = DayLabel("task_task_has_notes", hasNotes)
        val subtasksPair = DayLabel("task_subtasks_amount", task.subtasks.size)
        val symbolPair = DayLabel("task_symbol_is_set", task.isSymbolSet)
        val energyPair = DayLabel("task_energy_level", task.energyLevel.value)
        // LinkedHashMap keeps insertion order, so these ten keys always come first and every
        // conditional key below is appended after them.
        val map = linkedMapOf<String, Any?>(*
            arrayOf(idPair, kindPair, colorPair, iconPair, recurringPair, completedPair, notesPair, subtasksPair, symbolPair, energyPair)
        )
        if (task.isRecurring()) {
            map.put("task_recurrence_unit", task.recurringType.name)
            map.put("task_recurrence_interval", task.interval)
            map.put("task_recurring_has_end", task.endDay.length > 0)
        }
        // A timed task reports start, end, optional timezone, duration and task.start as a Double;
        // an untimed task that is in the inbox reports only its duration.
        if (task.isTimed()) {
            map.put("task_start_at", startAt)
            map.put("task_end_at", endAt)
            val timezone = task.timezone
            if (timezone != null) {
                map.put("task_timezone", timezone)
            }
            map.put("task_duration", duration)
            map.put("task_time", task.start.toDouble())
        } else if (inInbox) {
            map.put("task_duration", duration)
        }
        // The relative day is counted from the current instant to the task's day, and only for a
        // non-empty day outside the inbox.
        if (!inInbox && day.length > 0) {
            map.put("task_relative_day", AppUtils2.daysBetween(DateTime(), day))
        }
        if (events.isNotEmpty()) {
            val source = (events.first() as EventSource).source
            map.put("task_event_source", source)
            if (source == "reminder") {
                map.put("task_is_detached", task.isReminderDetached)
            }
        }
        // No alerts gives "default". If any alert has kind None, task_alerts is left out entirely.
        // Otherwise each alert becomes a label: a start alert and an alert at offset 15 give
        // ["start", "offset-15"], and a time alert at 9:05 gives "time-9:5", because the hour and
        // minute are joined without padding. A null time gives "time-null:null".
        if (task.isTimed() || task.isAllDay) {
            if (alerts.isEmpty()) {
                map.put("task_alerts", "default")
            } else if ((alerts as List<EventEntry>).none { it.kind == AlarmKind.None }) {
                val labels = ArrayList<String>(alerts.size)
                for (alert in alerts) {
                    val time = alert.time
                    val label = when (alert.kind.ordinal) {
                        0 -> "start"
                        1 -> "end"
                        2 -> "offset-" + alert.offset
                        3 -> {
                            val hour = time?.hourOfDay
                            val minute = time?.minuteOfHour
                            "time-" + hour + ":" + minute
                        }
                        4 -> "none"
                        else -> {
                            ErrorLogger.noBranchMatched()
                            return null
                        }
                    }
                    labels.add(label)
                }
                map.put("task_alerts", labels.toList())
            }
        }
        val alertSound = task.alertSound
        if (alertSound != null) {
            map.put("task_alert_sound", alertSound)
        }
        return map
    }

    fun buildDeleteParams(task: Task, deleteOption: String?, startAt: String?, endAt: String?): LinkedHashMap<String, Any?> {
        // Both times must be non-null and buildTaskParams must return a map, or the !! operators
        // throw NullPointerException; delete_option is added only when given.
        val params = LinkedHashMap<String, Any?>(buildTaskParams(task, startAt!!, endAt!!)!!)
        params["task_source"] = getTaskSource(task)
        if (deleteOption != null) {
            params["delete_option"] = deleteOption
        }
        return params
    }

    fun buildSubtaskUpdateParams(task: Task, completed: Boolean, startAt: String, endAt: String): LinkedHashMap<String, Any?> {
        val params = LinkedHashMap<String, Any?>(buildTaskParams(task, startAt, endAt)!!)
        params["task_source"] = getTaskSource(task)
        params["update_type"] = if (completed) "subtask_completed" else "subtask_uncompleted"
        return params
    }

    fun buildTaskUpdateParams(task: Task, previous: Task, startAt: String, endAt: String): LinkedHashMap<String, Any?> {
        val params = LinkedHashMap<String, Any?>(buildTaskParams(task, startAt, endAt)!!)
        params["task_source"] = getTaskSource(task)

        val previousDuration = previous.duration
        val previousInInbox = previous.isInInbox

        val updateTypes = ArrayList<String>()
        val wasCompleted = if (previous.completedAt != null) 1 else 0
        val completedAt = task.completedAt
        val duration = task.duration
        // Completion is compared only as set versus unset, so a changed completedAt timestamp on a
        // task that stays completed adds no tag.
        if (wasCompleted != (if (completedAt != null) 1 else 0)) {
            updateTypes.add(if (completedAt != null) "task_completed" else "task_uncompleted")
        }
        if (previous.title != task.title) {
            updateTypes.add("title_changed")
        }
        if (previous.note != task.note) {
            updateTypes.add("notes_changed")
        }
        if (previous.symbol.packId != task.symbol.packId || previous.isSymbolSet != task.isSymbolSet) {
            updateTypes.add("icon_changed")
        }
        if (previous.color != task.color) {
            updateTypes.add("color_changed")
        }
        if (previous.scheduleKind() != task.scheduleKind()) {
            updateTypes.add("type_changed")
        }
        if (previous.energyLevel !== task.energyLevel) {
            updateTypes.add("energy_level_changed")
        }
        if (previous.subtasks != task.subtasks) {
            updateTypes.add("subtasks_changed")
        }
        if (previous.recurringType !== task.recurringType || previous.interval != task.interval) {
            updateTypes.add("recurrence_changed")
        }

        val inInbox = task.isInInbox
        // Date, start, duration, timezone and alert differences are recorded only when the task is
        // outside the inbox both before and after. Moving a task into or out of the inbox records
        // none of them. When it is in the inbox both times, only a duration change is recorded.
        if (!inInbox && !previousInInbox) {
            if (previous.day != task.day) {
                updateTypes.add("date_changed")
            }
            if (previous.start != task.start) {
                updateTypes.add("start_time_changed")
            }
            if (previousDuration != duration) {
                updateTypes.add("duration_changed")
            }
            if (previous.timezone != task.timezone) {
                updateTypes.add("timezone_changed")
            }
            if (previous.alerts != task.alerts) {
                updateTypes.add("alerts_changed")
            }
        } else if (inInbox && previousInInbox && previousDuration != duration) {
            updateTypes.add("duration_changed")
        }
        if (previous.alertSound != task.alertSound) {
            updateTypes.add("alert_sound_changed")
        }

        // update_type holds the tags in the order they were checked; when nothing differs it is an
        // empty list, not a missing key.
        params["update_type"] = updateTypes
        return params
    }

}
