package unnamed

import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.EventEntity
import com.obvanex.database.model.RecurringOccurrenceEntity
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SharedTaskIntentEntity
import com.obvanex.database.model.SingleTaskEntity
import com.obvanex.database.model.SubtaskEntity
import org.joda.time.LocalTime

/**
 * Maps the task model to the rows of the task database and back: a one-time task to a `tasks`
 * row, a repeating one to a `recurring` row, with their subtasks, alerts, calendar events and
 * occurrences. The symbol is stored as "packId/symbolId", the color as its theme color's key, its hex
 * text ("#RRGGBB") or its plain value, and the week days as one column each.
 */
class TaskMapper {

    fun toEntity(task: Task): SingleTaskEntity = SingleTaskEntity(
        task.taskId, task.type.kind, task.title, symbolText(task.symbol), task.isSymbolSet, colorText(task.color),
        task.start, task.timezone, task.duration, task.orderIndex, task.day, task.isInInbox, task.isAllDay,
        task.note, task.completedAt, task.createdAt, task.modifiedAt, task.isSyncDeleted, task.energyLevel.value,
        null, task.assumeRemoteRevision ?: "", task.replicationRevision, task.calendarDayIndex,
        task.isReminderDetached, task.isHidden, task.isHiddenFromOthers, task.alertSound, task.metadata,
        task.sharedGroupId, stringList(task.sharedWith), task.serverBaseline, task.serverReceivedAt,
    )

    /** A repeating task's recurring row (the repository's update path writes it). */
    fun toUpdate(task: Task): RecurringTaskEntity {
        val days = task.daysOfWeek
        val phase = task.recurrencePhase
        return RecurringTaskEntity(
            task.taskId, task.type.kind, task.title, symbolText(task.symbol), task.isSymbolSet,
            colorText(task.color), task.start, task.timezone, task.duration, task.isAllDay, task.note,
            task.recurringType.kind, task.interval, task.dayOfMonth, WeekDayName.Monday in days,
            WeekDayName.Tuesday in days, WeekDayName.Wednesday in days, WeekDayName.Thursday in days,
            WeekDayName.Friday in days, WeekDayName.Saturday in days, WeekDayName.Sunday in days, task.startDay,
            task.endDay, task.createdAt, task.modifiedAt, task.isSyncDeleted, task.energyLevel.value, null,
            task.assumeRemoteRevision ?: "", task.replicationRevision, task.calendarDayIndex,
            task.isReminderDetached, task.isHidden, task.alertSound, task.metadata, task.sharedGroupId,
            stringList(task.sharedWith), task.isHiddenFromOthers, task.sharedLifecycleId,
            task.sharedStructureRevision, task.recurrenceRevision, phase.anchor, phase.weekStart, phase.dayOfMonth,
            task.serverReceivedAt, task.serverBaseline,
        )
    }

    /** A one-time task: it repeats Once, every day, from its own day, with no end and no week days. */
    fun toTask(entry: TaskEntry): Task {
        val row = entry.task
        return Task(
            row.id, row.createdAt, row.modifiedAt, row.isDeleted, row.remoteRevision, row.localRevision,
            TaskLabels.of(row.type), row.title, symbolOf(row.symbol), row.isSymbolSet, row.start, row.orderIndex,
            row.duration, row.day, row.isInInbox, row.isAllDay, row.note, colorOf(row.color), RecurrenceType.Once, 1,
            row.day, "", 0, emptyList<WeekDayName>(), row.completedAt, false, entry.alerts.map { toAlert(it) },
            energyOf(row.energyLevel), row.timezone, row.calendarDayIndex, row.isReminderDetached, row.isHidden,
            row.isHiddenFromOthers, row.alertSound, subtasksOf(entry.subtasks), entry.events.map { toEvent(it) },
            emptyList<RecurringOccurrence>(), row.metadata, row.sharedGroupId, row.sharedWith, row.serverBaseline,
            row.serverReceivedAt, null, 0L, 0L, RecurrencePhase(null, null, null), false, null,
        )
    }

    /** A repeating task: rows carry no order index, day or inbox flag, so -1, "" and false. */
    fun toTask(entry: RecurringTaskEntry): Task {
        val row = entry.recurring
        val days = ArrayList<WeekDayName>()
        if (row.sunday) days.add(WeekDayName.Sunday)
        if (row.monday) days.add(WeekDayName.Monday)
        if (row.tuesday) days.add(WeekDayName.Tuesday)
        if (row.wednesday) days.add(WeekDayName.Wednesday)
        if (row.thursday) days.add(WeekDayName.Thursday)
        if (row.friday) days.add(WeekDayName.Friday)
        if (row.saturday) days.add(WeekDayName.Saturday)
        return Task(
            row.id, row.createdAt, row.modifiedAt, row.isDeleted, row.remoteRevision, row.localRevision,
            TaskLabels.of(row.type), row.title, symbolOf(row.symbol), row.isSymbolSet, row.start, -1, row.duration,
            "", false, row.isAllDay, row.note, colorOf(row.color), RecurrenceType.of(row.recurringType),
            row.interval, row.startDay, row.endDay, row.dayOfMonth, days.toList(), null, false,
            entry.alerts.map { toAlert(it) }, energyOf(row.energyLevel), row.timezone, row.calendarDayIndex,
            row.isReminderDetached, row.isHidden, row.isHiddenFromOthers, row.alertSound,
            subtasksOf(entry.subtasks), entry.events.map { toEvent(it) },
            entry.occurrences.sortedBy { it.occurrence.day }.map { it.toOccurrence() }, row.metadata,
            row.sharedGroupId, row.sharedWith, row.serverBaseline, row.serverReceivedAt, row.sharedLifecycleId,
            row.sharedStructureRevision, row.recurrenceRevision,
            RecurrencePhase(row.recurrenceAnchorDay, row.recurrenceWeekStart, row.recurrenceDayOfMonth), false, null,
        )
    }

