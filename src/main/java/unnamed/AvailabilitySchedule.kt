package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTime
import org.joda.time.LocalTime

/*
 * What the free-time search (AvailabilityCalculator) reads: the days' tasks from the task
 * repository, each day's schedule, and the day key and quarter hours of its times.
 */

/** The one-time tasks of the days (not in the inbox, deleted or hidden), with their subtasks. */
@Suppress("UNCHECKED_CAST")
fun TaskSyncRepository.observeTasks(days: List<String>): Flow<List<Task>> =
    observeTasksWithSubtasks(taskDb.tasksForDays(days) as Flow<List<TaskEntry>>)

/**
 * The schedule of each day (AtomicFileStore in its schedule role: primaryFile holds the task
 * repository): the given tasks of the day and the repeating tasks that occur on it, unless
 * deleted, hidden, or their occurrence of the day is deleted or became a task of its own.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AtomicFileStore.loadSchedule(dates: List<String>, tasks: List<Task>): Map<String, List<Task>> {
    val repository = primaryFile as TaskSyncRepository
    val bundles = (repository.taskDb.observeAllBundles() as Flow<List<RecurringTaskEntry>>).flowOn(repository.ioDispatcher).first()
    return dates.associateWith { date ->
        tasks.filter { it.day == date } + bundles.filter { bundle ->
            val occurrence = bundle.occurrences.firstOrNull { it.occurrence.day == date }?.occurrence
            !bundle.recurring.isDeleted && !bundle.recurring.isHidden && occurrence?.isDeleted != true && occurrence?.isDetached != true
        }.map { repository.listDb.toTask(it) }.filter { it.occursOn(date) }
    }
}

/** The key of the time's day, e.g. 2026-12-15. */
fun DateTime.toDateKey(): String = formatDate(this)

/** The time at the nearest whole step of the given minutes (half a step rounds up), seconds dropped. */
fun LocalTime.roundToMinutes(step: Int): LocalTime {
    val minutes = hourOfDay * 60 + minuteOfHour + (if (secondOfMinute >= 30) 1 else 0)
    return LocalTime.MIDNIGHT.plusMinutes((minutes + step / 2) / step * step)
}
