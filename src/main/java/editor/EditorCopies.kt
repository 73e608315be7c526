package editor

import model.RepeatType
import model.TaskOccurrence
import org.joda.time.DateTime
import unnamed.EventEntry
import unnamed.IdGenerator
import unnamed.RecurringOccurrence
import unnamed.Task
import unnamed.copy

/*
 * The task editor's copies of the stored task and occurrence models, under the names it copies
 * them by (kept apart from package unnamed, where copies of the same shapes take other names).
 */

/** The task archived: kept in the store, marked deleted, so it leaves the timeline and syncs as removed. */
fun Task.copy(isArchived: Boolean): Task = copy(isDeleted = isArchived)

/** The repeating task ending on the given day. */
fun Task.copy(repeatUntil: String): Task = copy(repeatEnd = repeatUntil)

/** The occurrence detached (or not) from its series, pointing at the task that replaces it on its day. */
fun RecurringOccurrence.copy(isDetached: Boolean, detachedTaskId: String?): RecurringOccurrence =
    copy(updatedAt = DateTime(), isDetached = isDetached, detachedTask = detachedTaskId)

/** The occurrence archived: kept in the store, marked deleted. */
fun RecurringOccurrence.copy(isArchived: Boolean): RecurringOccurrence =
    copy(updatedAt = DateTime(), isSyncDeleted = isArchived)

/** The occurrence moved to another series. */
fun RecurringOccurrence.copy(taskId: String): RecurringOccurrence = copy(updatedAt = DateTime(), recurringId = taskId)

/** The occurrence made at the given time. */
fun TaskOccurrence.copy(scheduledAt: DateTime): TaskOccurrence = copy(createdAt = scheduledAt)

/**
 * The task under a new id, as a task of its own (the edited occurrence of a day, or a new series):
 * its alerts go with it under new ids, so that the task it was copied from keeps its own; made
 * one-time from a repeating task, it stands on its day.
 */
fun Task.copy(id: String, repeat: RepeatType = recurringType): Task {
    val alerts = ArrayList(alerts.map { EventEntry(IdGenerator.newId(), id, it.kind, it.offset, it.time) })
    val single = repeat == RepeatType.Once && recurringType != RepeatType.Once
    return Task.copy(
        this, id, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, title, symbol, start,
        if (single) 0 else orderIndex, duration, day, if (single) day.isNullOrEmpty() else isInInbox, isAllDay, note,
        repeat, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, isDetached, alerts, energyLevel, timezone,
        isHidden, null,
        // Bits 4 and 16 of the second mask keep the subtasks and occurrences.
        0, 4 or 16,
    )
}