    /**
     * Every task row (TaskEntry) as the task model, with the subtasks that point at it in their
     * order, shared as its pending intents leave it (withIntents).
     */
    fun toTasks(taskRows: List<*>, subtaskRows: List<SubtaskEntity>, intentRows: List<SharedTaskIntentEntity>): List<Task> {
        val subtasks = subtaskRows.map { toSubtask(it) }.groupBy { it.taskId }
        val intents = intentRows.map { it.toIntent() }
        return taskRows.map { row ->
            val task = toTask(row as TaskEntry)
            val own = subtasks[task.taskId].orEmpty().sortedBy { it.orderIndex }
            Task.copy(task, null, null, null, false, null, null, null, null, 0f, null, 0, null, false, false, null, null,
                0, null, null, 0, null, null, false, null, null, null, false, own, -1, 16).withIntents(intents)
        }
    }

    fun toSubtask(row: SubtaskEntity): Subtask = Subtask(
        row.orderIndex, row.syncOrder, row.id, row.taskId, row.title, row.createdAt, row.completedAt,
        row.modifiedAt, row.isDeleted,
    )

    fun toAlert(row: AlertEntity): EventEntry = EventEntry(
        row.id, row.taskId, AlarmKind.entries.firstOrNull { it.key == row.type } ?: AlarmKind.None, row.offset,
        row.time?.let { alertTimeOf(it) },
    )

    fun toEvent(row: EventEntity): EventSource = EventSource(row.id, row.taskId, row.device, row.source)

    /** Subtasks in their order. */
    private fun subtasksOf(rows: List<SubtaskEntity>): List<Subtask> = rows.map { toSubtask(it) }.sortedBy { it.orderIndex }

    private fun energyOf(value: Int): EnergyLevel = EnergyLevel.entries.firstOrNull { it.value == value } ?: EnergyLevel.Neutral

    /** "packId/symbolId" as a symbol; a bare name stands for both. */
    fun symbolOf(text: String): TaskSymbol {
        val parts = text.split("/")
        return if (parts.size == 2) TaskSymbol(parts[0], parts[1]) else TaskSymbol(text, text)
    }

    private fun symbolText(symbol: TaskSymbol): String = "${symbol.packId}/${symbol.symbolId}"

    /** Text without a leading "#" is a theme color's key, else a plain value; "#…" is a color of its own. */
    fun colorOf(text: String): ListLocator = if (!text.startsWith("#")) {
        val theme = ListType.entries.firstOrNull { it.key == text }
        if (theme != null) ThemeData(theme) else PlainListLocator(text)
    } else {
        ColorSpec(text)
    }

    /** The theme color's key, the hex text without its alpha byte ("#AARRGGBB"), or the plain value. */
    fun colorText(color: ListLocator): String = when (color) {
        is ThemeData -> color.color.key
        is ColorSpec -> if (color.hex.startsWith("#") && color.hex.length == 9) "#${color.hex.substring(3)}" else color.hex
        is PlainListLocator -> color.value
        else -> throw NoWhenBranchMatchedException()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stringList(list: List<*>?): List<String> = (list ?: emptyList<String>()) as List<String>
}

/** An occurrence row with its subtask states as the occurrence model. */
fun OccurrenceWithSubtasks.toOccurrence(): RecurringOccurrence = RecurringOccurrence(
    occurrence.id, occurrence.createdAt, occurrence.modifiedAt, occurrence.remoteRevision, occurrence.localRevision,
    occurrence.isDeleted, occurrence.recurringId, occurrence.day, occurrence.orderIndex, occurrence.isDetached,
    occurrence.detachedTask, occurrence.completedAt,
    subtaskOccurrences.map {
        SubtaskOccurrence(it.id, it.subtaskId, it.occurrenceId, it.completedAt, it.createdAt, it.modifiedAt, it.isDeleted)
    },
    occurrence.metadata, occurrence.sharedGroupId, occurrence.sharedLifecycleId, occurrence.recurrenceRevision,
    occurrence.serverReceivedAt, occurrence.serverBaseline,
)

/** An alert's stored time of day (hours) as the minute it stands for. */
fun alertTimeOf(hours: Float): LocalTime = encodeAmount(hours).let { LocalTime(it / 60, it % 60) }

fun Subtask.toEntity(): SubtaskEntity =
    SubtaskEntity(subtaskId, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted, syncOrder)

fun EventEntry.toEntity(): AlertEntity =
    AlertEntity(id, taskId, kind.key, offset, time?.let { it.hourOfDay + it.minuteOfHour / 60f })

fun EventSource.toEntity(): EventEntity = EventEntity(id, taskId, device, source)

fun RecurringOccurrence.toEntity(): RecurringOccurrenceEntity = RecurringOccurrenceEntity(
    id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isSyncDeleted,
    assumeRemoteRevision ?: "", replicationRevision, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision,
    serverReceivedAt, serverBaseline,
)

fun SubtaskOccurrence.toEntity(): RecurringSubtaskOccurrenceEntity =
    RecurringSubtaskOccurrenceEntity(id, subtaskId, occurrenceId, completedAt, createdAt, updatedAt, isDeleted)
