package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Sync handler for recurring task occurrences, backed by the local store and the remote table.
 * On BaseSyncHandler: the occurrences changed here (a day's completion, order, detachment) go up,
 * the rows the backend received come down and are written through the repository's
 * saveOccurrence, with the subtasks' states (SubtaskOccurrenceDto: the state's id, its subtask and
 * when it was completed there). It hears the sync's
 * events: a row received is merged with the local occurrence (mergeRecords, which keeps the row as
 * its baseSnapshot), a change refused over the backend's newer row is merged onto it
 * (mergeWithBase, relative to the baseSnapshot). The receipts' cache, the candidates' paging and
 * the listener's hooks wait in RecurringOccurrenceStore.2.kt.
 */
class RecurringOccurrenceStore(
    val taskDao: TaskSyncRepository,
    val clock: Clock3,
) : BaseSyncHandler<RecurringOccurrence, RecurringOccurrenceDto>(25), SyncEvents<RecurringOccurrence, RecurringOccurrenceDto> {
    val emptyMergeStrategy = RecordMerger(RecurringOccurrenceSerializer)

    private val rowJson = DiffEngine(2).json

    @Suppress("UNCHECKED_CAST")
    private val stateSerializer = SubtaskOccurrenceDtoSerializer.INSTANCE as KSerializer<SubtaskOccurrenceDto>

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
            (subtasks as List<SubtaskOccurrence>).filter { !it.isDeleted }.map {
                rowJson.encodeToJsonElement(stateSerializer, SubtaskOccurrenceDto(it.id, it.subtaskId, it.completedAt))
            },
            metadata.content, null, sharedLifecycleId, recurrenceRevision,
        )
    }

    /**
     * The backend's row as the occurrence, stored as synced, with the row's subtask states (one that
     * [local] holds for the same subtask keeps its id and creation).
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchAndBuild(remote: RecurringOccurrenceDto, local: RecurringOccurrence?): RecurringOccurrence {
        val held = (local?.subtasks.orEmpty() as List<SubtaskOccurrence>).associateBy { it.subtaskId }
        val states = (remote.subtaskOccurrences as List<JsonElement>).map { rowJson.decodeFromJsonElement(stateSerializer, it) }.map {
            val match = held[it.subtaskId]
            SubtaskOccurrence(
                match?.id ?: it.occurrenceId, it.subtaskId, remote.occurrenceId, it.completedAt,
                match?.createdAt ?: remote.createdAt, remote.modifiedAt, false,
            )
        }
        return RecurringOccurrence(
            remote.occurrenceId, remote.createdAt, remote.modifiedAt, remote.replicationRevision,
            remote.replicationRevision, remote.isDeleted, remote.recurringId, remote.day, remote.orderIndex,
            remote.isDetached, remote.detachedTask, remote.completedAt, states,
            TaskMetadata(remote.metadata as Map<String, JsonElement>), remote.sharedGroupId, remote.sharedLifecycleId,
            remote.recurrenceRevision, remote.receivedAt, null,
        )
    }

    /**
     * Merge a remote occurrence against the last synced remote state and the local record.
     */
    suspend fun mergeWithBase(
        remote: RecurringOccurrenceDto,
        base: RecurringOccurrenceDto,
        local: RecurringOccurrence,
    ): RecurringOccurrence {
        val merger = emptyMergeStrategy
        val rebuilt = remote.rebuildCopy(local)
        val localCopy = local.toRecordCopy(remote.userId)
        return mergeWithRemote(merger.mergeWithBase(rebuilt, base, localCopy, remote), remote, local)
    }

    /**
     * Keep the local record when it already has the remote stamp, else merge the remote into it.
     */
    suspend fun mergeRecords(
        remote: RecurringOccurrenceDto,
        local: RecurringOccurrence?,
    ): RecurringOccurrence {
        val localStamp = local?.receivedAt
        val remoteStamp = remote.receivedAt
        // A non-null localStamp implies local is non-null, so requireNotNull cannot throw here.
        if (localStamp != null && remoteStamp != null && versionsMatch(remoteStamp, localStamp)) {
            return requireNotNull(local)
        }
        val merger = emptyMergeStrategy
        val rebuilt = remote.rebuildCopy(local)
        val localCopy = local?.toRecordCopy(remote.userId)
        return mergeWithRemote(
            merger.merge(rebuilt, localCopy, local?.baseSnapshot, remote),
            remote,
            local,
        )
    }

    /**
     * Build the local record from a merge result, taking timestamps and stamps from the remote.
     */
    fun mergeWithRemote(
        result: MergeResult,
        remote: RecurringOccurrenceDto,
        local: RecurringOccurrence?,
    ): RecurringOccurrence {
        // Throws ClassCastException if the merger returns anything but a RecurringOccurrenceDto.
        val merged = result.value as RecurringOccurrenceDto
        val conflicted = result.flag
        val built = fetchAndBuild(merged, local)
        // Starts from the local modification time, and from the remote one when there is no local
        // record.
        val modifiedAt = resolveModifiedAt(
            local?.modifiedAt ?: remote.modifiedAt,
            remote.modifiedAt,
            remote.sharedGroupId != null,
            conflicted,
        )
        var resolvedRevision = remote.revision
        if (conflicted) {
            // Only on conflict is the local resolved revision combined with the remote one; with
            // no local record an empty string is used.
            resolvedRevision = mergeRevisions(local?.resolvedRevision ?: "", resolvedRevision)
        }
        // revision and receivedAt always come from the remote, so the next mergeRecords with the
        // same stamp keeps this record.
        return built.copy(
            createdAt = remote.createdAt,
            modifiedAt = modifiedAt,
            revision = remote.revision,
            resolvedRevision = resolvedRevision,
            isDeleted = merged.isDeleted,
            sharedGroupId = remote.sharedGroupId,
            receivedAt = remote.receivedAt,
            baseSnapshot = result.snapshot,
        )
    }

    /**
     * Rebuild the remote payload with subtasks resolved against the local record.
     */
    fun RecurringOccurrenceDto.rebuildCopy(local: RecurringOccurrence?): RecurringOccurrenceDto {
        return fetchAndBuild(this, local).toRecordCopy(userId)
    }

    override fun getWildcard(): String = "*"

    /**
     * Restrict remote queries to yesterday, today and tomorrow.
     */
    override fun writeDates(writer: DiffEngine) {
        val today = clock.now(null)
        // Only yesterday, today and tomorrow, by the clock's current time, are requested.
        val days = listOf(today.minusDays(1), today, today.plusDays(1)).map { it.toSummary() }
        writer.write("day", days)
    }

    override suspend fun applyChange(dto: RecurringOccurrenceDto, id: String) {
        findTask(dto.id)?.let { changeId(it, id) }
    }

    override suspend fun reconcile(current: RecurringOccurrenceDto, previous: RecurringOccurrenceDto) {
        taskDao.session.withTransaction {
            findTask(current.id)?.let { saveLocal(mergeWithBase(current, previous, it)) }
        }
    }

    override fun clearRemoteState(task: RecurringOccurrence): RecurringOccurrence =
        task.copy(task.createdAt, task.modifiedAt, null, task.replicationRevision, task.isSyncDeleted, null, null, null)

    /** The occurrence removed here: stored as deleted. */
    override suspend fun deleteLocal(task: RecurringOccurrence) = saveLocal(task.copy(isSyncDeleted = true))

    override suspend fun fromDetail(remote: RecurringOccurrenceDto, local: RecurringOccurrence?): RecurringOccurrence =
        mergeRecords(remote, local)

    override suspend fun syncAll(records: List<RecurringOccurrenceDto>) {
        // With duplicate ids, only the last payload for each id is applied.
        val byId = records.associateBy { it.occurrenceId }
        taskDao.session.withTransaction { saveAll(byId.values.map { mergeRecords(it, findTask(it.id)) }) }
    }

    override fun ensureRemotePath(task: RecurringOccurrence): RecurringOccurrence {
        // Only records without a resolved revision get defaults.
        if (task.resolvedRevision.isEmpty()) {
            return task.withDefaultRevision()
        }
        return task
    }

    override suspend fun fetchTaskDetail(local: RecurringOccurrence, id: String): RecurringOccurrence = changeId(local, id)

    /** The row last synced (the occurrence's baseSnapshot); null for none. */
    override suspend fun lastSynced(local: RecurringOccurrence): RecurringOccurrenceDto? =
        emptyMergeStrategy.parseSnapshot(local.baseSnapshot)

    override suspend fun clearAll() {
        for (occurrence in listAll()) deleteLocal(occurrence)
    }

    override suspend fun loadAll(): List<RecurringOccurrence> = listAll()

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
