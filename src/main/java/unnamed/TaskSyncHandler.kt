/*
 * Synchronises tasks by converting between the local Task model and the TaskDto wire record, and
 * by three-way merging local edits with remote records. Remote records come in through syncAll or
 * fromDetail, go to mergeRemote and diffEngine.resolve, and are turned back into tasks by
 * applyMergeResult and toTask. A reconcile call runs mergeChanges instead. Before any comparison,
 * each record is passed through normalize so that differences in case, colour format or alert
 * offset sign do not count as edits. Reads and writes go through the shared TaskSyncRepository,
 * and the top-level extensions set the remote and local revisions that mark a stored task as
 * synced or pending.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.coroutines.createFlow
import androidx.room.withTransaction
import com.obvanex.database.model.SingleTaskEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Plugs task conversion, merging and storage into the generic sync handler by overriding its
 * hooks, most of which delegate to the named methods below.
 */
class TaskSyncHandler(
    private val context: TaskSyncRepository,
    private val clock: Clock3,
) : BaseSyncHandler<Task, TaskDto>(25), SyncEvents<Task, TaskDto> {

    /**
     * The engine's json instance encodes and decodes event payloads and sync snapshots, and its
     * resolve and parseSnapshot calls drive the merges.
     */
    private val diffEngine = DiffEngine(2)

    /**
     * The cast types the serializer as KSerializer<EventDto>, so toRecord can encode, and toTask
     * decode, event elements without further casts.
     */
    @Suppress("UNCHECKED_CAST")
    private val eventSerializer = EventDtoSerializer.INSTANCE as KSerializer<EventDto>

    // The row's symbol is read as the task model reads it; a task removed or moved here is logged.
    private val errorReporter = context.listDb

    /**
     * This is the same repository object as context; it is referenced separately only for the
     * onTaskChanged notifications that follow deletes and id changes.
     */
    private val cache = context

    /**
     * This value is written as the fourth argument of every TaskDto that toRecord builds.
     */
    private val batchSize = 5

    private val maxRetries = 5

    private val enabled = true

    override fun getMaxRetries(): Int = maxRetries

    override fun getResourceName(): String = "task"

    override fun isEnabled(): Boolean = enabled

    override fun getWildcard(): String = "*"

    // Rebases the local changes onto the current remote state, relative to the previously synced remote state
    suspend fun mergeChanges(current: TaskDto, previous: TaskDto, local: Task): Task {
        // All three sides are normalised first, so that formatting differences do not register as
        // local or remote edits.
        val currentRecord = normalize(current)
        val previousRecord = normalize(previous)
        val localRecord = toNormalizedRecord(local, current.collectionId)
        var snapshot = local.syncSnapshot
        // The stored snapshot describes the remote state the task was last synced against. If the
        // local etag differs from previous, that snapshot no longer matches previous, so it is
        // dropped and no subtask is treated as removed.
        if (local.etag != previous.etag) {
            snapshot = null
        }
        val engine = diffEngine
        // A current subtask without a position flags the result as changed from the start, even
        // when no field differs.
        var changed = currentRecord.subtasks.any { it.position == null }
        val currentState = DiffEngine.canonical(currentRecord)
        val currentCompleted = currentState.completed
        val previousState = DiffEngine.canonical(previousRecord)
        val previousCompleted = previousState.completed
        val localState = DiffEngine.canonical(localRecord)
        // The current remote state is encoded once as a snapshot and given to buildResult on both
        // branches.
        val serialized = engine.json.encodeToString(SyncSnapshot.serializer(), DiffEngine.snapshotOf(currentState))
        val result: MergeResult
        // When the remote task is completed, no field-by-field merge runs: shouldMerge decides
        // between combining local with current and keeping current as it is.
        if (currentCompleted) {
            val merge = DiffEngine.shouldMerge(currentState, localState, previousCompleted)
            result = DiffEngine.buildResult(
                currentState,
                localState,
                if (merge) DiffEngine.combine(currentState, localState) else currentState,
                serialized,
                merge
            )
        } else {
            // This is a per-field three-way merge. A field the local side changed since previous
            // takes the local value over current. For example, if previous has title a, local has
            // b and current has c, the result is b and changed is set. If current already had b,
            // changed stays as it was.
            val fields = ChangeKind.entries.filter { it != ChangeKind.DELETION }
            var merged = currentState
            for (field in fields) {
                if (DiffEngine.fieldValue(localState, field) != DiffEngine.fieldValue(previousState, field)) {
                    merged = DiffEngine.applyField(merged, field, localState)
                    changed = changed ||
                        DiffEngine.fieldValue(merged, field) != DiffEngine.fieldValue(currentState, field)
                }
            }
            val removedState = engine.parseSnapshot(snapshot)
            // Subtasks are matched across the three sides by lowercased title, and associateBy
            // keeps only the last of any titles that become equal after lowercasing.
            val currentItems = currentState.subtasks.associateBy { it.title.lowercase(Locale.ROOT) }
            val previousItems = previousState.subtasks.associateBy { it.title.lowercase(Locale.ROOT) }
            val localItems = localState.subtasks.associateBy { it.title.lowercase(Locale.ROOT) }
            // The union of keys visits every subtask that exists on any side. The sorted set makes
            // the visiting order deterministic.
            val keys = (currentItems.keys + previousItems.keys + localItems.keys).toSortedSet()
            val mergedItems = ArrayList<SubtaskDto>()
            var itemsChanged = false
            for (key in keys) {
                val currentItem = currentItems[key]
                val previousItem = previousItems[key]
                val localItem = localItems[key]
                // Here the subtask exists on exactly one of local and previous, so it was added or
                // deleted locally. A local addition is kept and a local deletion is dropped. A
                // change is flagged only if the outcome differs from current.
                if ((localItem == null) != (previousItem == null)) {
                    if (localItem != null) {
                        mergedItems.add(localItem)
                    }
                    itemsChanged = itemsChanged ||
                        localItem?.let { DiffEngine.fingerprint(it) } != currentItem?.let { DiffEngine.fingerprint(it) }
                } else if (localItem != null && previousItem != null) {
                    if (currentItem != null) {
                        val localPrint = DiffEngine.fingerprint(localItem)
                        val previousPrint = DiffEngine.fingerprint(previousItem)
                        var item = currentItem
                        if (localPrint.details != previousPrint.details) {
                            item = item.copy(details = localItem.details)
                        }
                        if (localPrint.completedAt != previousPrint.completedAt) {
                            item = item.copy(completedAt = localItem.completedAt)
                        }
                        if (localPrint.position != previousPrint.position) {
                            item = item.copy(position = localItem.position)
                        }
                        itemsChanged = itemsChanged ||
                            DiffEngine.fingerprint(item) != DiffEngine.fingerprint(currentItem)
                        mergedItems.add(item)
                    }
                } else {
                    // Skip items that the last sync recorded as removed locally
                    val removedKeys = removedState?.subtaskKeys
                    // The snapshot keys are lowercased titles, like the map keys. Dropping an item
                    // that still exists remotely counts as a change.
                    if (removedKeys != null && removedKeys.containsKey(key)) {
                        itemsChanged = itemsChanged || currentItem != null
                        continue
                    }
                    if (currentItem != null) {
                        mergedItems.add(currentItem)
                    }
                }
            }
            // The merged subtasks are re-sorted with SUBTASK_ORDER, so the key order used above
            // does not carry into the result.
            var mergedTask = merged.copy(subtasks = mergedItems.sortedWith(DiffEngine.SUBTASK_ORDER))
            var anyChanged = changed || itemsChanged
            val localCompleted = localState.completed
            // The completed flag follows the same three-way rule: a local toggle since previous
            // wins, and it is flagged as a change only if it differs from current.
            if (localCompleted != previousCompleted) {
                anyChanged = anyChanged || localCompleted != currentCompleted
                mergedTask = mergedTask.copy(completed = localCompleted)
            }
            result = DiffEngine.buildResult(currentState, localState, mergedTask, serialized, anyChanged)
        }
        return applyMergeResult(result, local)
    }

    /**
     * Deletes the stored row by id inside a transaction, then notifies the repository. The sync's
     * deleteLocal hook routes here.
     */
    suspend fun refreshTask(task: Task) {
        val id = task.id
        context.transactor.execute { context.taskDao.deleteById(id) }
        cache.onTaskChanged(task.id)
    }

    /**
     * toRecord does not carry hasAttachments, category or tags, so they are copied from the local
     * task before normalising, which lets them take part in the merge comparison.
     */
    suspend fun toNormalizedRecord(local: Task, collectionId: String): TaskDto {
        val record = toRecord(local, collectionId)
        val withExtras = record.copy(
            hasAttachments = local.hasAttachments,
            category = local.category,
            tags = local.tags
        )
        return normalize(withExtras)
    }

    suspend fun toRecord(task: Task, collectionId: String): TaskDto {
        val row = context.listDb.toEntity(task)
        // A task with no modification time is stamped with the current UTC time.
        val modifiedAt = task.modifiedAt ?: clock.now(DateTimeZone.UTC)
        val subtasks = toSubtaskDtos(task.subtasks, true)
        val alerts = toAlertDtos(task.alerts)
        // Each event is reduced to its id, device and source and encoded to a JsonElement through
        // the narrowed serializer.
        val events = task.events.map { diffEngine.json.encodeToJsonElement(eventSerializer, EventDto(it.id, it.device, it.source)) }
        return TaskDto(
            row.id, collectionId, row.localRevision, batchSize, row.createdAt, modifiedAt, row.isDeleted, null,
            row.remoteRevision, row.title, row.symbol, row.isSymbolSet, row.color, row.day, row.start, row.timezone,
            row.duration, row.isAllDay, row.isInInbox, row.note, row.type, row.orderIndex, row.calendarDayIndex,
            row.isReminderDetached, row.completedAt, row.energyLevel, row.isHidden, row.isHiddenFromOthers,
            subtasks, events, alerts, row.alertSound, row.metadata.content,
            row.sharedGroupId, row.sharedWith
        )
    }

    suspend fun toLocalTask(dto: TaskDto): Task {
        val existing = context.fetchTask(dto.id)
        return toTask(dto, existing)
    }

    suspend fun toTask(dto: TaskDto, existing: Task?): Task {
        // The row is stored as synced (both revisions the remote one).
        @Suppress("UNCHECKED_CAST")
        val row = SingleTaskEntity(
            dto.id, dto.type, dto.title, dto.symbol, dto.isSymbolSet, dto.color, dto.startTime ?: 0f, dto.timezone,
            dto.duration ?: 0, dto.orderIndex, dto.day, dto.isInInbox, dto.isAllDay, dto.note, dto.completedAt,
            dto.createdAt, dto.modifiedAt, dto.isDeleted, dto.energyLevel, null, dto.replicationRevision,
            dto.replicationRevision, dto.calendarDayIndex, dto.isReminderDetached, dto.isHidden,
            dto.isHiddenFromOthers ?: false, dto.alertSound, TaskMetadata(dto.metadata as Map<String, JsonElement>),
            dto.sharedGroupId, (dto.sharedWith ?: emptyList<String>()) as List<String>, null, dto.receivedAt,
        )
        // The stored task's subtasks and alerts, or empty lists when no task is stored, are passed
        // to the converters together with the new ones.
        val subtasks = toSubtasks(dto.subtasks, dto.id, existing?.subtasks.orEmpty(), dto.createdAt, dto.modifiedAt)
        val alerts = toAlerts(dto.alerts, dto.id, existing?.alerts.orEmpty())
        // Event ids are lowercased and each event is attached to the record's id, whatever task it
        // came from.
        val events = dto.events.map { diffEngine.json.decodeFromJsonElement(eventSerializer, it) }.map {
            EventSource(it.id.lowercase(Locale.ROOT), dto.id, it.device, it.source)
        }
        return context.listDb.toTask(
            TaskEntry(row, subtasks.map { it.toEntity() }, alerts.map { it.toEntity() }, events.map { it.toEntity() })
        )
    }

    /**
     * Renames the stored task inside a transaction and rereads it under the new id. If the reread
     * finds nothing, the in-memory task is returned with the new id.
     */
    suspend fun updateTaskId(local: Task, newId: String): Task {
        val oldId = local.id
        context.session.withTransaction { context.taskDb.updateId(oldId, newId) }
        return context.fetchTask(newId) ?: local.copy(id = newId)
    }

    /**
     * The merged record is converted to a Task using local as the existing task. The sync
     * bookkeeping fields are then overlaid from the record, and the snapshot from the merge
     * result.
     */
    suspend fun applyMergeResult(result: MergeResult, local: Task?): Task {
        val task = toTask(result.task, local)
        val record = result.task
        return task.copy(
            modifiedAt = record.modifiedAt,
            completed = record.completed,
            etag = record.etag,
            remotePath = record.remotePath,
            syncSnapshot = result.snapshot,
            remoteVersion = record.remoteVersion
        )
    }

    suspend fun mergeRemote(remote: TaskDto, local: Task?): Task {
        val knownVersion = local?.remoteVersion
        val version = remote.remoteVersion
        // When the stored and remote versions match, the remote record is already reflected
        // locally, so the local task is returned untouched.
        if (knownVersion != null && version != null && versionsMatch(version, knownVersion)) {
            return requireNotNull(local)
        }
        val normalized = normalize(remote)
        val localRecord = if (local != null) toNormalizedRecord(local, remote.collectionId) else null
        // With no local task, the normalised remote record stands in as the local side, with its
        // etag set to its remotePath.
        val record = localRecord ?: normalized.copy(etag = normalized.remotePath)
        val result = diffEngine.resolve(normalized, record, local?.syncSnapshot)
        return applyMergeResult(result, local)
    }

    suspend fun normalize(dto: TaskDto): TaskDto {
        // The list id is resolved through the list store, and the id of the resolved list replaces
        // the one the record carried.
        val listId = errorReporter.resolveList(dto.listId).id
        // Parsing and reformatting the colour gives equal colours one written form.
        val color = ColorCodec.format(ColorCodec.parse(dto.color))
        val notes = dto.notes?.ifEmpty { null }
        val progress = dto.progress ?: 0f
        val position = dto.position ?: 0
        val priority = priorityOf(dto.priority).value
        val status = statusOf(dto.status).value
        val subtasks = dto.subtasks.map { it.copy(title = it.title.lowercase(Locale.ROOT)) }
        val alerts = dto.alerts.map { alert ->
            val type = alertTypeOf(alert.type).key
            // Offsets are always stored as non-positive values
            val offset = alert.offsetMinutes?.let {
                // For example, an offset of 15 and an offset of -15 both become -15, and 0 stays
                // 0.
                var minutes = Math.abs(it)
                if (minutes > 0) {
                    minutes = -minutes
                }
                minutes
            }
            // The value is encoded and decoded again, so every amount passes through the same
            // conversion.
            val value = alert.value?.let { decodeAmount(encodeAmount(it)) }
            AlertDto(type, value, offset)
        }
        val events = dto.events.map { it.copy(name = it.name.lowercase(Locale.ROOT)) }
        return dto.copy(
            listId = listId,
            color = color,
            notes = notes,
            progress = progress,
            position = position,
            priority = priority,
            status = status,
            subtasks = subtasks,
            events = events,
            alerts = alerts
        )
    }

    /**
     * Despite its name, this runs as a stored-task update that changes the id of the task under
     * dto.id to the given id, then notifies the repository about the old id.
     */
    suspend fun deleteTask(dto: TaskDto, id: String) {
        context.pushTaskUpdates(listOf(dto.id)) { tasks -> tasks[dto.id]?.let { updateTaskId(it, id) } }
        cache.onTaskChanged(dto.id)
    }

    override fun writeDates(writer: DiffEngine) {
        val now = clock.now(null)
        // The dates are tomorrow, today and yesterday, in that order, all taken from one reading
        // of the clock.
        val candidates = listOf(now.plusDays(1), now, now.minusDays(1))

        val summary = candidates.map { it.toSummary() }

        writer.write("day", summary)
    }

    override suspend fun loadRecord(task: Task, id: String): TaskDto = toRecord(task, id)

    override suspend fun fetchRemote(dto: TaskDto): Task = toLocalTask(dto)

    override suspend fun applyChange(dto: TaskDto, id: String) = deleteTask(dto, id)

    /**
     * The stored task under previous.id is merged with the current remote record. If no task is
     * stored under that id, the update function yields null for it.
     */
    override suspend fun reconcile(current: TaskDto, previous: TaskDto) {
        context.pushTaskUpdates(listOf(previous.id)) { tasks ->
            tasks[previous.id]?.let { mergeChanges(current, previous, it) }
        }
    }

    /**
     * Strips the etag, recurrence rule, tags, sync message, snapshot and remote version, so the
     * task no longer carries any remote sync state.
     */
    override fun clearRemoteState(task: Task): Task = task.copy(
        etag = null,
        recurrenceRule = null,
        tags = emptyList(),
        syncMessage = null,
        syncSnapshot = null,
        remoteVersion = null
    )

    override suspend fun deleteLocal(task: Task) = refreshTask(task)

    override suspend fun fromDetail(remote: TaskDto, local: Task?): Task = mergeRemote(remote, local)

    override suspend fun saveLocal(task: Task) {
        context.upsertAll(listOf(task))
    }

    override suspend fun saveAll(tasks: List<Task>) {
        context.upsertAll(tasks)
    }

    /**
     * Duplicate ids keep the last record. Each record is merged with the stored task of the same
     * id, or with null when none is stored.
     */
    override suspend fun syncAll(records: List<TaskDto>) {
        val byId = records.associateBy { it.id }
        val ids = records.map { it.id }
        context.pushTaskUpdates(ids) { tasks -> byId.map { (id, dto) -> mergeRemote(dto, tasks[id]) } }
    }

    /**
     * A remote path is assigned only when the task has none, so an existing path is never
     * replaced.
     */
    override fun ensureRemotePath(task: Task): Task {
        if (task.remotePath.isEmpty()) {
            return task.assignRemotePath()
        }
        return task
    }

    override suspend fun fetchTaskDetail(local: Task, id: String): Task = updateTaskId(local, id)

    override fun withEtag(task: Task, etag: String): Task = task.withRemoteRevision(etag)

    /** The row last synced (the task's snapshot), at its own revision; null for none. */
    override suspend fun lastSynced(local: Task): TaskDto? =
        diffEngine.parseSnapshot(local.syncSnapshot)?.task?.let { it.copy(etag = it.remotePath) }

    override suspend fun findTask(id: String): Task? = context.fetchTask(id)

    override suspend fun listAll() = withContext(context.dbContext) { context.taskDao.getAll() }

    override suspend fun clearAll() {
        context.transactor.execute { context.taskDao.deleteAll() }
    }

    /**
     * Builds a Room flow over the four task tables, runs the query on the database context and the
     * conversion on the compute context, and takes the first emission as a one-shot load.
     */
    override suspend fun loadAll() = run {
        val dao = context.taskDao
        val rows = CoroutinesRoom.createFlow(
            dao.db,
            true,
            arrayOf("subtasks", "alert", "events", "tasks"),
            Callable { dao.queryAll() }
        ).flowOn(context.dbContext)
        rows.map { context.toTasks(it) }.flowOn(context.computeContext).first()
    }

    override suspend fun changeId(item: Task, newId: String): Task = updateTaskId(item, newId)

    override suspend fun loadUpTo(limit: Int?) = run {
        val dao = context.taskDb
        // A null limit means no limit.
        val max = limit ?: Int.MAX_VALUE
        // The tasks changed here since they were last synced (or never sent), as the DAO's
        // "remoteRevision != localRevision OR remoteRevision IS ''" picks them.
        val rows = createFlow(dao.database, true, arrayOf("subtasks", "alert", "events", "tasks")) { connection ->
            dao.queryTasksWithChildren(connection).map { it as TaskEntry }
                .filter { it.task.remoteRevision != it.task.localRevision || it.task.remoteRevision == "" }.take(max)
        }.flowOn(context.ioDispatcher)
        // The matching entries are converted to tasks on the main dispatcher, and only the first
        // emission is returned.
        rows.map { list -> list.map { context.listDb.toTask(it) } }.flowOn(context.mainDispatcher).first()
    }
}

