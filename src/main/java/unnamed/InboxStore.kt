package unnamed

import androidx.datastore.preferences.core.Preferences
import editor.TimeSlotFinder
import editor.copy as copyAsOwnTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/*
 * What the inbox view model asks of the app's task store, settings, clock, free-time search and
 * analytics, under the names it calls them by. Its request sender (AiClient) and profile sync
 * (ProfileSync) are the task store (TaskSyncRepository), as are its inbox mover and series editor.
 */

/** The task store as the inbox sends its completion requests to it. */
typealias AiClient = TaskSyncRepository

/** The task store as the inbox reads who its tasks are shared with and records completions. */
typealias ProfileSync = TaskSyncRepository

/** A completion request's task. */
data class TaskTarget(val taskId: String)

/** A completion request's wish: completed or not. */
data class MoveOptions(val completed: Boolean)

/** What a completion request gave: the task may take the change (MoveSucceeded), or not (MoveRefused). */
sealed interface MoveResult

data object MoveSucceeded : MoveResult

data object MoveRefused : MoveResult

/**
 * Whether the task may be completed (or not) as asked, from [source]: it is stored, not deleted,
 * and not in that state already. The completion itself is recorded by markCompleted.
 */
suspend fun TaskSyncRepository.moveTask(target: TaskTarget, source: TaskSource, options: MoveOptions): MoveResult {
    val task = getTask(target.taskId) ?: return MoveRefused
    return if (task.isSyncDeleted || task.isCompleted == options.completed) MoveRefused else MoveSucceeded
}

/** Records a task's completion (null: not completed), as a change to send; [zoneId] null: the task's own. */
suspend fun TaskSyncRepository.markCompleted(taskId: String, zoneId: String?, completedAt: DateTime?) {
    val task = getTask(taskId) ?: return
    saveTask(task.copy(completedAt = completedAt).touched())
}

/** Records an occurrence's completion (null: not completed), as a change to send. */
suspend fun TaskSyncRepository.markOccurrenceCompleted(taskId: String, zoneId: String?, occurrenceId: String, completedAt: DateTime?) {
    val occurrence = observeOccurrence(occurrenceId).first() ?: return
    saveOccurrence(occurrence.copy(completedAt = completedAt, updatedAt = DateTime.now(DateTimeZone.UTC)).advance())
}

/**
 * Who the tasks are shared with, each time they change: the people in the tasks' sharing lists
 * (connected through that sharing), in the order they first appear.
 */
fun TaskSyncRepository.observeProfile(): Flow<InboxProfile> = observeAllTasks().map { tasks ->
    InboxProfile(null, tasks.flatMap { it.sharedWith.orEmpty() }.distinct().map { InboxPerson(it, null, true) })
}

/**
 * Queues a saved task for upload. A saved task is queued already: saveTask writes its new
 * revision, which the sync sends (its rows whose revision it has not sent).
 */
suspend fun TaskSyncRepository.enqueueUpload(taskId: String) = Unit

/** The stored occurrence with this id, each time it changes; null when there is none. */
@Suppress("UNCHECKED_CAST")
fun TaskSyncRepository.observeOccurrence(occurrenceId: String): Flow<RecurringOccurrence?> =
    (taskDb.observeAllBundles() as Flow<List<RecurringTaskEntry>>).flowOn(ioDispatcher).map { bundles ->
        bundles.flatMap { it.occurrences }.firstOrNull { it.occurrence.id == occurrenceId }?.toOccurrence()
    }

/**
 * Moves a one-time task into the inbox, first in its order, with no day (as the editor's inbox
 * tasks) and no time zone (its time read in [zoneId] first), and stores it; null for a repeating
 * task, whose occurrence moves instead (updateSeries).
 */
suspend fun TaskSyncRepository.applyInboxMove(task: Task, zoneId: String): Task? {
    if (task.isRecurring) return null
    val moved = convertToZone(task, zoneId).copy(day = "", sortOrder = 0, timeZoneId = "", isInInbox = true, isAnytime = false).touched()
    saveTask(moved)
    return moved
}

/** Whether the task is a repeating one, whose days are its occurrences. */
fun TaskSyncRepository.isRecurringInstance(task: Task): Boolean = task.isRecurring

/**
 * Saves an edit of a repeating task: for all its days (the series itself), or for one day only
 * (OnlyThis: the edit becomes a one-time task of its own, and the series' occurrence on that day
 * is detached, pointing at it).
 */
suspend fun TaskSyncRepository.updateSeries(original: Task, zoneId: String, updated: Task, scope: EditScope) {
    if (scope != EditScope.OnlyThis) {
        saveTask(updated.copy(id = original.taskId).touched())
        return
    }
    // The day is the occurrence's, else today's in the zone (a series read from the store has no day).
    val day = original.occurrenceDay ?: formatDate(DateTime.now(DateTimeZone.forID(zoneId)))
    // A task of its own, its alerts under new ids (the editor's copy), where the edit placed it.
    val single = updated.copyAsOwnTask(IdGenerator.newId(), RepeatMode.Once)
        .copy(sortOrder = updated.orderIndex, isInInbox = updated.isInInbox).touched()
    saveTask(single)
    val occurrence = observeOccurrence(original.taskId, day).first().firstOrNull()
        ?: DateTime.now(DateTimeZone.UTC).let { now -> RecurringOccurrence(IdGenerator.newId(), now, now, original.taskId, day, null, null, TaskMetadata()) }
    saveOccurrence(occurrence.copy(isDetached = true, detachedTask = single.taskId).advance())
}

