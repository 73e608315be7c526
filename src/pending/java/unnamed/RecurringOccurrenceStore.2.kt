package unnamed

// The rest of class RecurringOccurrenceStore (the recurring_occurrences table's sync handler): its
// merges (RecordMerger, MultiRoleHolder), id change, receipts' cache and hooks, written against
// another occurrence model (DetailedOccurrence: the build's RecurringOccurrence under other field
// names; TaskList, TaskSerializer, FilterBuilder), kept out of the build until those compile; the
// handler's sync steps on RecurringOccurrence are in RecurringOccurrenceStore.kt (its toRecordCopy
// and fetchAndBuild there are this mapping's on the build's model).

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Sync handler for recurring task occurrences, backed by the local store and the remote table.
 */
class RecurringOccurrenceStore(
    val taskDao: TaskSyncRepository,
    val clock: Clock3,
    val taskApi: TaskList,
    val taskSessionManager: SupabaseSyncServer,
    val recordMerger: MultiRoleHolder,
) : BaseSyncHandler<DetailedOccurrence, RecurringOccurrenceDto>(25), SyncListener {
    var cacheKey: String? = null
    val emptyMergeStrategy = RecordMerger(TaskSerializer)
    val occurrenceMutex = Mutex()

    // Keys that were not found remotely, mapped to the time after which they are checked again.
    val occurrenceCache = LinkedHashMap<String, Long>()

    override suspend fun onLocalReplaced(previous: DetailedOccurrence, current: DetailedOccurrence) {
        recordMerger.onOccurrenceChanged(previous, current)
    }

    /**
     * Store one remote occurrence locally when it is newer than the local copy (or when forced).
     */
    suspend fun processOccurrence(remote: RecurringOccurrenceDto, force: Boolean) {
        val latest = taskDao.loadRecurringOccurrences(remote.occurrenceId)
        // Returns without writing unless the check accepts the remote stamp against the local one,
        // or force is set.
        if (!shouldApplyIncoming(remote.receivedAt, latest, latest?.receivedAt, force)) {
            return
        }
        val built = fetchAndBuild(remote)
        val merger = emptyMergeStrategy
        val rebuilt = remote.rebuildCopy(latest)
        // The stored base snapshot is the remote state resolved against the local subtasks;
        // mergeRecords later passes it as the base of a three-way merge.
        val record = built.copy(baseSnapshot = merger.snapshot(rebuilt))
        taskDao.session.withTransaction { taskDao.occurrenceQueries.upsert(record) }
    }

    /**
     * Merge a remote occurrence against the last synced remote state and the local record.
     */
    suspend fun mergeWithBase(
        remote: RecurringOccurrenceDto,
        base: RecurringOccurrenceDto,
        local: DetailedOccurrence,
    ): DetailedOccurrence {
        val merger = emptyMergeStrategy
        val rebuilt = remote.rebuildCopy(local)
        val localCopy = local.toRecordCopy(remote.userId)
        return mergeWithRemote(merger.mergeWithBase(rebuilt, base, localCopy, remote), remote, local)
    }

    /**
     * Move the occurrence to a new id and return the stored record, or a renamed copy if none is stored.
     */
    suspend fun updateOccurrence(occurrence: DetailedOccurrence, newId: String): DetailedOccurrence {
        val oldId = occurrence.occurrenceId
        taskDao.session.withTransaction { taskDao.occurrenceQueries.changeId(oldId, newId) }
        // If no row has the new id after the rename, an in-memory renamed copy is returned and
        // nothing is stored.
        return taskDao.loadRecurringOccurrences(newId) ?: occurrence.copy(occurrenceId = newId)
    }

    /**
     * List the cached keys for a user, pruning expired entries first.
     */
    suspend fun listKeys(userId: String?): Set<String> = occurrenceMutex.withLock {
        pruneCache(userId)
        occurrenceCache.keys.toSet()
    }

    /**
     * Notify about the removal and delete the occurrence locally.
     */
    suspend fun deleteOccurrence(occurrence: DetailedOccurrence): Boolean {
        // The listener is told about the removal before the row is deleted; the result is always
        // true.
        recordMerger.onOccurrenceChanged(occurrence, null)
        val id = occurrence.occurrenceId
        taskDao.session.withTransaction { taskDao.occurrenceQueries.deleteById(id) }
        return true
    }

    /**
     * Convert a local occurrence record into the wire representation used by sync.
     */
    fun DetailedOccurrence.toRecordCopy(userId: String?): RecurringOccurrenceDto {
        // Outgoing copies never carry receivedAt or sharedGroupId; revision takes the resolved
        // revision, and the local revision travels separately.
        return RecurringOccurrenceDto(
            occurrenceId = occurrenceId,
            userId = userId,
            revision = resolvedRevision,
            version = 2,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            isDeleted = isDeleted,
            receivedAt = null,
            localRevision = revision,
            recurrenceKey = recurrenceKey,
            day = day,
            completedAt = done,
            orderIndex = order,
            detachedRecurrenceKey = detachedRecurrenceKey,
            detachedTask = detachedTask,
            subtaskOccurrences = subtaskOccurrences.filter { it.task != null }.map {
                SubtaskRecord(
                    id = it.id,
                    slotId = it.occurrenceId,
                    task = it.task,
                )
            },
            metadata = metadata.map,
            sharedGroupId = null,
            sharedLifecycleId = sharedLifecycleId,
            recurrenceRevision = recurrenceRevision,
        )
    }

    override fun syncPriority(): Int = 3

    /**
     * Convert a remote occurrence payload into a local snapshot without merging.
     */
    suspend fun fetchAndBuild(remote: RecurringOccurrenceDto): DetailedOccurrence {
        val subtasks = remote.subtaskOccurrences
        val id = remote.occurrenceId
        val subtaskOccurrences = withContext(taskApi.dispatcher) { taskApi.fetchSubtasks(id, subtasks) }
        return remote.buildRecord(subtaskOccurrences)
    }

    override fun selectColumns(): String = "*"

    /**
     * Keep the local record when it already has the remote stamp, else merge the remote into it.
     */
    suspend fun mergeRecords(
        remote: RecurringOccurrenceDto,
        local: DetailedOccurrence?,
    ): DetailedOccurrence {
        val localStamp = local?.receivedAt
        val remoteStamp = remote.receivedAt
        // A non-null localStamp implies local is non-null, so requireNotNull cannot throw here.
        if (localStamp != null && remoteStamp != null && isUpToDate(remoteStamp, localStamp)) {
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

    override fun entityType(): String = "recurring_occurrence"

    /**
     * Build the local record from a merge result, taking timestamps and stamps from the remote.
     */
    fun mergeWithRemote(
        result: MergeResult,
        remote: RecurringOccurrenceDto,
        local: DetailedOccurrence?,
    ): DetailedOccurrence {
        // Throws ClassCastException if the merger returns anything but a RecurringOccurrenceDto.
        val merged = result.value as RecurringOccurrenceDto
        val conflicted = result.flag
        val built = merged.buildRecord(
            taskApi.resolveRecords(
                merged.occurrenceId,
                merged.subtaskOccurrences,
                local?.subtaskOccurrences ?: emptyList(),
            ),
        )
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
     * Reset the cache when a different user takes over and drop expired entries.
     */
    fun pruneCache(userId: String?) {
        val cache = occurrenceCache
        // The cache holds keys for one user only; a different user, null included, clears it. The
        // callers shown hold occurrenceMutex.
        if (cacheKey != userId) {
            cache.clear()
            cacheKey = userId
        }
        val now = clock.now(null).millis
        // An entry whose recheck time equals now is kept until the next prune.
        cache.entries.removeAll { it.value < now }
    }

    /**
     * Notify about a change of an owned local record, then apply the remote record.
     */
    suspend fun refreshOne(remote: RecurringOccurrenceDto, userId: String?) {
        val local = taskDao.loadRecurringOccurrences(remote.occurrenceId)
        // The listener hears only about records owned by this user, before the write and outside
        // the occurrence lock.
        if (local != null && isOwnedBy(local, userId) &&
            shouldApplyIncoming(remote.receivedAt, local, local.receivedAt, false)
        ) {
            val updated = remote.buildRecord(
                taskApi.resolveRecords(remote.occurrenceId, remote.subtaskOccurrences, local.subtaskOccurrences),
            )
            recordMerger.onOccurrenceChanged(local, updated)
        }
        taskDao.withOccurrenceLocks(listOf(remote.occurrenceId)) {
            processOccurrence(remote, false)
        }
    }

    /**
     * Clear the cached keys for a user.
     */
    suspend fun clearCache(userId: String?) {
        occurrenceMutex.withLock {
            // Pruning first sets cacheKey to this user, so later misses for the same user are
            // cached again.
            pruneCache(userId)
            occurrenceCache.clear()
        }
    }

    /**
     * Rebuild the remote payload with subtasks resolved against the local record.
     */
    fun RecurringOccurrenceDto.rebuildCopy(local: DetailedOccurrence?): RecurringOccurrenceDto {
        val existing = local?.subtaskOccurrences ?: emptyList()
        return buildRecord(taskApi.resolveRecords(occurrenceId, subtaskOccurrences, existing)).toRecordCopy(userId)
    }

    /**
     * Restrict remote queries to yesterday, today and tomorrow.
     */
    override fun applyRemoteFilter(filter: FilterBuilder) {
        val today = clock.now(null)
        // Only yesterday, today and tomorrow, by the clock's current time, are requested.
        val days = listOf(today.minusDays(1), today, today.plusDays(1)).map { it.toDayKey() }
        filter.isIn("day", days)
    }

    override suspend fun toRemote(local: DetailedOccurrence, userId: String?): RecurringOccurrenceDto =
        local.toRecordCopy(userId)

    override suspend fun toLocal(remote: RecurringOccurrenceDto): DetailedOccurrence = fetchAndBuild(remote)

    override suspend fun applyRemote(remote: RecurringOccurrenceDto, userId: String?) {
        refreshOne(remote, userId)
    }

    override suspend fun applyRemoteReplacement(previous: RecurringOccurrenceDto, current: RecurringOccurrenceDto) {
        // Forced, so the current payload is stored even when the local stamp would reject it.
        taskDao.withOccurrenceLocks(listOf(current.occurrenceId)) {
            processOccurrence(current, true)
        }
    }

    override fun stripSyncState(local: DetailedOccurrence): DetailedOccurrence =
        local.copy(
            revision = null,
            sharedGroupId = null,
            sharedLifecycleId = null,
            recurrenceRevision = 0L,
            receivedAt = null,
            baseSnapshot = null,
        )

    override suspend fun deleteLocal(local: DetailedOccurrence) {
        val id = local.occurrenceId
        taskDao.session.withTransaction { taskDao.occurrenceQueries.deleteById(id) }
    }

    override suspend fun saveLocal(local: DetailedOccurrence) {
        taskDao.session.withTransaction { taskDao.occurrenceQueries.upsert(local) }
    }

    override suspend fun mergeIncoming(remote: RecurringOccurrenceDto, local: DetailedOccurrence?): DetailedOccurrence =
        mergeRecords(remote, local)

    override suspend fun saveLocalAll(records: List<DetailedOccurrence>) {
        taskDao.session.withTransaction { taskDao.occurrenceQueries.upsertAll(records) }
    }

    override suspend fun applyRemoteAll(remotes: List<RecurringOccurrenceDto>) {
        // With duplicate ids, only the last payload for each id is applied.
        val byId = remotes.associateBy { it.occurrenceId }
        taskDao.withOccurrenceLocks(remotes.map { it.occurrenceId }) {
            byId.values.forEach { processOccurrence(it, false) }
        }
    }

    override fun normalize(local: DetailedOccurrence): DetailedOccurrence {
        // Only records without a resolved revision get defaults.
        if (local.resolvedRevision.isEmpty()) {
            return local.withDefaults()
        }
        return local
    }

    override fun withRevision(local: DetailedOccurrence, revision: String): DetailedOccurrence =
        local.copy(revision = revision)

    override suspend fun renameLocal(local: DetailedOccurrence, newId: String): DetailedOccurrence =
        updateOccurrence(local, newId)

    override suspend fun countLocal(): Int =
        withContext(taskDao.ioDispatcher) { taskDao.occurrenceQueries.count() }

    override suspend fun removeLocal(local: DetailedOccurrence): Boolean = deleteOccurrence(local)

    override suspend fun loadLatestByOccurrence(occurrenceId: String): DetailedOccurrence? {
        return taskDao.loadRecurringOccurrences(occurrenceId)
    }

    override suspend fun loadPendingUploads(): List<DetailedOccurrence> {
        val queries = taskDao.occurrenceQueries
        val rows = CoroutinesRoom.createFlow(
            queries.database,
            true,
            arrayOf("recurring_subtask_occurrences", "recurring_occurrences"),
            queries.pendingUploadsQuery(),
        ).flowOn(taskDao.ioDispatcher)
        // first() takes only the current query result; later table changes are ignored.
        return rows.map { it.toDetailedOccurrences() }.flowOn(taskDao.defaultDispatcher).first()
    }

    override suspend fun loadLocal(limit: Int?): List<DetailedOccurrence> =
        taskDao.loadPage(limit ?: Int.MAX_VALUE, null)

    /**
     * Page through local occurrences and return those whose recurrence key exists remotely.
     * Keys found missing are cached for a short while so they are not checked again.
     */
    override suspend fun loadPendingCandidates(limit: Int?, userId: String?): List<DetailedOccurrence> {
        val wanted = limit ?: Int.MAX_VALUE
        // A null limit means no limit; zero or a negative limit returns at once, without reading
        // the cache or the network.
        if (wanted <= 0) {
            return emptyList()
        }
        val known = listKeys(userId)
        val pageSize = minOf(wanted, PAGE_SIZE)
        val result = ArrayList<DetailedOccurrence>()
        val existsRemotely = LinkedHashMap<String, Boolean>()
        var cursor: String? = null
        while (result.size < wanted) {
            val page = taskDao.loadPage(pageSize, cursor)
            if (page.isEmpty()) {
                return result
            }
            // Keys already settled on an earlier page or cached as missing are not sent again, so
            // a page whose keys are all settled costs no remote call.
            val unchecked = page.map { it.recurrenceKey }.toSet() - existsRemotely.keys - known
            if (unchecked.isNotEmpty()) {
                val found = withContext(taskSessionManager.dispatcher) {
                    taskSessionManager.fetchExistingKeys(unchecked, userId)
                }
                // With the 300_000 ms window, a miss at 1_000_000 ms is not rechecked until
                // 1_300_000 ms.
                val recheckAt = clock.now(null).millis + RECHECK_WINDOW_MS
                for (key in unchecked) {
                    existsRemotely[key] = found.contains(key)
                }
                occurrenceMutex.withLock {
                    // The mutex is not held during the remote lookup, so another user may have
                    // taken over the cache meanwhile; misses are then not written under that
                    // user's cache.
                    if (cacheKey == userId) {
                        // Only keys missing remotely are cached; keys that were found are checked
                        // again on the next call.
                        for (key in unchecked - found) {
                            occurrenceCache[key] = recheckAt
                        }
                    }
                }
            }
            val matching = page.filter { existsRemotely[it.recurrenceKey] == true }
            // Caps the result at the limit even when a page matches more than is still wanted.
            result.addAll(matching.take(wanted - result.size))
            // The next page continues after the last occurrence id of this page.
            cursor = page.last().occurrenceId
            // A short page is the last one, which saves an extra empty read.
            if (page.size < pageSize) {
                return result
            }
        }
        return result
    }

    /**
     * Whether any local occurrence has a recurrence key that is not cached as missing remotely.
     */
    override suspend fun hasPendingCandidates(userId: String?): Boolean {
        val known = listKeys(userId)
        // With no cached misses, any local row is a candidate, so a count replaces paging.
        if (known.isEmpty()) {
            return countLocal() > 0
        }
        var page = taskDao.loadPage(PAGE_SIZE, null)
        while (true) {
            // Keys cached as missing are skipped; any other key counts as pending without a remote
            // check.
            if (page.any { !known.contains(it.recurrenceKey) }) {
                return true
            }
            // With exactly 200 rows, one more empty page is read, which then returns false here.
            if (page.size < PAGE_SIZE) {
                return false
            }
            page = taskDao.loadPage(PAGE_SIZE, page.last().occurrenceId)
        }
    }

    companion object {
        private const val PAGE_SIZE = 200
        private const val RECHECK_WINDOW_MS = 300_000L

        /**
         * Attach decoded subtask occurrences to an occurrence record.
         */
        fun RecurringOccurrenceDto.buildRecord(subtaskOccurrences: List<DetailedSubtask>): DetailedOccurrence {
            return DetailedOccurrence(
                occurrenceId = occurrenceId,
                createdAt = createdAt,
                modifiedAt = modifiedAt,
                revision = revision,
                resolvedRevision = revision,
                isDeleted = isDeleted,
                recurrenceKey = recurrenceKey,
                day = day,
                order = orderIndex ?: -1,
                detachedRecurrenceKey = detachedRecurrenceKey,
                detachedTask = detachedTask,
                done = completedAt,
                subtaskOccurrences = subtaskOccurrences,
                metadata = TaskMetadata(metadata),
                sharedGroupId = sharedGroupId,
                sharedLifecycleId = sharedLifecycleId,
                recurrenceRevision = recurrenceRevision,
                receivedAt = receivedAt,
            )
        }
    }
}
