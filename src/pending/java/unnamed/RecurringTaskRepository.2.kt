/*
 * Maps recurring rows between the backend's RecurringDto and the local Task model, and merges
 * incoming rows with what is stored. An incoming row goes through mergeTask. If its revision
 * equals the stored one, the stored task is returned as it is. Otherwise updateTask normalizes the
 * row, the local task is converted back to a DTO, and remoteHandler merges the two against the
 * task's mergeBase. createRecurring then turns the merge result into a Task that carries the row's
 * sync fields. Writes go through deleteTask inside the transactor's transaction, and the sync
 * worker's receipt hooks run under database.withLocks keyed by row ids.
 */
package unnamed

// The rest of class RecurringTaskRepository (the recurring table's sync handler): its three-way
// merge (RecurrenceBuilder, MergeResult), receipts' hooks, whole-table reads and its
// row mapping written against another task model (kind, category, frequency, goal: ZoneTimeProvider,
// TaskList, TaskRunnerBackend, ErrorReporter2, SyncWorkerBase's hooks), kept out of the build until
// those compile; the handler's sync steps on the build's model are in RecurringTaskRepository.kt
// (its convertToRecurring and toTaskEntity there are this mapping's on the build's task model, and
// the id change, resolveTask, is there).

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone

class RecurringTaskRepository(
    val database: TaskSyncRepository,
    val zoneProvider: ZoneTimeProvider,
    val remoteSource: TaskList,
    val converter: TaskRunnerBackend,
    val localHandler: ErrorReporter2
) : SyncWorkerBase(25), SyncListener {

    /**
     * Sets mergeBase in two places: saveTask stores its snapshot, and mergeTask/mergeChanges use
     * its merge results, whose baseSnapshot createRecurring stores.
     */
    val remoteHandler = RecurrenceBuilder(CalendarFieldOps)

    suspend fun saveTask(dto: RecurringDto, force: Boolean) {
        val existing = findById(dto.id)
        // A row that VersionChecks does not find newer than the stored task's revision causes no
        // write at all; force is handed on to VersionChecks unchanged.
        if (!VersionChecks.isNewer(dto.revision, existing, existing?.revision, force)) {
            return
        }
        val local = fetchOccurrences(dto)
        // The stored base is a snapshot of the normalized row (via updateTask), not the raw one,
        // so a later merge compares it with DTOs built the same way. The write itself goes through
        // deleteTask.
        deleteTask(local.copy(mergeBase = remoteHandler.snapshot(updateTask(dto, existing))))
    }

    /**
     * The merge takes the normalized previous row, the updated row, the local task as a DTO, and
     * previous. createRecurring then receives previous as its dto, so revision, syncedTitle,
     * syncToken and the other sync fields come from previous, not from updated.
     */
    suspend fun mergeChanges(previous: RecurringDto, updated: RecurringDto, existing: Task): Task {
        val builder = remoteHandler
        val normalized = updateTask(previous, existing)
        val local = convertToRecurring(existing, previous.ownerId)
        val result = builder.mergeUpdate(normalized, updated, local, previous)
        return createRecurring(result, previous, existing)
    }

    suspend fun fetchOccurrences(dto: RecurringDto): Task {
        val subtasks = dto.subtasks
        val id = dto.id
        val source = remoteSource
        // The occurrences are loaded on remoteSource's context. Unlike updateTask and
        // createRecurring, this path does not merge them with an existing task's occurrences.
        val occurrences: List<SubtaskOccurrence> =
            withContext(source.context, SubtaskLoadLambda(source, id, subtasks, null, 14))
        return toTaskEntity(dto, occurrences)
    }

    fun convertToRecurring(task: Task, ownerId: String): RecurringDto {
        val id = task.id
        val endDate = task.endDate
        val weekDays = task.weekDays
        val frequency = task.frequency
        val details = task.details
        val kindCode = task.kind.code
        val categoryId = task.category.id
        val important = task.important
        // Maps each colour kind back to the text that toTaskEntity parses: a palette key, a hex
        // string, or a custom bucket name.
        val colorValue = when (val color = task.color) {
            is ResolvedSymbol -> color.palette.key
            is HashSymbol -> {
                var hex = color.hex
                // Drops the alpha channel from #AARRGGBB values
                if (hex.startsWith("#", false) && hex.length == 9) {
                    hex = "#" + hex.substring(3)
                }
                hex
            }
            is CustomBucket -> color.name
        }
        val score = task.score
        val interval = task.interval
        val flexible = task.flexible
        val startDate = task.startDate
        val provider = zoneProvider
        val start = TimeProvider.parse(provider, startDate)
        // An empty endDate means no end, so the DTO gets a null end.
        val end = if (endDate.length > 0) TimeProvider.parse(provider, endDate) else null
        val frequencyCode = frequency.code
        val daily = RepeatFrequency.Daily
        // Daily sets all seven flags whatever weekDays holds. toTaskEntity then reads all seven
        // back, so after one round trip a daily task has a full weekDays list.
        val monday = frequency == daily || weekDays.contains(Defaults.Monday)
        val tuesday = frequency == daily || weekDays.contains(Defaults.Tuesday)
        val wednesday = frequency == daily || weekDays.contains(Defaults.Wednesday)
        val thursday = frequency == daily || weekDays.contains(Defaults.Thursday)
        val friday = frequency == daily || weekDays.contains(Defaults.Friday)
        val saturday = frequency == daily || weekDays.contains(Defaults.Saturday)
        val sunday = frequency == daily || weekDays.contains(Defaults.Sunday)
        val repeatOffset = task.repeatOffset
        val note = task.note
        val source = task.source
        val stateCode = task.state.code
        val createdAt = task.createdAt
        // A task with no modifiedAt gets the provider's current UTC time, so the result depends on
        // when this is called.
        val modifiedAt = task.modifiedAt ?: provider.now(DateTimeZone.UTC)
        val marked = task.marked
        val title = task.title
        val syncedTitle = task.syncedTitle
        val remoteTag = task.remoteTag
        val subtasks = OccurrenceLists.prepare(task.subtaskOccurrences).map { occurrence ->
            SubtaskDto(occurrence.id, occurrence.title, occurrence.position, null)
        }
        val checklist = TaskRunnerBackend.toChecklistDtos(task.checklist)
        val customFields = task.customFields.values
        val syncToken = task.syncToken
        val updatedMillis = task.updatedMillis
        val pinned = task.pinned
        val goal = task.goal
        return RecurringDto(
            id, ownerId, title, schemaVersion, createdAt, modifiedAt, marked, null, syncedTitle, details,
            categoryId, important, colorValue, score, source, interval, flexible, note, kindCode,
            frequencyCode, repeatOffset, monday, tuesday, wednesday, thursday, friday, saturday, sunday,
            start, end, stateCode, subtasks, checklist, remoteTag, customFields, null, emptyList(), 0L,
            syncToken, updatedMillis, pinned, goal.unit, goal.target, goal.period
        )
    }

    suspend fun toTaskEntity(dto: RecurringDto, occurrences: List<SubtaskOccurrence>): Task {
        val id = dto.id
        val details = dto.details
        val kind = TaskKinds.fromCode(dto.kindCode)
        val category = localHandler.findCategory(dto.categoryId)
        val important = dto.important
        val startDate = dto.startDate
        val frequencyCode = dto.frequencyCode
        val colorName = dto.color
        // Text starting with "#" becomes HashSymbol. Otherwise a matching palette key gives
        // ResolvedSymbol, and any other name gives CustomBucket. With convertToRecurring, this
        // round-trips each string unchanged except for 9-character hex values.
        val color = if (!colorName.startsWith("#", false)) {
            val palette = PaletteColor.entries.firstOrNull { it.key == colorName }
            if (palette != null) ResolvedSymbol(palette) else CustomBucket(colorName)
        } else {
            HashSymbol(colorName)
        }
        // A null score becomes 0 and a null interval becomes 1.
        val score = dto.score ?: 0.0f
        val interval = dto.interval ?: 1
        val flexible = dto.flexible
        val note = dto.note
        val frequency = Frequencies.fromCode(frequencyCode)
        val repeatOffset = dto.repeatOffset
        val startText = DateFormats.format(startDate)
        val endDate = dto.endDate
        // A null end is stored as empty text, which convertToRecurring reads back as no end.
        val endText = if (endDate != null) DateFormats.format(endDate) else ""
        // The day of month is only kept for frequency code 3
        val dayOfMonth = if (frequencyCode == 3) startDate.i() else -1
        // The weekday list is rebuilt in Monday-to-Sunday order from the seven flags, so its order
        // never depends on the stored list.
        val days = ArrayList<Defaults>()
        if (dto.monday) {
            days.add(Defaults.Monday)
        }
        if (dto.tuesday) {
            days.add(Defaults.Tuesday)
        }
        if (dto.wednesday) {
            days.add(Defaults.Wednesday)
        }
        if (dto.thursday) {
            days.add(Defaults.Thursday)
        }
        if (dto.friday) {
            days.add(Defaults.Friday)
        }
        if (dto.saturday) {
            days.add(Defaults.Saturday)
        }
        if (dto.sunday) {
            days.add(Defaults.Sunday)
        }
        val weekDays = days.toList()
        val state = TaskStates.fromCode(dto.stateCode)
        val createdAt = dto.createdAt
        val modifiedAt = dto.modifiedAt
        val title = dto.title
        val marked = dto.marked
        val source = dto.source
        val remoteTag = dto.remoteTag
        val checklistItems = dto.checklist
        val backend = converter
        // The checklist is built on converter's context from the row's checklist items.
        val checklist = withContext(backend.context, ChecklistLoadLambda(checklistItems, backend, id, null, 23))
        val customFields = CustomFields(dto.customFields)
        val parentId = dto.parentId
        val labels = dto.labels
        val pinned = dto.pinned ?: false
        val syncToken = dto.syncToken
        val createdMillis = dto.createdMillis
        val updatedMillis = dto.updatedMillis
        val goal = GoalSettings(dto.goalTarget, dto.goalPeriod, dto.goalUnit)
        val revision = dto.revision
        return Task(
            id, createdAt, modifiedAt, marked, title, title, kind, details, category, important, score,
            null, interval, "", false, flexible, note, color, frequency, repeatOffset, startText, endText,
            dayOfMonth, weekDays, null, checklist, state, source, null, false, false, pinned, remoteTag,
            occurrences, emptyList(), emptyList(), customFields, parentId, labels, null, revision,
            syncToken, createdMillis, updatedMillis, goal, 49408
        )
    }

    override fun syncPriority(): Int = priority

    suspend fun mergeTask(dto: RecurringDto, existing: Task?): Task {
        // The merge is skipped only when both revisions are non-null and equal. If either side is
        // null (a new task, or one whose sync metadata was cleared), the row is always merged.
        val localRevision = existing?.revision
        val remoteRevision = dto.revision
        if (localRevision != null && remoteRevision != null && remoteRevision == localRevision) {
            return requireNotNull(existing)
        }
        val builder = remoteHandler
        val normalized = updateTask(dto, existing)
        val local = if (existing == null) null else convertToRecurring(existing, dto.ownerId)
        // With no existing task, the local side and the base are both null.
        val result = builder.merge(normalized, local, existing?.mergeBase, dto)
        return createRecurring(result, dto, existing)
    }

    suspend fun createRecurring(result: MergeResult, dto: RecurringDto, existing: Task?): Task {
        val merged = result.merged as RecurringDto
        // The merged subtasks are combined with the existing task's occurrences, or with none for
        // a new task.
        val occurrences = remoteSource.mergeSubtasks(
            merged.id,
            merged.subtasks,
            existing?.subtaskOccurrences ?: emptyList()
        )
        val task = toTaskEntity(merged, occurrences)
        val createdAt = dto.createdAt
        var title = dto.title
        val modifiedAt = dto.modifiedAt
        val localModified = existing?.modifiedAt ?: modifiedAt
        val resolvedModified = ClipModifiers.resolveModified(
            localModified,
            modifiedAt,
            dto.parentId != null,
            result.hasConflict
        )
        val marked = merged.marked
        // Only on conflict is the title combined from the local and row titles through mergeText.
        // Otherwise the task takes the row's title. syncedTitle is set to the row's title in both
        // cases.
        if (result.hasConflict) {
            title = ClipModifiers.mergeText(existing?.title ?: "", title)
        }
        // These fields come from dto, the row passed in, not from the merged value. mergeBase
        // becomes the merge's baseSnapshot, and the next mergeTask uses it as the base.
        return task.copy(
            createdAt = createdAt,
            modifiedAt = resolvedModified,
            marked = marked,
            syncedTitle = dto.title,
            title = title,
            parentId = dto.parentId,
            labels = dto.labels,
            mergeBase = result.baseSnapshot,
            revision = dto.revision,
            syncToken = dto.syncToken,
            createdMillis = dto.createdMillis,
            updatedMillis = dto.updatedMillis
        )
    }

    override fun selectColumns(): String = "*"

    /**
     * Runs TaskWriteLambda with the task inside transactor.runInTransaction. saveTask,
     * resolveConflict and persist all write through this method.
     */
    suspend fun deleteTask(task: Task) {
        val repository = database
        repository.transactor.runInTransaction(TaskWriteLambda(repository, task, null, 1))
    }

    override fun entityName(): String = "recurring"

    /**
     * Round-trips the DTO through Task and back, so the result is normalized the same way as a
     * locally built DTO. Alpha is stripped, daily frequency sets all weekday flags, and
     * schemaVersion is applied. Merge inputs then compare like with like.
     */
    suspend fun updateTask(dto: RecurringDto, existing: Task?): RecurringDto {
        val occurrences = remoteSource.mergeSubtasks(
            dto.id,
            dto.subtasks,
            existing?.subtaskOccurrences ?: emptyList()
        )
        val task = toTaskEntity(dto, occurrences)
        return convertToRecurring(task, dto.ownerId)
    }

    override fun onSynced(item: Any?) {}

    override suspend fun toRemote(item: LocalItem, ownerId: String): Any? {
        // The cast throws ClassCastException if the hook is given anything other than a Task;
        // toLocal does the same for a non-RecurringDto item.
        return convertToRecurring(item as Task, ownerId)
    }

    override suspend fun toLocal(item: RemoteItem): Any? {
        return fetchOccurrences(item as RecurringDto)
    }

    override suspend fun insertFromRemote(item: Any?, source: String) {
        val dto = item as RecurringDto
        // The row's id is locked while the hook runs, so other work under database.withLocks on
        // the same id waits for it.
        database.withLocks(listOf(dto.id), DebounceSuspendLambda(source, this, dto, null, 1))
    }

    override suspend fun updateFromRemote(previous: BaseDto, updated: BaseDto) {
        val oldDto = previous as RecurringDto
        val newDto = updated as RecurringDto
        // Only the new row's id is locked; the old and new rows are handed on together.
        database.withLocks(listOf(newDto.id), RecurringSyncLambda(this, oldDto, newDto, null, 4))
    }

    override fun clearSyncMetadata(item: Item): Any? {
        // Clears every field createRecurring fills from the row except createdAt, modifiedAt,
        // marked and title, and also clears remoteTag. With revision null, mergeTask cannot take
        // its shortcut. With mergeBase null, the next merge has no base.
        return (item as Task).copy(
            syncedTitle = null,
            remoteTag = null,
            parentId = null,
            labels = emptyList(),
            mergeBase = null,
            revision = null,
            syncToken = null,
            createdMillis = 0L,
            updatedMillis = 0L
        )
    }

    override suspend fun resolveConflict(item: Item) {
        val task = item as Task
        val synced = task.syncedTitle
        // A null or blank syncedTitle leaves the task unwritten. Otherwise the task is written
        // with that title and marked set to true.
        if (synced != null) {
            val restored = if (synced.isBlank()) null else synced
            if (restored != null) {
                deleteTask(task.copy(marked = true, title = restored))
            }
        }
    }

    override suspend fun persist(item: LocalItem) {
        deleteTask(item as Task)
    }

    override suspend fun mergeWithLocal(dto: BaseDto, item: Item?): Any? {
        return mergeTask(dto as RecurringDto, item as Task?)
    }

    override suspend fun deleteByIds(ids: List<*>) {
        val repository = database
        repository.transactor.runInTransaction(DeleteTasksLambda(ids, repository, null, 0))
    }

    /**
     * associateBy keeps only the last row for each id, while ids keeps every entry. Two rows with
     * id "a" give one map entry but the list ["a", "a"].
     */
    override suspend fun insertAllFromRemote(items: List<*>) {
        val byId = items.associateBy { (it as RecurringDto).id }
        val ids = items.map { (it as RecurringDto).id }
        database.withLocks(ids, RecurringSyncLambda(byId, this, null, 5))
    }

    override fun normalizeTitle(item: LocalItem): Any? {
        val task = item as Task
        // Only a completely empty title gets the default; a title of spaces is kept.
        if (task.title.length == 0) {
            return task.withDefaultTitle()
        }
        return task
    }

    override fun withSyncedTitle(item: LocalItem, title: String?): Any? {
        return (item as Task).copy(syncedTitle = title)
    }

    override suspend fun changeId(item: Item, newId: String): Any? {
        return resolveTask(item as Task, newId)
    }

    override suspend fun loadIds(): Any? {
        val repository = database
        // The id query runs on the repository's ioContext.
        return withContext(repository.ioContext, LoadIdsLambda(repository, null, 2))
    }

    override suspend fun findById(id: String): Task? {
        return database.observeById(id).first()
    }

    override suspend fun loadAll(): Any? {
        val repository = database
        val dao = repository.dao
        // Room's flow runs the query in a transaction and watches all six tables. first() takes
        // only the first emission, so later table changes are not seen by this call.
        val flow = CoroutinesRoom.createFlow(
            dao.db,
            true,
            arrayOf(
                "subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events",
                "recurring"
            ),
            AllTasksQuery(dao, 3)
        ).flowOn(repository.ioContext)
        // The rows are mapped to tasks on mapContext, which is separate from the query's
        // ioContext.
        return MappedTaskFlow(flow, repository, 2).flowOn(repository.mapContext).first()
    }

    override suspend fun loadPage(limit: Int?): Any? {
        val repository = database
        val dao = repository.dao
        // A null limit becomes Int.MAX_VALUE, which in practice means every stored task.
        val count = limit ?: Int.MAX_VALUE
        val flow = CoroutinesRoom.createFlow(
            dao.db,
            true,
            arrayOf(
                "subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events",
                "recurring"
            ),
            LimitedTasksQuery(count, dao, 0)
        ).flowOn(repository.ioContext)
        return MappedTaskFlow(flow, repository, 5).flowOn(repository.mapContext).first()
    }
}
