package unnamed

import org.joda.time.DateTime

/*
 * The stored task and occurrence as the timeline view model writes them: a copy of an occurrence
 * by the names it reads its fields by (updatedAt is its modifiedAt, sortOrder its orderIndex), and
 * the form every write goes through, stamped with the current UTC time and a fresh replication
 * revision (the records' own touch and clearedCopy).
 */

/**
 * The occurrence with the given fields replaced (the task editor names isSyncDeleted isDeleted);
 * every other field, the server's received_at and baseline among them, is kept. The other copies of an occurrence pass to this one.
 */
fun RecurringOccurrence.copy(
    createdAt: DateTime = this.createdAt,
    updatedAt: DateTime = this.modifiedAt,
    completedAt: DateTime? = this.completedAt,
    sortOrder: Int? = this.orderIndex,
    assumeRemoteRevision: String? = this.assumeRemoteRevision,
    replicationRevision: String = this.replicationRevision,
    isSyncDeleted: Boolean = this.isSyncDeleted,
    recurringId: String = this.recurringId,
    isDetached: Boolean = this.isDetached,
    detachedTask: String? = this.detachedTask,
    isDeleted: Boolean = isSyncDeleted,
): RecurringOccurrence = RecurringOccurrence(
    id, createdAt, updatedAt, assumeRemoteRevision, replicationRevision, isDeleted, recurringId, day, sortOrder,
    isDetached, detachedTask, completedAt, subtasks, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision,
    serverReceivedAt, serverBaseline,
)

/** The occurrence as it is stored: stamped now, with a fresh replication revision. */
fun RecurringOccurrence.advance(): RecurringOccurrence = touch()

/** The task as it is stored: stamped now, with a fresh replication revision. */
fun Task.normalized(): Task = clearedCopy()
