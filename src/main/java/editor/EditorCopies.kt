package editor

import model.TaskOccurrence
import org.joda.time.DateTime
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
fun RecurringOccurrence.copy(isDetached: Boolean, detachedTaskId: String?): RecurringOccurrence = RecurringOccurrence(
    id, createdAt, DateTime(), assumeRemoteRevision, replicationRevision, isSyncDeleted, recurringId, day, orderIndex,
    isDetached, detachedTaskId, completedAt, subtasks, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision,
)

/** The occurrence archived: kept in the store, marked deleted. */
fun RecurringOccurrence.copy(isArchived: Boolean): RecurringOccurrence = RecurringOccurrence(
    id, createdAt, DateTime(), assumeRemoteRevision, replicationRevision, isArchived, recurringId, day, orderIndex,
    isDetached, detachedTask, completedAt, subtasks, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision,
)

/** The occurrence moved to another series. */
fun RecurringOccurrence.copy(taskId: String): RecurringOccurrence = RecurringOccurrence(
    id, createdAt, DateTime(), assumeRemoteRevision, replicationRevision, isSyncDeleted, taskId, day, orderIndex,
    isDetached, detachedTask, completedAt, subtasks, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision,
)

/** The occurrence made at the given time. */
fun TaskOccurrence.copy(scheduledAt: DateTime): TaskOccurrence = copy(createdAt = scheduledAt)
