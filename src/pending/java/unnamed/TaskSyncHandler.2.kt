package unnamed

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.concurrent.Callable

// The rest of class TaskSyncHandler, kept out of the build until what it names compiles: the
// three-way merge of a remote task with the local one (DiffEngine's canonical records and merge,
// MergeResult, SyncSnapshot, ChangeKind; TaskDto's normalized copies), the removal of a local
// task (TaskSyncRepository's transactor and taskDao, AnalyticsTracker.onTaskChanged), the
// receipts' hooks (applyChange, reconcile, fromDetail, syncAll, fetchTaskDetail: the id change,
// updateTaskId, is in TaskSyncHandler.kt, the account change's changeId runs it), the
// remote path and cleared copies, the day summary (writeDates), the whole-table reads and clear.
// Move them back into TaskSyncHandler.kt then.
class TaskSyncHandler {
    private val diffEngine = DiffEngine(2)

    override fun getWildcard(): String = "*"

    // Rebases the local changes onto the current remote state, relative to the previously synced remote state
    suspend fun mergeChanges(current: TaskDto, previous: TaskDto, local: Task): Task {
        val currentRecord = normalize(current)
        val previousRecord = normalize(previous)
        val localRecord = toNormalizedRecord(local, current.collectionId)
        // The stored snapshot only describes the base the local copy was last synced from. If the
        // local etag no longer matches the previous remote etag, the removals it records are
        // ignored.
        var snapshot = local.syncSnapshot
        if (local.etag != previous.etag) {
            snapshot = null
        }
        val engine = diffEngine
        // A remote subtask without a position gets position 0 when converted to a task, so the
        // merged result already differs from the remote copy.
        var changed = currentRecord.subtasks.any { it.position == null }
        val currentState = DiffEngine.canonical(currentRecord)
        val currentCompleted = currentState.completed
        val previousState = DiffEngine.canonical(previousRecord)
        val previousCompleted = previousState.completed
        val localState = DiffEngine.canonical(localRecord)
        val serialized = engine.json.encodeToString(SyncSnapshot.serializer(), DiffEngine.snapshotOf(currentState))
        val result: MergeResult
        // A remote task that is completed is merged as a whole record through shouldMerge and
        // combine, not field by field.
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
            // Deletion is left out of the per-field merge. Subtasks and completion are handled
            // separately below.
            val fields = ChangeKind.entries.filter { it != ChangeKind.DELETION }
            var merged = currentState
            for (field in fields) {
                // Local wins a field only where it changed since the previous remote state. The
                // change counts only if the merged value then differs from the current remote
                // value.
                if (DiffEngine.fieldValue(localState, field) != DiffEngine.fieldValue(previousState, field)) {
                    merged = DiffEngine.applyField(merged, field, localState)
                    changed = changed ||
                        DiffEngine.fieldValue(merged, field) != DiffEngine.fieldValue(currentState, field)
                }
            }
            val removedState = engine.parseSnapshot(snapshot)
            // Subtasks are matched across the three versions by lowercased title. If two titles
            // collide in one list, associateBy keeps the last one.
            val currentItems = currentState.subtasks.associateBy { it.title.lowercase(Locale.ROOT) }
            val previousItems = previousState.subtasks.associateBy { it.title.lowercase(Locale.ROOT) }
            val localItems = localState.subtasks.associateBy { it.title.lowercase(Locale.ROOT) }
            // Sorting the keys makes the walk deterministic. The output order is still set by
            // SUBTASK_ORDER.
            val keys = (currentItems.keys + previousItems.keys + localItems.keys).toSortedSet()
            val mergedItems = ArrayList<SubtaskDto>()
            var itemsChanged = false
            for (key in keys) {
                val currentItem = currentItems[key]
                val previousItem = previousItems[key]
                val localItem = localItems[key]
                // Exactly one of local and previous has the item, so it was added or removed
                // locally. The local side wins even when the remote still holds it.
                if ((localItem == null) != (previousItem == null)) {
                    if (localItem != null) {
                        mergedItems.add(localItem)
                    }
                    itemsChanged = itemsChanged ||
                        localItem?.let { DiffEngine.fingerprint(it) } != currentItem?.let { DiffEngine.fingerprint(it) }
                } else if (localItem != null && previousItem != null) {
                    // If the remote deleted an item that both local and previous still have, the
                    // deletion wins and the item is dropped.
                    if (currentItem != null) {
                        val localPrint = DiffEngine.fingerprint(localItem)
                        val previousPrint = DiffEngine.fingerprint(previousItem)
                        var item = currentItem
                        // The title is the match key, so only details, completedAt and position
                        // are taken from local, and only where local changed them.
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
                    // This item is new on the remote side or absent everywhere. An entry listed in
                    // the snapshot as removed locally stays removed.
                    if (removedKeys != null && removedKeys.containsKey(key)) {
                        itemsChanged = itemsChanged || currentItem != null
                        continue
                    }
                    if (currentItem != null) {
                        mergedItems.add(currentItem)
                    }
                }
            }
            var mergedTask = merged.copy(subtasks = mergedItems.sortedWith(DiffEngine.SUBTASK_ORDER))
            var anyChanged = changed || itemsChanged
            val localCompleted = localState.completed
            // Completion is taken from local only when local toggled it since the previous state.
            if (localCompleted != previousCompleted) {
                anyChanged = anyChanged || localCompleted != currentCompleted
                mergedTask = mergedTask.copy(completed = localCompleted)
            }
            result = DiffEngine.buildResult(currentState, localState, mergedTask, serialized, anyChanged)
        }
        return applyMergeResult(result, local)
    }

