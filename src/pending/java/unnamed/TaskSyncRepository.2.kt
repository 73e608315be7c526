package unnamed

// The rest of class TaskSyncRepository (the piece form, like A.2.kt): members that no caller names,
// kept out of the build until what they name is written (the day planner's settings and
// TaskMapper.applySettings, TaskListTransform, TaskChange and the DAO's applyChange, TaskSummary
// with queryAllTasks, queryOccurrenceAt, an occurrence's subtaskId, loadDay with TaskMapper.toTasks
// of a day's rows, mergeWithIntents). Move them back into TaskSyncRepository.kt then.
class TaskSyncRepository {
    /**
     * Loads tasks referenced by shared intents that are not among the local tasks.
     */
    suspend fun loadSharedTasks(
        intents: List<SharedTaskIntent>,
        localTasks: List<Task>,
        sharedIds: Set<String>
    ): List<Task> {
        val localIds = HashSet<String>()
        for (task in localTasks) {
            localIds.add(task.id)
        }
        // Keeps task ids from live intents that need remote removal and are not already local.
        // Duplicates collapse in the set.
        val missingIds = intents.asSequence()
            .filter { !it.isSyncDeleted }
            .filter { it.requiresRemoteRemoval() }
            .mapNotNull { it.taskId }
            .filterNot(localIds::contains)
            .toSet()
        // Skips the database read when every referenced task is already local or no intent
        // qualifies.
        if (missingIds.isEmpty()) return emptyList()
        val records = withContext(ioDispatcher) {
            taskDb.loadRecords(missingIds) as List<TaskEntry>
        }
        val loaded = records.map { listDb.toTask(it) }
        val visibleTasks = loaded.filter {
            !it.isSyncDeleted && !it.isHidden && !it.isInInbox
        }
        // Local ids are added to the shared ids so merging treats local tasks as known. Only
        // recurring results are returned.
        return mergeWithIntents(visibleTasks, intents, sharedIds + localIds) { it.id }
            .filter { it.isRecurring() }
    }

    suspend fun applyChange(change: TaskChange) {
        session.withTransaction {
            taskDb.applyChange(change)
        }
    }

    fun combineWithIntents(tasks: Flow<List<Task>>, transform: TaskListTransform): Flow<List<Task>> {
        val intents = folderDb.observeAll().flowOn(ioDispatcher).map { rows ->
            rows.map { it.toIntent() }
        }
        // combine emits nothing until both the task flow and the intent flow have produced a first
        // value.
        return combine(tasks, intents) { taskList, intentList ->
            transform.apply(taskList, intentList)
        }.flowOn(mainDispatcher)
    }

    fun observeVisibleTasks(tasks: List<Task>): Flow<List<Task>> =
        remindersDb.settings.store.data.mapLatest { settings ->
            listDb.applySettings(tasks, settings)
        }

    suspend fun loadOccurrence(index: Int, taskId: String): RecurringOccurrence? {
        val rows = createFlow(
            taskDb.database,
            true,
            arrayOf("recurring_subtask_occurrences", "recurring_occurrences", "recurring", "tasks")
        ) { connection ->
            taskDb.queryOccurrenceAt(connection, taskId, index)
        }.flowOn(ioDispatcher)
        // Reads a single snapshot from the observable query. It returns null when no occurrence
        // exists at that index.
        return rows.map { it?.toOccurrence() }.flowOn(mainDispatcher).first()
    }

    fun observeTaskSummaries(): Flow<List<TaskSummary>> {
        val rows = createFlow(taskDb.database, false, arrayOf("tasks")) { connection ->
            queryAllTasks(connection)
        }.flowOn(ioDispatcher)
        return rows.map { list -> list.map { it.toSummary() } }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    fun observeSubtaskOccurrence(taskId: String, subtaskId: String, date: String): Flow<RecurringOccurrence?> {
        val rows = createFlow(
            taskDb.database,
            true,
            arrayOf("recurring_subtask_occurrences", "recurring_occurrences")
        ) { connection ->
            taskDb.queryOccurrences(connection, taskId, date)
        }.flowOn(ioDispatcher)
        val matching = rows.map { list -> list.filter { it.subtaskId == subtaskId } }
        // Only the first occurrence whose subtaskId matches is used. It is null when none match.
        return matching.map { list -> list.firstOrNull()?.toOccurrence() }
            .flowOn(mainDispatcher).distinctUntilChanged()
    }

    /**
     * Local tasks of the given day merged with the shared ones.
     */
    suspend fun loadTasksForDay(date: String): List<Task> {
        val (records, subtaskRecords) = withContext(ioDispatcher) {
            taskDb.loadDay(date)
        }
        val localTasks = withContext(mainDispatcher) {
            listDb.toTasks(records, subtaskRecords)
        }
        val intents = withContext(ioDispatcher) {
            folderDb.getAll()
        }
        val sharedIds = fetchSubtaskOccurrences(intents)
        val merged = mergeWithIntents(localTasks, intents, sharedIds) { it.id }
        // Shared tasks are appended after the merged local ones. loadSharedTasks only returns
        // tasks absent from localTasks, so none appear twice.
        return merged + loadSharedTasks(intents, localTasks, sharedIds)
    }
}
