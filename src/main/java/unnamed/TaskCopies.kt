package unnamed

import org.joda.time.DateTime

/*
 * Named copies of the task and subtask models. Both are Java classes whose copy methods take
 * every field and a mask of the fields kept; the Kotlin view models copy them by name, under the
 * names they read the task's fields by: isDeleted is its isSyncDeleted, sortOrder its orderIndex,
 * timeZoneId its timezone and isAnytime its isAllDay; the timeline names taskId id, modifiedAt
 * updatedAt, start startHour, recurringType repeat and the repeat's first and last day repeatStart
 * and repeatEnd.
 */

/**
 * The subtask with the given completion and change times (the timeline names the change time
 * updatedAt), under the given id and task (a copy for another task); title and order are kept.
 */
fun Subtask.copy(
    completedAt: DateTime? = this.completedAt,
    modifiedAt: DateTime? = this.modifiedAt,
    id: String = subtaskId,
    taskId: String = this.taskId,
    updatedAt: DateTime? = modifiedAt,
): Subtask =
    Subtask.`copy$default`(this, id, taskId, null, null, completedAt, updatedAt, 0x14)

/** The task with the given fields replaced; every other field, its alerts, subtasks and occurrences are kept. */
fun Task.copy(
    modifiedAt: DateTime? = this.modifiedAt,
    completedAt: DateTime? = this.completedAt,
    isDeleted: Boolean = this.isSyncDeleted,
    sortOrder: Int? = this.orderIndex,
    timeZoneId: String? = this.timezone,
    isInInbox: Boolean = this.isInInbox,
    isAnytime: Boolean = this.isAllDay,
    id: String = taskId,
    createdAt: DateTime? = this.createdAt,
    updatedAt: DateTime? = modifiedAt,
    startHour: Float = start,
    day: String? = this.day,
    isAllDay: Boolean = isAnytime,
    repeat: RecurrenceType? = recurringType,
    repeatStart: String? = startDay,
    repeatEnd: String? = endDay,
    isHidden: Boolean = this.isHidden,
): Task = Task.copy(
    this, id, createdAt, updatedAt, isDeleted, assumeRemoteRevision, replicationRevision, title, symbol, startHour,
    sortOrder, duration, day, isInInbox, isAllDay, note, repeat, interval, repeatStart, repeatEnd, dayOfMonth,
    daysOfWeek, completedAt, isDetached, null, energyLevel, timeZoneId, isHidden, null,
    // Bit 67108864 keeps the alerts; bits 4 and 16 of the second mask keep the subtasks and occurrences.
    67108864, 4 or 16,
)

/**
 * The copy of a subtask as TaskSyncRepository.observeSubtask(...).first() hands it (null when it
 * is not stored): the view models copy it unchecked, so a missing subtask fails here and nothing
 * is saved.
 */
@JvmName("copyStored")
fun Subtask?.copy(
    completedAt: DateTime? = this?.completedAt,
    modifiedAt: DateTime? = this?.modifiedAt,
    updatedAt: DateTime? = modifiedAt,
): Subtask = this!!.copy(completedAt = completedAt, modifiedAt = modifiedAt, updatedAt = updatedAt)
