package unnamed

import org.joda.time.DateTime

/*
 * Named copies of the task and subtask models. Both are Java classes whose copy methods take
 * every field and a mask of the fields kept; the Kotlin view models copy them by name, under the
 * names they read the task's fields by: isDeleted is its isSyncDeleted, sortOrder its orderIndex,
 * timeZoneId its timezone and isAnytime its isAllDay.
 */

/** The subtask with the given completion and change times; id, task, title and order are kept. */
fun Subtask.copy(completedAt: DateTime? = this.completedAt, modifiedAt: DateTime? = this.modifiedAt): Subtask =
    Subtask.`copy$default`(this, null, null, null, null, completedAt, modifiedAt, 0x17)

/** The task with the given fields replaced; every other field, its alerts, subtasks and occurrences are kept. */
fun Task.copy(
    modifiedAt: DateTime? = this.modifiedAt,
    completedAt: DateTime? = this.completedAt,
    isDeleted: Boolean = this.isSyncDeleted,
    sortOrder: Int? = this.orderIndex,
    timeZoneId: String? = this.timezone,
    isInInbox: Boolean = this.isInInbox,
    isAnytime: Boolean = this.isAllDay,
): Task = Task.copy(
    this, taskId, createdAt, modifiedAt, isDeleted, assumeRemoteRevision, replicationRevision, title, symbol, start,
    sortOrder, duration, day, isInInbox, isAnytime, note, recurringType, interval, startDay, endDay, dayOfMonth,
    daysOfWeek, completedAt, isDetached, null, energyLevel, timeZoneId, isHidden, null,
    // Bit 67108864 keeps the alerts; bits 4 and 16 of the second mask keep the subtasks and occurrences.
    67108864, 4 or 16,
)
