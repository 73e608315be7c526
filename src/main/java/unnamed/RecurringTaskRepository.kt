package unnamed

import androidx.room.withTransaction
import com.obvanex.database.model.RecurringTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * The recurring table's sync handler (the repeating tasks, RecurringDto rows) on BaseSyncHandler:
 * the repeating tasks changed here go up, the rows the backend received come down and are stored
 * through the repository's save, with their subtasks (without completion: the occurrences hold
 * it) and alerts in the tasks table's form (SubtaskDto, AlertDto). It hears the
 * sync's events: a row received is merged with the local task (mergeTask, which keeps the row as
 * the task's mergeBase), a change refused over the backend's newer row is merged onto it
 * (mergeChanges, relative to the mergeBase).
 */
class RecurringTaskRepository(
    val database: TaskSyncRepository,
    private val clock: Clock3,
) : BaseSyncHandler<Task, RecurringDto>(25), SyncEvents<Task, RecurringDto> {

    @Suppress("UNCHECKED_CAST")
    val remoteHandler = RecordMerger(RecurringDtoSerializer.INSTANCE as KSerializer<RecurringDto>)

    /**
     * Written into every DTO produced by convertToRecurring.
     */
    val schemaVersion = 5
    val priority = 5

    private val maxRetries = 5

    override fun getMaxRetries(): Int = maxRetries

    override fun getResourceName(): String = "recurring"

    override fun isEnabled(): Boolean = true

    /** The repeating task as the backend's recurring row of [ownerId]. */
    fun convertToRecurring(task: Task, ownerId: String): RecurringDto {
        val row = database.listDb.toUpdate(task)
        // A missing modification time is filled with the current UTC time, so the DTO always
        // carries one.
        val modifiedAt = task.modifiedAt ?: clock.now(DateTimeZone.UTC)
        return RecurringDto(
            row.id, ownerId, row.localRevision, schemaVersion, row.createdAt, modifiedAt, row.isDeleted, null,
            row.remoteRevision, row.title, row.symbol, row.isSymbolSet, row.color, row.start, row.timezone,
            row.duration, row.isAllDay, row.note, row.type, row.recurringType, row.interval, row.monday,
            row.tuesday, row.wednesday, row.thursday, row.friday, row.saturday, row.sunday, dayOf(row.startDay)!!,
            dayOf(row.endDay), row.energyLevel, toSubtaskDtos(task.subtasks, false), toAlertDtos(task.alerts), row.alertSound,
            row.metadata.content, row.sharedGroupId, row.sharedWith, row.sharedStructureRevision,
            row.sharedLifecycleId, row.recurrenceRevision, row.isHiddenFromOthers, row.recurrenceAnchorDay,
            row.recurrenceWeekStart, row.recurrenceDayOfMonth,
        )
    }

    /**
     * The backend's row as the repeating task, stored as synced (both revisions the remote one),
     * with the row's subtasks and alerts, keeping [existing]'s events (the row has none).
     */
    fun toTaskEntity(dto: RecurringDto, existing: Task?): Task {
        // An empty endDay means no end, as the repository stores it.
        val endText = dto.endDay?.toLocalDate()?.toString() ?: ""
        // The day of month is only kept for recurring type 3 (none in this build's RecurrenceType).
        val dayOfMonth = if (dto.recurringType == 3) dto.startDay.dayOfMonth else -1
        @Suppress("UNCHECKED_CAST")
        val row = RecurringTaskEntity(
            dto.id, dto.type, dto.title, dto.symbol, dto.isSymbolSet, dto.color, dto.startTime ?: 0f, dto.timezone,
            dto.duration ?: 0, dto.isAllDay, dto.note, dto.recurringType, dto.interval, dayOfMonth, dto.monday,
            dto.tuesday, dto.wednesday, dto.thursday, dto.friday, dto.saturday, dto.sunday,
            dto.startDay.toLocalDate().toString(), endText, dto.createdAt, dto.modifiedAt, dto.isDeleted,
            dto.energyLevel, null, dto.replicationRevision, dto.replicationRevision, existing?.calendarDayIndex,
            existing?.isReminderDetached ?: false, existing?.isHidden ?: false, dto.alertSound,
            TaskMetadata(dto.metadata as Map<String, JsonElement>), dto.sharedGroupId,
            dto.sharedWith as List<String>, dto.isHiddenFromOthers ?: false, dto.sharedLifecycleId,
            dto.sharedStructureRevision, dto.recurrenceRevision, dto.recurrenceAnchorDay, dto.recurrenceWeekStart,
            dto.recurrenceDayOfMonth, dto.receivedAt, null,
        )
        // The repository's save writes the row, subtasks, events and alerts, not the occurrences.
        return database.listDb.toTask(
            RecurringTaskEntry(
                row,
                toSubtasks(dto.subtasks as List<SubtaskDto>, dto.id, existing?.subtasks.orEmpty(), dto.createdAt, dto.modifiedAt)
                    .map { it.toEntity() },
                emptyList(),
                toAlerts(dto.alerts as List<SubtaskDto>, dto.id, existing?.alerts.orEmpty()).map { it.toEntity() },
                existing?.events.orEmpty().map { it.toEntity() },
            )
        )
    }

    suspend fun mergeChanges(previous: RecurringDto, updated: RecurringDto, existing: Task): Task {
        val builder = remoteHandler
        // The previous DTO is normalized and the local task is encoded with the previous owner, so
        // both merge sides share one shape.
        val normalized = updateTask(previous, existing)
        val local = convertToRecurring(existing, previous.ownerId)
        val result = builder.mergeWithBase(normalized, updated, local, previous)
        return createRecurring(result, previous, existing)
    }

    suspend fun mergeTask(dto: RecurringDto, existing: Task?): Task {
        val localRevision = existing?.serverReceivedAt
        val remoteRevision = dto.revision
        // Equal non-null revisions mean the stored row already reflects this DTO, so it is
        // returned untouched. requireNotNull cannot fail here, because a non-null local revision
        // implies an existing task.
        if (localRevision != null && remoteRevision != null && remoteRevision == localRevision) {
            return requireNotNull(existing)
        }
        val builder = remoteHandler
        val normalized = updateTask(dto, existing)
        // With nothing stored there is no local side and no merge base; both are passed as null.
        val local = if (existing == null) null else convertToRecurring(existing, dto.ownerId)
        val result = builder.merge(normalized, local, existing?.mergeBase, dto)
        return createRecurring(result, dto, existing)
    }

    suspend fun createRecurring(result: MergeResult, dto: RecurringDto, existing: Task?): Task {
        // The merge result must hold a RecurringDto; any other type throws ClassCastException.
        val merged = result.value as RecurringDto
        val task = toTaskEntity(merged, existing)
        var revision = dto.replicationRevision
        val modifiedAt = dto.modifiedAt
        // With no existing task, the local and remote modification times are equal when passed to
        // resolveModified.
        val localModified = existing?.modifiedAt ?: modifiedAt
        val resolvedModified = resolveModifiedAt(
            localModified,
            modifiedAt,
            dto.parentId != null,
            result.flag
        )
        val marked = merged.marked
        // On conflict (changes made here that the backend's row lacks) the task takes a revision
        // after both its own and the backend's, so that it is sent; it is synced at the backend's.
        if (result.flag) {
            revision = mergeRevisions(existing?.replicationRevision ?: "", revision)
        }
        // Sync metadata is copied from the incoming DTO rather than from the merge result, so
        // revision and token always track the server.
        return task.copy(
            etag = dto.replicationRevision,
            syncSnapshot = result.snapshot,
            remoteVersion = dto.revision,
            modifiedAt = resolvedModified,
            completed = marked,
            remotePath = revision,
        )
    }

    /**
     * Round-trips the DTO through Task and back, so the result is normalized the same way as a
     * locally built DTO. Alpha is stripped, daily frequency sets all weekday flags, and
     * schemaVersion is applied. Merge inputs then compare like with like.
     */
    fun updateTask(dto: RecurringDto, existing: Task?): RecurringDto {
        val task = toTaskEntity(dto, existing)
        return convertToRecurring(task, dto.ownerId)
    }

    override fun getWildcard(): String = "*"

    /** The recurring table is read whole: no days to filter by. */
    override fun writeDates(writer: DiffEngine) {}

    override suspend fun applyChange(dto: RecurringDto, id: String) {
        findTask(dto.id)?.let { resolveTask(it, id) }
    }

    override suspend fun reconcile(current: RecurringDto, previous: RecurringDto) {
        database.session.withTransaction {
            findTask(current.id)?.let { saveLocal(mergeChanges(current, previous, it)) }
        }
    }

    /**
     * Resets every sync field, so the task looks never synced.
     */
    override fun clearRemoteState(task: Task): Task = task.copy(
        etag = null,
        recurrenceRule = null,
        tags = emptyList(),
        syncSnapshot = null,
        remoteVersion = null
    )

    override suspend fun deleteLocal(task: Task) {
        val synced = task.assumeRemoteRevision
        if (synced != null) {
            // A blank synced revision is treated as absent, and the task is left unchanged.
            val restored = if (synced.isBlank()) null else synced
            if (restored != null) {
                saveLocal(task.copy(task.etag, task.syncSnapshot, task.remoteVersion, completed = true, remotePath = restored))
            }
        }
    }

    override suspend fun fromDetail(remote: RecurringDto, local: Task?): Task = mergeTask(remote, local)

    override suspend fun syncAll(records: List<RecurringDto>) {
        // For duplicate ids the last DTO wins in byId, while ids keeps every occurrence.
        val byId = records.associateBy { it.id }
        database.session.withTransaction { saveAll(byId.values.map { mergeTask(it, findTask(it.id)) }) }
    }

    override fun ensureRemotePath(task: Task): Task {
        // Only an empty revision gets one of its own.
        if (task.replicationRevision.length == 0) {
            return task.withDefaultRevision()
        }
        return task
    }

    override suspend fun fetchTaskDetail(local: Task, id: String): Task = resolveTask(local, id)

    /** The row last synced (the task's mergeBase); null for none. */
    override suspend fun lastSynced(local: Task): RecurringDto? = remoteHandler.parseSnapshot(local.mergeBase)

    override suspend fun clearAll() {
        for (task in listAll()) database.deleteTask(task.id)
    }

    override suspend fun loadAll(): List<Task> = listAll()

    suspend fun resolveTask(task: Task, newId: String): Task {
        val repository = database
        val oldId = task.id
        repository.taskDb.replaceId("recurring", oldId, newId, REFERENCES)
        // Re-reads under the new id after the transaction. If no row is found, a copy of the given
        // task carrying the new id is returned.
        val stored = repository.observeTaskByRecurringId(newId).first()
        return stored ?: task.copy(id = newId)
    }

    override suspend fun loadRecord(task: Task, id: String): RecurringDto = convertToRecurring(task, id)

    override suspend fun fetchRemote(dto: RecurringDto): Task = toTaskEntity(dto, findTask(dto.id))

    override suspend fun saveLocal(task: Task) {
        database.saveTask(task)
    }

    override fun withEtag(task: Task, etag: String): Task = task.withRemoteRevision(etag)

    override suspend fun findTask(id: String): Task? = database.observeTaskByRecurringId(id).first()

    /** The repeating tasks changed here since they were last synced (or never sent), up to [limit] (null: all). */
    override suspend fun loadUpTo(limit: Int?): List<Task> =
        bundles().filter { it.recurring.remoteRevision != it.recurring.localRevision || it.recurring.remoteRevision == "" }
            .take(limit ?: Int.MAX_VALUE)
            .map { database.listDb.toTask(it) }

    override suspend fun listAll(): List<Task> = bundles().map { database.listDb.toTask(it) }

    override suspend fun changeId(item: Task, newId: String): Task = resolveTask(item, newId)

    /** Every stored repeating task with its subtasks, occurrences, alerts and events. */
    private suspend fun bundles(): List<RecurringTaskEntry> {
        @Suppress("UNCHECKED_CAST")
        return (database.taskDb.observeAllBundles() as Flow<List<RecurringTaskEntry>>).flowOn(database.ioDispatcher).first()
    }

    private fun dayOf(day: String): DateTime? =
        if (day.isEmpty()) null else LocalDate.parse(day).toDateTimeAtStartOfDay(DateTimeZone.UTC)

    private companion object {
        /** What points at a repeating task: its subtasks, alerts, events and occurrences. */
        val REFERENCES = mapOf("subtasks" to "taskId", "alert" to "taskId", "events" to "taskId", "recurring_occurrences" to "recurringId")
    }
}
