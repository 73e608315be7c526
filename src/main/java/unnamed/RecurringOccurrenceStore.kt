package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonElement

/**
 * Sync handler for recurring task occurrences, backed by the local store and the remote table.
 * On BaseSyncHandler: the occurrences changed here (a day's completion, order, detachment) go up,
 * the rows the backend received come down and are written through the repository's
 * saveOccurrence. The subtasks' states in an occurrence are sent empty (their row form,
 * SubtaskRecord, is nowhere in the build): a pulled row keeps the local ones. The merges and other
 * hooks wait in RecurringOccurrenceStore.2.kt.
 */
class RecurringOccurrenceStore(
    val taskDao: TaskSyncRepository,
    val clock: Clock3,
) : BaseSyncHandler<RecurringOccurrence, RecurringOccurrenceDto>(25), SyncListener {

    override fun getMaxRetries(): Int = 5

    override fun getResourceName(): String = "recurring_occurrence"

    override fun isEnabled(): Boolean = true

    /** The occurrence as the backend's row of [userId]. */
    fun RecurringOccurrence.toRecordCopy(userId: String): RecurringOccurrenceDto {
        // Outgoing copies never carry receivedAt or sharedGroupId; replicationRevision is the
        // local revision, and the revision last synced travels as assumeRemoteRevision.
        return RecurringOccurrenceDto(
            id, userId, replicationRevision, 2, createdAt, modifiedAt, isSyncDeleted, null,
            assumeRemoteRevision ?: "", recurringId, day, completedAt, orderIndex, isDetached, detachedTask,
            emptyList<Any>(), metadata.content, null, sharedLifecycleId, recurrenceRevision,
        )
    }

    /** The backend's row as the occurrence, stored as synced, keeping [local]'s subtask states. */
    fun fetchAndBuild(remote: RecurringOccurrenceDto, local: RecurringOccurrence?): RecurringOccurrence {
        @Suppress("UNCHECKED_CAST")
        return RecurringOccurrence(
            remote.occurrenceId, remote.createdAt, remote.modifiedAt, remote.replicationRevision,
            remote.replicationRevision, remote.isDeleted, remote.recurringId, remote.day, remote.orderIndex,
            remote.isDetached, remote.detachedTask, remote.completedAt, local?.subtasks ?: emptyList<Any>(),
            TaskMetadata(remote.metadata as Map<String, JsonElement>), remote.sharedGroupId, remote.sharedLifecycleId,
            remote.recurrenceRevision, remote.receivedAt, null,
        )
    }

    override suspend fun loadRecord(task: RecurringOccurrence, id: String): RecurringOccurrenceDto = task.toRecordCopy(id)

    override suspend fun fetchRemote(dto: RecurringOccurrenceDto): RecurringOccurrence = fetchAndBuild(dto, findTask(dto.id))

    override suspend fun saveLocal(task: RecurringOccurrence) {
        taskDao.saveOccurrence(task)
    }

    override fun withEtag(task: RecurringOccurrence, etag: String): RecurringOccurrence =
        task.copy(assumeRemoteRevision = etag, replicationRevision = etag)

    override suspend fun findTask(id: String): RecurringOccurrence? =
        allOccurrences().firstOrNull { it.occurrence.id == id }?.toOccurrence()

    /** The occurrences changed here since they were last synced (or never sent), up to [limit] (null: all). */
    override suspend fun loadUpTo(limit: Int?): List<RecurringOccurrence> =
        allOccurrences().filter { it.occurrence.remoteRevision != it.occurrence.localRevision || it.occurrence.remoteRevision == "" }
            .take(limit ?: Int.MAX_VALUE)
            .map { it.toOccurrence() }

    override suspend fun listAll(): List<RecurringOccurrence> = allOccurrences().map { it.toOccurrence() }

    /** The occurrence moved to [newId] with its subtasks' states (RecurringOccurrenceStore.2.kt's updateOccurrence). */
    override suspend fun changeId(item: RecurringOccurrence, newId: String): RecurringOccurrence {
        taskDao.taskDb.replaceId("recurring_occurrences", item.id, newId, mapOf("recurring_subtask_occurrences" to "occurrenceId"))
        return findTask(newId)!!
    }

    /** Every stored occurrence with its subtask states (the repeating tasks' bundles). */
    private suspend fun allOccurrences(): List<OccurrenceWithSubtasks> {
        @Suppress("UNCHECKED_CAST")
        val bundles = (taskDao.taskDb.observeAllBundles() as Flow<List<RecurringTaskEntry>>)
            .flowOn(taskDao.ioDispatcher).first()
        return bundles.flatMap { it.occurrences }
    }
}