    suspend fun refreshTask(task: Task) {
        val id = task.id
        context.transactor.execute { context.taskDao.deleteById(id) }
        cache.onTaskChanged(task.id)
    }

    suspend fun toNormalizedRecord(local: Task, collectionId: String): TaskDto {
        val record = toRecord(local, collectionId)
        val withExtras = record.copy(
            hasAttachments = local.hasAttachments,
            category = local.category,
            tags = local.tags
        )
        return normalize(withExtras)
    }

    suspend fun applyMergeResult(result: MergeResult, local: Task?): Task {
        val task = toTask(result.task, local)
        val record = result.task
        // Sync bookkeeping comes from the merged record and the snapshot from the merge result,
        // replacing what toTask produced.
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
        // When the remote version matches the one already stored, the local task is returned
        // unmerged. A non-null known version implies local is non-null.
        if (knownVersion != null && version != null && versionsMatch(version, knownVersion)) {
            return requireNotNull(local)
        }
        val normalized = normalize(remote)
        val localRecord = if (local != null) toNormalizedRecord(local, remote.collectionId) else null
        // With no local task, the remote record serves as its own local side, with its etag
        // replaced by remotePath.
        val record = localRecord ?: normalized.copy(etag = normalized.remotePath)
        val result = diffEngine.resolve(normalized, record, local?.syncSnapshot)
        return applyMergeResult(result, local)
    }

    suspend fun normalize(dto: TaskDto): TaskDto {
        val listId = errorReporter.resolveList(dto.listId).id
        val color = ColorCodec.format(ColorCodec.parse(dto.color))
        val notes = dto.notes?.ifEmpty { null }
        val progress = dto.progress ?: 0f
        val position = dto.position ?: 0
        val priority = priorityOf(dto.priority).value
        val status = statusOf(dto.status).value
        // Titles are lowercased to match the keys used when merging subtasks.
        val subtasks = dto.subtasks.map { it.copy(title = it.title.lowercase(Locale.ROOT)) }
        val alerts = dto.alerts.map { alert ->
            val type = alertTypeOf(alert.type).key
            // Offsets are always stored as non-positive values
            val offset = alert.offsetMinutes?.let {
                // For example 15 and -15 both become -15, and 0 stays 0.
                var minutes = Math.abs(it)
                if (minutes > 0) {
                    minutes = -minutes
                }
                minutes
            }
            // The value goes through the same encode and decode on both sides, so local and remote
            // amounts compare after identical conversion.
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

    suspend fun deleteTask(dto: TaskDto, id: String) {
        // The task stored under dto.id is re-keyed to id, and the tracker is notified under the
        // old id.
        context.pushTaskUpdates(listOf(dto.id)) { tasks -> tasks[dto.id]?.let { updateTaskId(it, id) } }
        cache.onTaskChanged(dto.id)
    }

    override fun writeDates(writer: DiffEngine) {
        val now = clock.now(null)
        val candidates = listOf(now.n(1), now, now.q(1))

        val summary = candidates.map { it.toSummary() }

        writer.write("day", summary)
    }

    override suspend fun applyChange(dto: TaskDto, id: String) = deleteTask(dto, id)

    override suspend fun reconcile(current: TaskDto, previous: TaskDto) {
        context.pushTaskUpdates(listOf(previous.id)) { tasks ->
            tasks[previous.id]?.let { mergeChanges(current, previous, it) }
        }
    }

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

    override suspend fun syncAll(records: List<TaskDto>) {
        val byId = records.associateBy { it.id }
        val ids = records.map { it.id }
        // associateBy keeps only the last record per id, so duplicate ids are merged once.
        context.pushTaskUpdates(ids) { tasks -> byId.map { (id, dto) -> mergeRemote(dto, tasks[id]) } }
    }

    override fun ensureRemotePath(task: Task): Task {
        // A task with an empty remote path gets one assigned. Any existing path is kept.
        if (task.remotePath.isEmpty()) {
            return task.assignRemotePath()
        }
        return task
    }

    override suspend fun fetchTaskDetail(local: Task, id: String): Task = updateTaskId(local, id)

    override suspend fun listAll() = withContext(context.dbContext) { context.taskDao.getAll() }

    override suspend fun clearAll() {
        context.transactor.execute { context.taskDao.deleteAll() }
    }

    override suspend fun loadAll() = run {
        val dao = context.taskDao
        // The observed table list must cover every table queryAll reads. first() takes only the
        // initial emission, so this is a one-shot read.
        val rows = CoroutinesRoom.createFlow(
            dao.db,
            true,
            arrayOf("subtasks", "alert", "events", "tasks"),
            Callable { dao.queryAll() }
        ).flowOn(context.dbContext)
        rows.map { context.toTasks(it) }.flowOn(context.computeContext).first()
    }
}