/** Deletes a repeating task, all its days: kept in the store, marked deleted, with its occurrences. */
suspend fun TaskSyncRepository.deleteSeries(task: Task, zoneId: String, scope: EditScope) {
    saveTask(task.copy(isDeleted = true).touched())
    clearReminders(task.taskId)
    for (occurrence in observeOccurrences(task.taskId).first()) {
        saveOccurrence(occurrence.copy(isTaskDeleted = true))
    }
}

/**
 * Leaves a repeating task that others share: this user's copy of it goes (deleteSeries); the
 * change is queued for the sync, which takes it to the others.
 */
suspend fun TaskSyncRepository.leaveShared(task: Task, zoneId: String, scope: EditScope): SyncStatus {
    deleteSeries(task, zoneId, scope)
    return SyncStatus.Queued
}

/** The task's time zone, "" when it names none. */
val Task.timeZoneId: String get() = timezone.orEmpty()

/** The shared task's group, when the task is shared. */
val Task.sharedTaskId: String? get() = sharedGroupId

/** The shared list the task belongs to: the task model has no shared lists. */
val Task.sharedListId: String? get() = null

/** The users the task is shared with, each by id (as the editor's change check compares them). */
val Task.participants: List<ParticipantOption> get() = sharedWith.orEmpty().map { ParticipantOption(it, it, it, "") }

/** Whether the task stands on a day (not in the inbox). */
fun Task.hasSchedule(): Boolean = !isInInbox

/** The task as it is stored after a change: stamped now, with a fresh revision (Task.clearedCopy). */
fun Task.touched(): Task = clearedCopy()

/** The task moved to the day of [date] in [timeZoneId], at [startHour], with its repeat. */
fun Task.copy(
    date: DateTime,
    startHour: Float,
    timeZoneId: String?,
    isInInbox: Boolean,
    isAnytime: Boolean,
    repeat: RecurrenceType,
): Task = copy(
    day = formatDate(date.withZone(timeZoneId?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault())),
    startHour = startHour, timeZoneId = timeZoneId, isInInbox = isInInbox, isAnytime = isAnytime, repeat = repeat,
)

/** The task with its day and start read in [zoneId] (unchanged when it has no day). */
fun convertToZone(task: Task, zoneId: String): Task {
    if (task.day.isNullOrEmpty()) return task
    val start = TaskParser().resolveStart(task, task.day).withZone(DateTimeZone.forID(zoneId))
    return task.copy(day = formatDate(start), startHour = hourOf(start.toLocalTime()))
}

/** The task's start and end on its day, in [zoneId]; null when it has no day. */
fun scheduleRange(task: Task, zoneId: String): Pair<DateTime, DateTime>? {
    if (task.day.isNullOrEmpty()) return null
    val zone = if (zoneId.isEmpty()) DateTimeZone.getDefault() else DateTimeZone.forID(zoneId)
    val start = TaskParser().resolveStart(task, task.day).withZone(zone)
    return start to start.plusMinutes(task.duration)
}

/** A time of day as hours. */
fun hourOf(time: LocalTime): Float = AppUtils2.timeToFloatHours(time)

/** A zone's id. */
fun zoneIdOf(zone: DateTimeZone): String = zone.id

/** The settings, each time they change. */
val PageRepository.settings: Flow<Preferences> get() = observeSettings()

/** The account's zone: the device's (no zone setting is stored). */
fun PageRepository.currentZone(): DateTimeZone = DateTimeZone.getDefault()

/** The first free time of [lengthMinutes] today in [zoneId] (the free-time search's). */
suspend fun TimeSlotFinder.nextFreeSlot(lengthMinutes: Int, zoneId: String): LocalTime =
    findAvailableTime(lengthMinutes, formatDate(DateTime.now(DateTimeZone.forID(zoneId))))

/** A time as the analytics events send it (ISO 8601). */
fun DefaultClock.format(time: DateTime): String = time.toString()

/** A task's deletion (or leaving) from [source], with its properties (AnalyticsEvents.deleted). */
fun inboxEvent(source: String, properties: Map<String, Any?>): Event = AnalyticsEvents.deleted(properties, source)

/** A task's change from [source], with its properties (AnalyticsEvents.changed). */
fun trackingEvent(source: String, properties: Map<String, Any?>): Event = AnalyticsEvents.changed(properties, source)

/** A deleted task's properties (CommonUtils.buildDeleteParams). */
fun taskProperties(task: Task, deleteOption: String? = null, start: String, end: String) =
    CommonUtils.buildDeleteParams(task, deleteOption, start, end)

/** A completion's properties (CommonUtils.buildSubtaskUpdateParams, as the timeline's occurrence completions send them). */
fun completionProperties(task: Task, completed: Boolean, start: String, end: String) =
    CommonUtils.buildSubtaskUpdateParams(task, completed, start, end)

/** A moved task's properties: what changed from [previous] (CommonUtils.buildTaskUpdateParams); the callers' two nulls are none of them. */
fun moveProperties(task: Task, previous: Task, start: String, end: String, vararg unused: Any?) =
    CommonUtils.buildTaskUpdateParams(task, previous, start, end)

/** The inbox's tips: the fragment holds none, so there are none. */
class InboxTipsRepository {
    val tips: Flow<List<String>> = kotlinx.coroutines.flow.flowOf(emptyList())
}

/** The task's place in its list (its order index). */
val Task.sortOrder: Int? get() = orderIndex