/** The task stored as synced at [revision]: the revision the backend holds is the one it has here. */
fun Task.withRemoteRevision(revision: String): Task = withRevisions(revision, revision)

/** The task with the backend's revision that it was last synced at ([remote]) and its own ([local]). */
fun Task.withRevisions(remote: String, local: String): Task = Task.copy(
    this, taskId, createdAt, modifiedAt, isSyncDeleted, remote, local, title, symbol, start, orderIndex, duration,
    day, isInInbox, isAllDay, note, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt,
    isDetached, null, energyLevel, timezone, isHidden, null,
    // Bit 67108864 keeps the alerts; bits 4 and 16 of the second mask keep the subtasks and occurrences.
    67108864, 4 or 16,
)

/** The stored task with this id (by its id, then by its recurring id), as the sync's handler reads it. */
suspend fun TaskSyncRepository.fetchTask(id: String): Task? = getTask(id)

/**
 * A task saved here without a replication revision of its own (the editor's and the onboarding's
 * forms, TaskFormMapper.toEntity) is a local change of the task stored under its id: it keeps the
 * revision that the backend last gave the stored row and takes the next one of its own (its
 * clearedCopy), so that the sync sends it over that revision (a task never stored is inserted). A
 * task that carries a revision, as the sync's rows do, is saved as it is. The change keeps the
 * stored row's snapshot of the row last synced, which a merge with the backend's row builds on.
 */
suspend fun TaskSyncRepository.asLocalChange(task: Task): Task {
    // A task that already carries a replication revision is returned unchanged.
    if (task.replicationRevision.isNotEmpty()) return task
    val stored = getTask(task.id)
    val change = task.withRevisions(stored?.assumeRemoteRevision ?: "", "").clearedCopy()
    // The snapshot and remote version come from the stored task, and are null when nothing is
    // stored under the id.
    return change.copy(etag = change.etag, syncSnapshot = stored?.syncSnapshot, remoteVersion = stored?.remoteVersion)
}
