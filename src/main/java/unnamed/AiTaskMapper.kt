package unnamed

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Makes the app's task of a task in the planner's answer. A task that changes or deletes one of the
 * user's tasks (by its id) starts from that task; a new one gets a new id, made now. The task
 * type places it: in the inbox (no day), on its day all day, or on its day at its start (hours as a
 * fraction), lasting its duration or from start to end; its subtasks in their order. A change
 * without a type or start keeps the task's place, and its day and start where it gives none.
 */
class AiTaskMapper {
    /** The task's key (its id) and the app's task; a task without title, or with a bad day or time, fails. */
    suspend fun map(result: ChatGptResultTask, holder: MultiTypeHolder): Pair<String, Task> {
        val original = if (result.updateAction == UpdateAction.Update || result.updateAction == UpdateAction.Delete) {
            result.id?.let { holder.repository.getTask(it) } ?: throw TaskMappingError("No task ${result.id} to change")
        } else {
            null
        }
        val title = result.title ?: original?.title ?: throw TaskMappingError("The task has no title")
        val now = holder.clock.now(null)
        val type = result.taskType ?: if (result.start != null) TaskType.Timed else if (original != null && !original.isInInbox) {
            if (original.isAllDay) TaskType.AllDay else TaskType.Timed
        } else if (result.day != null) TaskType.AllDay else TaskType.Inbox
        val day = if (type == TaskType.Inbox) {
            null
        } else {
            parse("day", result.day) { LocalDate.parse(it) }?.toString() ?: original?.day ?: now.toLocalDate().toString()
        }
        val start = if (type == TaskType.Timed) {
            val time = parse("start", result.start) { LocalTime.parse(it) }
            time?.let { it.hourOfDay + it.minuteOfHour / 60f }
                ?: original?.takeIf { !it.isInInbox && !it.isAllDay }?.start
                ?: throw TaskMappingError("The task has no start")
        } else {
            original?.start ?: 0f
        }
        val end = parse("end", result.end) { LocalTime.parse(it) }
        val duration = result.duration
            ?: end?.let { (it.hourOfDay * 60 + it.minuteOfHour) - Math.round(start * 60) }
            ?: original?.duration
            ?: 0
        val id = original?.taskId ?: holder.ids.generate()
        val created = original?.createdAt ?: now.withZone(DateTimeZone.UTC)
        val subtasks = result.subtasks?.mapIndexed { index, item ->
            val subtask = item as AiSubtask
            Subtask(index, null, holder.ids.generate(), id, subtask.title, created, if (subtask.isCompleted) created else null, null, false)
        } ?: original?.subtasks ?: emptyList()
        val task = Task(
            id, created, if (original != null) now.withZone(DateTimeZone.UTC) else null,
            result.isDeleted == true || result.updateAction == UpdateAction.Delete, "", original?.replicationRevision ?: "",
            original?.type ?: TaskLabels.Normal, title, original?.symbol ?: TaskSymbol("sparkles", "auto_awesome"), false, start,
            original?.orderIndex, duration, day, type == TaskType.Inbox, type == TaskType.AllDay, result.notes ?: original?.note ?: "",
            original?.color ?: ThemeData(ListType.Day), RecurrenceType.Once, 1, "", "", 0, emptyList(),
            if (result.isCompleted == true) now.withZone(DateTimeZone.UTC) else null, emptyList(), EnergyLevel.Neutral,
            result.timeZone, null, false, false, false, null, subtasks, emptyList(), TaskMetadata(), null, null, 4033,
        )
        return (result.id ?: id) to task
    }

    private fun <T> parse(field: String, text: String?, parse: (String) -> T): T? =
        try {
            text?.let(parse)
        } catch (e: IllegalArgumentException) {
            throw TaskMappingError("The task's $field \"$text\" is not valid")
        }
}
