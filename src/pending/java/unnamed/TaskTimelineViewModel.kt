/*
 * Backs a day timeline of tasks. The init block builds flows that load tasks for the current day
 * and settings, lay them out, and publish them as timelineState and headerState. The suspend
 * handlers turn drops, checkbox toggles and deletions into saved tasks and occurrences. Most
 * mutations follow one order: read the task from taskRemote, copy it with new fields and a UTC
 * timestamp, save it through persistTask or saveTask, tell notifier, record an analytics event,
 * then reset dragInfo with clearEditState. Drops of recurring tasks usually park a pending state
 * in dropState, and confirmPendingDrop later runs the chosen series change.
 */
package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Two TaskStore instances are injected. The handlers read and write through taskRemote, while
 * taskLocal is only asked to build occurrence and subtask-state objects, which are then saved
 * through taskRemote. syncRepository and ioDispatcher are not stored; they are used only while
 * init builds the flows.
 */
class TaskTimelineViewModel constructor(
    val taskRemote: TaskStore,
    val preferences: TimelinePreferences,
    val taskLocal: TaskStore,
    val timeZoneProvider: ZoneSettings,
    timeFormatter: SystemTimeSource,
    syncRepository: SyncManager,
    val notifier: TaskNotifier,
    val appState: AppStateHolder,
    val state: SessionState,
    val logger: DiagnosticsLogger,
    val clock: TaskCopier,
    val dateProvider: DateProvider,
    val timeSuggester: StartTimeSuggester,
    val idSource: IdGenerator,
    val eventTracker: EventTracker,
    val logWriter: LogWriter,
    val timelineOptions: TimelineOptions,
    val settingsProvider: SettingsProvider,
    ioDispatcher: FlowDispatcher
) : BaseViewModel() {
    /**
     * Exposes the constructor's SystemTimeSource as a TimeSource. Every timestamp the handlers
     * write comes from its now(DateTimeZone.UTC), and day strings are parsed and times formatted
     * through it.
     */
    val timeFormatter: TimeSource = timeFormatter
    val dayFlow: SharedState = dateProvider.dayChanges
    val actionQueue: ActionQueue = ActionQueue(1)
    val timelineVisible: UiState = UiStates.mutableStateOf(true)
    /**
     * Holds the UI-facing outcome of the latest drop or tap. IdleDrop means nothing is pending;
     * the pending move and reschedule states wait for confirmation; DropIgnored and DropRejected
     * report refused drops; the delete states and DetailsShown ask for a follow-up.
     * resetPendingEdit puts it back to IdleDrop.
     */
    val dropState: MutableFlowState = FlowStates.mutable(IdleDrop)
    /**
     * Derives the day titles from a snapshot of view model state paired with a filtered app-state
     * flow. It is shared only while collected and starts as EmptyDayTitles.
     */
    val dayTitles: SharedState = FlowOps.stateIn(
        PairedFlow(
            UiStates.snapshotFlow(ViewModelSelector(this, 4)),
            FilteredFlow(BlockFlow(AppStateBlock(appState, null), 9), 4),
            DayTitleTransform(this, null),
            1
        ),
        ViewModelScopes.of(this),
        SharingPolicy.whileSubscribed(),
        EmptyDayTitles
    )
    /**
     * Describes the drag in progress. clearEditState replaces it with a fresh DragInfo() at the
     * end of the drop handlers, including their early returns for missing tasks.
     */
    val dragInfo: MutableFlowState = FlowStates.mutable(DragInfo())
    /**
     * Counter combined into the loaded tasks in init, next to the day-based load and the sync
     * watcher.
     */
    val taskVersion: MutableFlowState = FlowStates.mutable(0L)
    val timelineState: SharedState
    val headerState: SharedState

    init {
        // Pairs day changes with the showCompleted preference, drops repeated keys, and loads
        // tasks through TimelineLoader on ioDispatcher. The loaded tasks are then combined with
        // taskVersion and with a buffered, de-duplicated channel flow that watches syncRepository,
        // so any of the three can produce a new result.
        val loadedTasks = FlowOps.combine(
            FlowOps.flowOn(
                FlowOps.latest(
                    FlowOps.flowOn(
                        FlowDistinct.distinctBy(
                            PairedFlow(dayFlow, preferences.showCompleted(), ValueCombiner(3, null, 4), 1),
                            KeySelector(8)
                        ),
                        ioDispatcher
                    ),
                    TimelineLoader(null, this, 0)
                ),
                ioDispatcher
            ),
            taskVersion,
            FlowOps.buffer(FlowOps.distinct(FlowOps.channelFlow(SyncWatcher(syncRepository, null, 8))), -1),
            TripleCombiner(4, null)
        )
        // Runs the combined tasks through TimelineBuilder and collects the built timeline on
        // ioDispatcher before the display settings are merged in.
        val builtTimeline = FlowOps.flowOn(
            CollectingFlow(
                FilteredFlow(PairedFlow(null, loadedTasks, TimelineBuilder(this, null)), 4),
                ViewModelBlock(this, null, 29)
            ),
            ioDispatcher
        )
        // The preference values below are flows, not snapshots, so each later change to density,
        // start hour or visible weekdays re-runs the timeline combiner.
        val density = preferences.density()
        val startHour = preferences.startHour()
        val visibleWeekdays = preferences.visibleWeekdays()
        val optionUpdates = timelineOptions.updates
        val timelineCombiner = TimelineCombiner(this, null)
        // TimelineCombiner receives these five sources in this array order, so adding or moving a
        // source means changing the combiner as well.
        val timelineSources = arrayOf<DataFlow>(builtTimeline, density, startHour, visibleWeekdays, optionUpdates)
        val timeline = FlowOps.flowOn(MultiFlow(7, timelineSources, timelineCombiner), ioDispatcher)
        // Maps the laid-out timeline against the current day and shares it only while it has
        // subscribers. Until the first value arrives it holds LoadingTimeline for today's day key.
        // reorderAllDay reads the current value of this state, not storage.
        timelineState = FlowOps.stateIn(
            FlowOps.flowOn(PairedFlow(timeline, dayFlow, TimelineMapperBlock(this, null, 2), 1), ioDispatcher),
            ViewModelScopes.of(this),
            SharingPolicy.whileSubscribed(),
            LoadingTimeline(TimeMath.dayKey(dateProvider.today()))
        )
        // The header is loaded from a snapshot of view model state through a second
        // TimelineLoader, separate from the timeline load above.
        val headerSource = FlowOps.latest(
            UiStates.snapshotFlow(ViewModelSelector(this, 5)),
            TimelineLoader(null, this, 1)
        )
        val expanded = timelineOptions.expanded
        val preferenceChanges = PreferenceMapping(preferences.source.changes(), preferences, 13)
        val headerCombiner = HeaderCombiner(this, null)
        // HeaderCombiner receives these four sources in this array order; optionUpdates is shared
        // with the timeline sources.
        val headerSources = arrayOf<DataFlow>(headerSource, optionUpdates, expanded, preferenceChanges)
        headerState = FlowOps.stateIn(
            FlowOps.flowOn(MultiFlow(6, headerSources, headerCombiner), ioDispatcher),
            ViewModelScopes.of(this),
            SharingPolicy.whileSubscribed(),
            EmptyHeader
        )
        // Starts a job in the view model scope as soon as construction finishes, after both shared
        // states exist.
        Coroutines.launch(ViewModelScopes.of(this), block = ViewModelJob(this, null, 3))
    }

    /**
     * All occurrence writes in this class go through this method, so advance() is applied before
     * each saveOccurrence.
     */
    suspend fun saveTask(task: RecurringOccurrence) {
        val advanced = task.advance()
        taskRemote.saveOccurrence(advanced)
    }

    /**
     * Returns two empty strings when TaskAnalytics finds no range for the task on that day, so
     * analytics events still receive both labels.
     */
    fun formatTaskRange(task: Task, day: String): Pair<String, String> {
        val range = TaskAnalytics.timeRange(task, day) ?: return Pair("", "")
        val startLabel = timeFormatter.format(range.first)
        val endLabel = timeFormatter.format(range.second)
        return Pair(startLabel, endLabel)
    }

    /**
     * Sends a changed event under the "task" source, built from the completion flag and the task's
     * formatted start and end for the given day.
     */
    suspend fun trackCompletion(task: Task, completed: Boolean, day: String) {
        val range = formatTaskRange(task, day)
        val event = AnalyticsEvents.changed(
            TaskAnalytics.completionParams(task, completed, range.first, range.second),
            "task"
        )
        eventTracker.track(event)
    }

    /**
     * The time range comes from the after state, so the event reports where the task ended up.
     * source.key names the origin of the change.
     */
    suspend fun trackChange(before: Task, after: Task, source: ChangeSource, day: String) {
        val range = formatTaskRange(after, day)
        val event = AnalyticsEvents.changed(
            TaskAnalytics.changeParams(after, before, range.first, range.second),
            source.key
        )
        eventTracker.track(event)
    }

    suspend fun moveTaskToTime(action: DropAction, item: TimelineTaskViewEntity, time: DateTime, day: String) {
        // The hour is computed before the recurring check because a recurring item stores it in
        // the pending state instead of saving it.
        val hour = dropHour(time, item.durationMinutes, day)
        // Recurring items are not saved here; the target is parked in a PendingRescheduleDrop for
        // confirmation. The loop re-reads the value until compareAndSet succeeds, so the new state
        // is written even if another coroutine changed dropState between the read and the set. The
        // same pattern sets dropState and dragInfo throughout this class.
        if (item.isRecurring) {
            do {
                val current = dropState.value
            } while (!dropState.compareAndSet(current, PendingRescheduleDrop(action, item, day, hour, null)))
            return
        }
        // Only a missing task ends the call early, and it still resets dragInfo.
        val task = taskRemote.findTask(item.taskId)
        if (task == null) {
            clearEditState()
            return
        }
        // Placing a task at a time makes it a timed task, so isAllDay is cleared along with the
        // new day and hour.
        val moved = task.copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour,
            day = day,
            isAllDay = false
        )
        // Save first, then notify, then track, so listeners and analytics see the stored state.
        persistTask(moved)
        notifier.taskChanged(item.taskId)
        trackChange(task, moved, ChangeSource.DROP_DAY, day)
        clearEditState()
    }

    /**
     * Unlike moveTaskToTime, this has no recurring check and writes the task directly.
     */
    suspend fun moveTaskToDay(action: DropAction, item: TimelineTaskViewEntity, day: String, hour: Float?) {
        // Only AllDayReorder and TimedToAllDay put the task into the all-day list; every other
        // action leaves it timed.
        val allDay = action == DropAction.AllDayReorder || action == DropAction.TimedToAllDay
        val task = FlowOps.first(taskRemote.observeTask(item.taskId))
        if (task == null) {
            clearEditState()
            return
        }
        // A null hour is stored as 0.0; the copy also takes the new day from UiStates.moveToDay
        // before the timestamp and flags are set.
        val moved = UiStates.moveToDay(task, day).copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour ?: 0.0f,
            isAllDay = allDay
        )
        persistTask(moved)
        notifier.taskChanged(moved.id)
        // TimelineToInbox is reported as DROP_INBOX_BUTTON; all other actions are reported as
        // DROP_DAY.
        val source = when (action) {
            DropAction.TimelineToInbox -> ChangeSource.DROP_INBOX_BUTTON
            else -> ChangeSource.DROP_DAY
        }
        trackChange(task, moved, source, day)
        clearEditState()
    }

    /**
     * Moves a single occurrence of a recurring task out of its series into a one-off copy on the target day.
     */
    suspend fun detachOccurrence(
        action: DropAction,
        item: TimelineTaskViewEntity,
        occurrenceDay: String,
        targetDay: String,
        position: Int?,
        hour: Float?
    ) {
        // Same all-day rule as moveTaskToDay: only AllDayReorder and TimedToAllDay yield an
        // all-day copy.
        val allDay = action == DropAction.AllDayReorder || action == DropAction.TimedToAllDay
        // First the occurrence on occurrenceDay is saved with taskOverride cleared. If the store
        // has no occurrence for that day, taskLocal builds one so the mark is still written.
        val occurrences = FlowOps.first(taskRemote.observeOccurrences(item.taskId))
        val matching = occurrences.filter { it.day == occurrenceDay }
        if (matching.isNotEmpty()) {
            saveTask(matching.first().copy(taskOverride = null))
        } else {
            saveTask(taskLocal.occurrenceFor(item, occurrenceDay).copy(taskOverride = null))
        }
        // The task is read again after the occurrence write. If it is gone, the occurrence mark
        // stays saved and only dragInfo is reset.
        val task = FlowOps.first(taskRemote.observeTask(item.taskId))
        if (task == null) {
            clearEditState()
            return
        }
        val newId = idSource.newId()
        // The copy gets a fresh id and RepeatMode.Once, so it is a single task on targetDay while
        // the original series keeps its id.
        val copy = task.copy(
            id = newId,
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour ?: 0.0f,
            day = targetDay,
            isAllDay = allDay,
            repeat = RepeatMode.Once
        )
        persistTask(copy)
        // Subtasks and attachments are duplicated with fresh ids and pointed at the copy; the
        // originals stay with the series.
        for (subtask in task.subtasks) {
            taskRemote.saveSubtask(subtask.copy(id = idSource.newId(), taskId = copy.id))
        }
        for (attachment in task.attachments) {
            taskRemote.saveAttachment(attachment.copy(id = idSource.newId(), taskId = copy.id))
        }
        // Both the series and the new copy are announced in one notification.
        notifier.tasksChanged(setOf(item.taskId, copy.id))
        if (allDay) {
            // track is false, so reorderAllDay writes sort orders without logging a second change
            // event for the same drop.
            reorderAllDay(copy.id, position, targetDay, false)
        }
        var result = copy
        // Mirrors the fields reorderAllDay just wrote, so the tracked after state matches the
        // stored all-day task.
        if (allDay) {
            result = copy.copy(startHour = 0.0f, day = targetDay, isAllDay = true)
        }
        val source = when (action) {
            DropAction.TimelineToInbox -> ChangeSource.DROP_INBOX_BUTTON
            else -> ChangeSource.DROP_DAY
        }
        trackChange(task, result, source, targetDay)
        clearEditState()
    }

    suspend fun rescheduleTask(item: TimelineTaskViewEntity, hour: Float, day: String) {
        // Reads the full task and moves it to the given day and hour. isInInbox is cleared, so a
        // task dropped from the inbox onto the timeline leaves the inbox.
        val task = FlowOps.first(taskRemote.observeFullTask(item.taskId))
        if (task == null) {
            clearEditState()
            return
        }
        val moved = task.copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour,
            day = day,
            isInInbox = false
        )
        persistTask(moved)
        notifier.taskChanged(item.taskId)
        trackChange(task, moved, ChangeSource.DROP_DAY, day)
        clearEditState()
    }

    /**
     * Ends the current series after the given day and starts a new series from that day on.
     */
    suspend fun splitSeries(
        action: DropAction,
        item: TimelineTaskViewEntity,
        day: String,
        position: Int?,
        hour: Float?
    ) {
        // dayStart anchors both the repeatEnd written to the current series and the filter that
        // selects the occurrences to mark.
        val dayStart = timeFormatter.parseDay(day)
        val nextDay = dayStart.m(1)
        val allDay = action == DropAction.AllDayReorder || action == DropAction.TimedToAllDay
        val current = FlowOps.first(taskRemote.observeTask(item.taskId))
        // If the series task is missing, the occurrence marks and the new series are still
        // attempted below, and the second read decides whether to continue.
        if (current != null) {
            val ended = UiStates.moveToDay(current, day).copy(repeatEnd = TimeMath.dayKey(nextDay))
            persistTask(ended)
        }
        val occurrences = FlowOps.first(taskRemote.observeOccurrences(item.taskId))
        // The equality test keeps the occurrence on the drop day itself; the d comparison against
        // dayStart decides the remaining days.
        val affected = occurrences.filter { it.day == day || timeFormatter.parseDay(it.day).d(dayStart) }
        for (occurrence in affected) {
            saveTask(occurrence.copy(scheduleOverride = null))
        }
        // Read again after the series end and occurrence marks are saved, so the copy is built
        // from the stored state.
        val task = FlowOps.first(taskRemote.observeTask(item.taskId))
        if (task == null) {
            clearEditState()
            return
        }
        val newId = idSource.newId()
        // The new series gets a fresh id and a new createdAt, and both its repeatStart and its
        // first day are the drop day.
        val copy = task.copy(
            id = newId,
            createdAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour ?: 0.0f,
            day = day,
            isAllDay = allDay,
            repeatStart = day,
            repeatEnd = ""
        )
        persistTask(copy)
        // Subtasks and attachments are duplicated onto the new series with fresh ids, as in
        // detachOccurrence.
        for (subtask in task.subtasks) {
            taskRemote.saveSubtask(subtask.copy(id = idSource.newId(), taskId = copy.id))
        }
        for (attachment in task.attachments) {
            taskRemote.saveAttachment(attachment.copy(id = idSource.newId(), taskId = copy.id))
        }
        notifier.tasksChanged(setOf(item.taskId, copy.id))
        // track is false here as well; the single change event is sent at the end with the all-day
        // fields applied.
        if (allDay) {
            reorderAllDay(copy.id, position, day, false)
        }
        var result = copy
        if (allDay) {
            result = copy.copy(startHour = 0.0f, day = day, isAllDay = true)
        }
        val source = when (action) {
            DropAction.TimelineToInbox -> ChangeSource.DROP_INBOX_BUTTON
            else -> ChangeSource.DROP_DAY
        }
        trackChange(task, result, source, day)
        clearEditState()
    }

    suspend fun setOccurrenceCompletion(item: TimelineTaskViewEntity, day: String, completedAt: DateTime?) {
        // The series task is read before the occurrence write so the analytics event can be built.
        // A missing task skips only the event.
        val task = taskRemote.findTask(item.taskId)
        val occurrence = FlowOps.first(taskRemote.observeOccurrence(item.taskId, day))
        // An existing occurrence for that day is updated; otherwise taskLocal builds one, so
        // completing an occurrence that was never stored still writes a record.
        if (occurrence != null) {
            saveTask(occurrence.copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), completedAt = completedAt))
        } else {
            val created = taskLocal.occurrenceFor(item, day)
            saveTask(created.copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), completedAt = completedAt))
        }
        notifier.taskChanged(item.taskId)
        if (task != null) {
            // The before state is synthesised from the direction of the change. Completing gives
            // before.completedAt = null. Uncompleting gives item.completedAt, or now if the item
            // had none, so the event always records a real transition.
            val previousCompletion = if (completedAt != null) {
                null
            } else {
                item.completedAt ?: timeFormatter.now(DateTimeZone.UTC)
            }
            val before = task.copy(completedAt = previousCompletion)
            val after = task.copy(completedAt = completedAt)
            trackChange(before, after, ChangeSource.TASK, day)
        }
    }

    suspend fun setRecurringSubtaskCompletion(task: Task, subtask: SubtaskItem, completedAt: DateTime?) {
        // Recurring subtasks are tracked for today's occurrence, whatever day the item was shown
        // on.
        val occurrence = FlowOps.first(
            taskRemote.observeOccurrence(task.id, TimeMath.dayKey(dateProvider.today()))
        )
        // With no occurrence yet, the subtask state is saved against the id of the freshly built
        // occurrence before that occurrence is saved.
        if (occurrence == null) {
            val created = taskLocal.occurrenceOf(task, TimeMath.dayKey(dateProvider.today()))
            taskRemote.saveSubtaskState(taskLocal.subtaskStateFor(subtask, created.id, completedAt))
            saveTask(created)
        } else {
            // An existing per-day subtask state is updated in place; otherwise a new one is built
            // for the stored occurrence's id.
            val subtaskState = FlowOps.first(
                taskRemote.observeSubtaskState(task.id, subtask.id, TimeMath.dayKey(dateProvider.today()))
            )
            if (subtaskState != null) {
                taskRemote.saveSubtaskState(
                    subtaskState.copy(completedAt = completedAt, updatedAt = timeFormatter.now(DateTimeZone.UTC))
                )
            } else {
                taskRemote.saveSubtaskState(taskLocal.subtaskStateFor(subtask, occurrence.id, completedAt))
            }
            // The occurrence is saved again even though only its subtask state changed, so
            // advance() runs on it once more.
            saveTask(occurrence)
        }
        trackCompletion(task, completedAt != null, TimeMath.dayKey(dateProvider.today()))
    }

    suspend fun setTaskCompletion(item: TimelineTaskViewEntity, completedAt: DateTime?) {
        // Unlike the drop handlers, a missing task returns without touching dragInfo.
        val task = FlowOps.first(taskRemote.observeFullTask(item.taskId)) ?: return
        val updated = task.copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), completedAt = completedAt)
        persistTask(updated)
        notifier.taskChanged(updated.id)
        // Same before-state rule as setOccurrenceCompletion, but the fallback completion time
        // comes from the stored task instead of the view item.
        val previousCompletion = if (completedAt != null) {
            null
        } else {
            task.completedAt ?: timeFormatter.now(DateTimeZone.UTC)
        }
        val before = task.copy(completedAt = previousCompletion)
        trackChange(before, updated, ChangeSource.TASK, item.day)
    }

    suspend fun setSubtaskCompletion(task: Task, subtask: SubtaskItem, completedAt: DateTime?) {
        // The subtask is updated only if it is still stored. The parent task is saved regardless,
        // which re-runs normalized() on the caller's copy.
        val stored = FlowOps.first(taskRemote.observeSubtask(subtask.id))
        if (stored != null) {
            taskRemote.saveSubtask(stored.copy(completedAt = completedAt, updatedAt = timeFormatter.now(DateTimeZone.UTC)))
        }
        persistTask(task)
        trackCompletion(task, completedAt != null, task.day)
    }

    suspend fun deleteAllOccurrences(item: TimelineTaskViewEntity) {
        val task = FlowOps.first(taskRemote.observeTask(item.taskId))
        if (task != null) {
            // The series is moved to today's key before being flagged deleted. Its reminders are
            // cleared and an "all" deletion event is sent.
            val deleted = UiStates.moveToDay(task, TimeMath.dayKey(dateProvider.today())).copy(isDeleted = true)
            persistTask(deleted)
            taskRemote.clearReminders(deleted.id)
            notifier.taskChanged(deleted.id)
            val event = AnalyticsEvents.deleted(
                TaskAnalytics.deletionParams(
                    task,
                    "all",
                    timeFormatter.format(item.startTime),
                    timeFormatter.format(item.endTime)
                ),
                "task"
            )
            eventTracker.track(event)
        }
        // Runs even when the series task was not found, so stored occurrences are always cleared
        // of their scheduleOverride.
        val occurrences = FlowOps.first(taskRemote.observeOccurrences(item.taskId))
        for (occurrence in occurrences) {
            saveTask(occurrence.copy(scheduleOverride = null))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Fails with a ClassCastException if appState.client is not a DatabaseClient.
        val client = appState.client as DatabaseClient
        // When release() returns false, the whole teardown below is skipped, including the cache
        // clear and the registry removal.
        if (!client.openFlag.release()) {
            return
        }
        val connection = client.connection
        // The connection is torn down only when its own flag releases: the channel resource is
        // closed once, then the connection scope is cancelled.
        if (connection != null && connection.openFlag.release()) {
            val channel = connection.channel
            if ((channel.openFlag as OnceFlag).release()) {
                (channel.resource as ResourceHandle).close()
            }
            ScopeCancellation.cancel(connection.scope, null)
        }
        val cache = client.cache
        val cacheLock = cache.lock
        // All five cache maps are cleared under one lock, so a reader holding the same lock sees
        // them either full or empty.
        cacheLock.lock()
        try {
            cache.results.clear()
            cache.queries.clear()
            cache.keys.clear()
            cache.observers.clear()
            cache.pending.clear()
        } finally {
            cacheLock.unlock()
        }
        // Drop the client from the shared registry only if it is still the registered one
        val name = client.name
        val registryLock = DatabaseClient.instancesLock
        registryLock.lock()
        try {
            val instances = DatabaseClient.instances
            if (instances[name] == client) {
                instances.remove(name)
            }
        } finally {
            registryLock.unlock()
        }
    }

    suspend fun deleteThisOccurrence(item: TimelineTaskViewEntity) {
        // Only the occurrence on item.day is marked; the series task itself is not changed.
        val occurrence = FlowOps.first(
            taskRemote.observeOccurrence(item.taskId, item.day)
        )
        if (occurrence != null) {
            saveTask(occurrence.copy(taskOverride = null))
        } else {
            val day = item.day
            saveTask(taskLocal.occurrenceFor(item, day).copy(taskOverride = null))
        }
        notifier.taskChanged(item.taskId)
        // The deletion event needs the series task; if findTask returns null, the occurrence is
        // still marked but no event is sent.
        val task = taskRemote.findTask(item.taskId) ?: return
        val event = AnalyticsEvents.deleted(
            TaskAnalytics.deletionParams(
                task,
                "only_this",
                timeFormatter.format(item.startTime),
                timeFormatter.format(item.endTime)
            ),
            "task"
        )
        eventTracker.track(event)
    }

    suspend fun deleteTask(item: TimelineTaskViewEntity) {
        // Uses loadTask rather than findTask. The event is built from the deleted copy with a null
        // scope, unlike the "all", "only_this" and "all_future" series deletions.
        val task = taskRemote.loadTask(item.taskId) ?: return
        val deleted = task.copy(isDeleted = true)
        persistTask(deleted)
        taskRemote.clearReminders(deleted.id)
        notifier.taskChanged(deleted.id)
        val event = AnalyticsEvents.deleted(
            TaskAnalytics.deletionParams(
                deleted,
                null,
                timeFormatter.format(item.startTime),
                timeFormatter.format(item.endTime)
            ),
            "task"
        )
        eventTracker.track(event)
    }

    suspend fun deleteFutureOccurrences(item: TimelineTaskViewEntity) {
        val task = FlowOps.first(taskRemote.observeTask(item.taskId))
        if (task != null) {
            // The series keeps existing but gets a repeatEnd derived from today, and is moved to
            // today's key.
            val ended = UiStates.moveToDay(task, TimeMath.dayKey(dateProvider.today())).copy(
                repeatEnd = TimeMath.dayKey(dateProvider.today().m(1))
            )
            persistTask(ended)
            taskRemote.clearReminders(ended.id)
            notifier.taskChanged(ended.id)
            val event = AnalyticsEvents.deleted(
                TaskAnalytics.deletionParams(
                    task,
                    "all_future",
                    timeFormatter.format(item.startTime),
                    timeFormatter.format(item.endTime)
                ),
                "task"
            )
            eventTracker.track(event)
        }
        val occurrences = FlowOps.first(taskRemote.observeOccurrences(item.taskId))
        // Selects today's occurrence plus those for which the d comparison against today holds.
        // Like deleteAllOccurrences, this runs even if the series task was missing.
        val future = occurrences.filter {
            it.day == TimeMath.dayKey(dateProvider.today()) ||
                timeFormatter.parseDay(it.day).d(dateProvider.today())
        }
        for (occurrence in future) {
            saveTask(occurrence.copy(scheduleOverride = null))
        }
    }

    fun sendEvent(event: TimelineEvent) {
        // Launches in the view model scope and returns at once, so callers such as onTaskChecked
        // carry on before the event is handled.
        Coroutines.launch(ViewModelScopes.of(this), block = ViewModelJob(event, this, null, 4))
    }

    /**
     * Puts a task into the all-day list of the given day at the requested position and renumbers that list.
     */
    suspend fun reorderAllDay(taskId: String, position: Int?, day: String, track: Boolean) {
        // Items come from the current laid-out timeline for that day, each resolved through
        // findTask; items whose task is not stored are dropped.
        val byDay = (timelineState.value as TimelineState).tasksByDay()
        val items = byDay[day] ?: emptyList()
        val tasks = items.mapNotNull { taskRemote.findTask(it.taskId) }
        // The moved task is removed before sorting, so its old place does not count toward the
        // target index.
        val ordered = tasks.filter { it.id != taskId }.toMutableList()
        ordered.sortWith(TaskOrdering(taskId, 5))
        // Clamps the requested slot to the list of other tasks. With 3 other tasks, position 7
        // becomes 3 (last), -2 becomes 0, and null becomes 0.
        val index = if (position != null) position.coerceIn(0, ordered.size) else 0
        // A single read-only task on that day, or a read-only moved task, rejects the whole
        // reorder before anything is written.
        if (ordered.any { TaskRules.isReadOnly(it) } || hasTaskEntry(taskId)) {
            do {
                val current = dropState.value
            } while (!dropState.compareAndSet(current, DropRejected))
            clearEditState()
            return
        }
        val task = taskRemote.findTask(taskId)
        if (task == null) {
            clearEditState()
            return
        }
        // moved is used only for the analytics event; the stored copy is written in the loop below
        // with its index as sortOrder.
        val moved = task.copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = 0.0f,
            sortOrder = index,
            day = day,
            isInInbox = false,
            isAllDay = true
        )
        // The inserted copy carries the new day and all-day flags, so the loop saves it like its
        // neighbours.
        ordered.add(index, task.copy(day = day, isInInbox = false, isAllDay = true))
        // Each entry's list position becomes its sortOrder. Recurring entries get that order on
        // their occurrence for the day, created if missing, so the series itself is not reordered.
        // One-off entries are saved with startHour 0.
        ordered.forEachIndexed { i, entry ->
            if (entry.isRecurring()) {
                val occurrences = FlowOps.first(taskRemote.observeOccurrences(entry.id))
                val matching = occurrences.filter { it.day == day }
                if (matching.isNotEmpty()) {
                    saveTask(matching.first().copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), sortOrder = i))
                } else {
                    val created = taskLocal.occurrenceOf(entry, day)
                    saveTask(created.copy(createdAt = timeFormatter.now(DateTimeZone.UTC), sortOrder = i))
                }
            } else {
                persistTask(
                    entry.copy(
                        updatedAt = timeFormatter.now(DateTimeZone.UTC),
                        startHour = 0.0f,
                        sortOrder = i
                    )
                )
            }
        }
        notifier.taskChanged(taskId)
        if (track) {
            trackChange(task, moved, ChangeSource.DROP_DAY, day)
        }
        clearEditState()
    }

    /**
     * Returns true when the task with the given local id exists and is read-only.
     */
    suspend fun hasTaskEntry(localId: String): Boolean {
        val existing = taskRemote.findTask(localId)
        // A task that is not stored counts as not read-only, so callers go on and fail later on
        // the missing task.
        return existing != null && TaskRules.isReadOnly(existing)
    }

    suspend fun moveToInbox(taskId: String) {
        // The task keeps its day and is put at sortOrder 0 in the inbox. It is not timed
        // afterwards because isAllDay is cleared. dragInfo is left for the caller to reset.
        val task = taskRemote.findTask(taskId) ?: return
        val moved = task.copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            sortOrder = 0,
            isInInbox = true,
            isAllDay = false
        )
        persistTask(moved)
        notifier.taskChanged(taskId)
        trackChange(task, moved, ChangeSource.DROP_INBOX_BUTTON, moved.day)
    }

    fun showDetails(item: TimelineTaskViewEntity) {
        // Opens the details view for the item, with actions and a callback bound to this view
        // model and item. Any pending drop state is replaced.
        do {
            val current = dropState.value
        } while (!dropState.compareAndSet(
                current,
                DetailsShown(
                    TaskDetails(
                        item,
                        DetailsAction(this, item, 0),
                        DetailsAction(this, item, 1),
                        ViewModelAction(this, 1),
                        ItemCallback(29, this, item)
                    )
                )
            )
        )
    }

    /**
     * Resets only dragInfo. dropState is left alone, so a pending confirmation set by handleDrop
     * survives the clearEditState call at its end.
     */
    fun clearEditState() {
        do {
            val current = dragInfo.value
        } while (!dragInfo.compareAndSet(current, DragInfo()))
    }

    /**
     * Dismisses any pending drop, delete prompt or details state.
     */
    fun resetPendingEdit() {
        do {
            val current = dropState.value
        } while (!dropState.compareAndSet(current, IdleDrop))
    }

    /**
     * All Task writes in this class pass through normalized() before reaching the store.
     */
    suspend fun persistTask(task: Task) {
        val normalized = task.normalized()
        taskRemote.saveTask(normalized)
    }

    companion object {
        /**
         * Tag attached to the read-only warnings logged by the two run helpers.
         */
        private const val TAG = "TimelineViewModel"

        @JvmStatic
        suspend fun toggleSubtaskCompletion(viewModel: TaskTimelineViewModel, subtask: SubtaskItem, completed: Boolean) {
            val completedAt = if (completed) viewModel.timeFormatter.now(DateTimeZone.UTC) else null
            val task = viewModel.taskRemote.findTask(subtask.taskId)
            if (task != null && !TaskRules.isReadOnly(task)) {
                if (task.isRecurring()) {
                    viewModel.setRecurringSubtaskCompletion(task, subtask, completedAt)
                } else {
                    viewModel.setSubtaskCompletion(task, subtask, completedAt)
                }
            }
        }

        @JvmStatic
        suspend fun onSubtaskChecked(
            viewModel: TaskTimelineViewModel,
            item: TimelineTaskViewEntity,
            subtask: SubtaskItem,
            completed: Boolean
        ) {
            if (viewModel.hasTaskEntry(item.taskId)) {
                return
            }
            val completedAt = if (completed) viewModel.timeFormatter.now(DateTimeZone.UTC) else null
            viewModel.sendEvent(SubtaskToggled(subtask, completed))
            val updatedSubtask = subtask.copy(
                completedAt = completedAt,
                updatedAt = viewModel.timeFormatter.now(DateTimeZone.UTC)
            )
            viewModel.showDetails(item.copy(subtasks = ListEdits.replace(subtask, updatedSubtask, item.subtasks)))
        }

        @JvmStatic
        suspend fun onTaskChecked(viewModel: TaskTimelineViewModel, item: TimelineTaskViewEntity, completed: Boolean) {
            if (viewModel.hasTaskEntry(item.taskId)) {
                return
            }
            val completedAt = if (completed) viewModel.timeFormatter.now(DateTimeZone.UTC) else null
            viewModel.sendEvent(TaskToggled(item, completed))
            viewModel.showDetails(
                item.copy(completedAt = completedAt, updatedAt = viewModel.timeFormatter.now(DateTimeZone.UTC))
            )
        }

        @JvmStatic
        suspend fun hideTask(viewModel: TaskTimelineViewModel, item: TimelineTaskViewEntity) {
            val task = viewModel.taskRemote.loadTask(item.taskId) ?: return
            val hidden = task.copy(isHidden = true)
            viewModel.persistTask(hidden)
            viewModel.taskRemote.clearReminders(hidden.id)
            viewModel.notifier.taskChanged(hidden.id)
        }

        @JvmStatic
        suspend fun runIgnoringReadOnly(viewModel: TaskTimelineViewModel, block: suspend () -> Unit) {
            try {
                block()
            } catch (e: ReadOnlyTaskException) {
                viewModel.logWriter.warn("Ignored change of read-only task " + e.taskId, TAG)
            }
        }

        @JvmStatic
        suspend fun confirmPendingDrop(
            viewModel: TaskTimelineViewModel,
            action: DropAction,
            item: TimelineTaskViewEntity,
            occurrenceDay: String,
            targetDay: String,
            position: Int?,
            hour: Float?,
            confirmed: Boolean
        ) {
            viewModel.resetPendingEdit()
            if (!confirmed) {
                return
            }
            // Every confirmed action except TimelineToInbox detaches the occurrence into a one-off
            // task. position and hour come from the pending drop.
            if (action != DropAction.TimelineToInbox) {
                viewModel.detachOccurrence(action, item, occurrenceDay, targetDay, position, hour)
                return
            }
            val task = viewModel.taskRemote.findTask(item.taskId) ?: return
            // For the inbox case, the clock copies the series task onto today's day key. The
            // change is tracked only when a copy comes back, and all views are refreshed either
            // way.
            val copy = viewModel.clock.copyToDay(task, TimeMath.dayKey(viewModel.dateProvider.today()))
            if (copy != null) {
                viewModel.trackChange(task, copy, ChangeSource.DROP_INBOX_BUTTON, copy.day)
            }
            viewModel.notifier.refreshAll()
        }

        @JvmStatic
        suspend fun handleDrop(
            viewModel: TaskTimelineViewModel,
            action: DropAction,
            dragged: DraggedTask,
            targetDay: String,
            dropTime: DateTime?,
            position: Int?
        ) {
            val dropState = viewModel.dropState
            val item = TimelineMapper.toView(dragged)
            if (dragged.isReadOnly && action != DropAction.Delete) {
                do {
                    val current = dropState.value
                } while (!dropState.compareAndSet(current, DropIgnored))
            } else if (viewModel.hasTaskEntry(item.taskId)) {
                do {
                    val current = dropState.value
                } while (!dropState.compareAndSet(current, DropRejected))
            } else if (dragged.day != targetDay && item.isRecurring) {
                // Moving a recurring task to another day needs the user's confirmation first
                val hour = if (dropTime != null) {
                    dropHour(dropTime, item.durationMinutes, targetDay)
                } else {
                    TimeMath.hourOf(viewModel.timeSuggester.suggestStart(item.durationMinutes, targetDay))
                }
                do {
                    val current = dropState.value
                } while (!dropState.compareAndSet(
                        current,
                        PendingMoveDrop(action, item, dragged.day, targetDay, hour, position)
                    )
                )
            } else {
                when {
                    // From here on the drop stays on its original day, or the task is not
                    // recurring.
                    action == DropAction.TimelineToInbox -> {
                        // A recurring task sent to the inbox waits for confirmation with no hour;
                        // confirmPendingDrop then copies it to today.
                        if (item.isRecurring) {
                            do {
                                val current = dropState.value
                            } while (!dropState.compareAndSet(
                                    current,
                                    PendingMoveDrop(action, item, dragged.day, targetDay, null, position)
                                )
                            )
                        } else {
                            viewModel.moveToInbox(dragged.id)
                        }
                    }
                    action == DropAction.AllDayToTimed -> {
                        val time = dropTime
                            ?: viewModel.timeSuggester.suggestStart(item.durationMinutes, targetDay)
                                .toDateTime(DateTime(targetDay))
                        // moveTaskToTime defers recurring items itself, so no recurring check is
                        // needed here.
                        viewModel.moveTaskToTime(action, item, time, targetDay)
                    }
                    action == DropAction.TimedToAllDay -> {
                        // Recurring timed-to-all-day drops wait for confirmation with the
                        // requested list position. One-off tasks are reordered at once with
                        // tracking on.
                        if (item.isRecurring) {
                            do {
                                val current = dropState.value
                            } while (!dropState.compareAndSet(
                                    current,
                                    PendingRescheduleDrop(action, item, targetDay, null, position)
                                )
                            )
                        } else {
                            viewModel.reorderAllDay(item.taskId, position, targetDay, true)
                        }
                    }
                    // Same fallback to a suggested start as AllDayToTimed; the hour is computed
                    // before the recurring check so it can be parked in the pending state.
                    action == DropAction.TimedToTimed -> {
                        val time = dropTime
                            ?: viewModel.timeSuggester.suggestStart(item.durationMinutes, targetDay)
                                .toDateTime(DateTime(targetDay))
                        val hour = dropHour(time, item.durationMinutes, targetDay)
                        if (item.isRecurring) {
                            do {
                                val current = dropState.value
                            } while (!dropState.compareAndSet(
                                    current,
                                    PendingRescheduleDrop(action, item, targetDay, hour, null)
                                )
                            )
                        } else {
                            viewModel.rescheduleTask(item, hour, targetDay)
                        }
                    }
                    action == DropAction.AllDayReorder -> {
                        // Reorders within the all-day list directly, even for recurring tasks,
                        // because reorderAllDay writes their order onto per-day occurrences.
                        viewModel.reorderAllDay(item.taskId, position, targetDay, true)
                    }
                    action == DropAction.Delete -> {
                        // Deletion always asks first: items with occurrences get the series
                        // prompt, others the single-task prompt.
                        do {
                            val current = dropState.value
                        } while (!dropState.compareAndSet(
                                current,
                                if (item.hasOccurrences) DeleteSeriesDrop(item) else DeleteSingleDrop(item)
                            )
                        )
                    }
                }
            }
            // Runs after every branch; the handlers called above also reset dragInfo, which does
            // no harm.
            viewModel.clearEditState()
        }

        @JvmStatic
        suspend fun runRefusingReadOnly(viewModel: TaskTimelineViewModel, block: suspend () -> Unit) {
            try {
                block()
            } catch (e: ReadOnlyTaskException) {
                viewModel.logWriter.warn("Refused change of read-only task " + e.taskId, TAG)
                val dropState = viewModel.dropState
                do {
                    val current = dropState.value
                } while (!dropState.compareAndSet(current, DropRejected))
                viewModel.clearEditState()
            }
        }

        @JvmStatic
        suspend fun toggleVisibleWeekday(viewModel: TaskTimelineViewModel, date: LocalDate, weekday: Int) {
            val preferences = viewModel.preferences
            // Reads the current set once, toggles the weekday in a mutable copy, and saves the
            // whole set back.
            val days = FlowOps.first(preferences.visibleWeekdays()).toMutableSet()
            WeekdaySelection.toggle(days, weekday, date, date)
            preferences.saveVisibleWeekdays(days)
        }

        /**
         * Converts a drop time into the hour value stored on a task of the given duration for the given day.
         */
        @JvmStatic
        fun dropHour(time: DateTime, durationMinutes: Int, day: String): Float {
            var dropAt = time
            // Offsets -1, 0 and 1 keep the drop time as given; anything below -1 or from 2 up is
            // rebuilt on the target day.
            val offset = TimeMath.dayOffset(time, day)
            // Drops more than a day away keep only their clock time on the target day
            if (-1 > offset || offset >= 2) {
                dropAt = DateTime(day).v(time.toLocalTime())
            }
            // The offset is computed again because the rebuilt time may sit on a different day
            // than the original.
            val dayOffset = TimeMath.dayOffset(dropAt, day)
            val localTime = dropAt.toLocalTime()
            // The task's end is computed from the start's day offset and clock time plus
            // durationMinutes.
            val end = TimeMath.endAfter(Pair(dayOffset, localTime), durationMinutes)
            var start = Pair(dayOffset, localTime)
            // When the end falls on day offset 1 and its g check against 11:59 holds, the start is
            // recomputed by TimeMath.startBefore from offset 1 at 11:59 with the same duration.
            if (end.first == 1 && end.second.g(LocalTime(11, 59))) {
                start = TimeMath.startBefore(Pair(1, LocalTime(11, 59)), durationMinutes)
            }
            // The stored hour folds the day offset and clock time into one float through
            // TimeMath.hourOnDay.
            return TimeMath.hourOnDay(start.second, start.first)
        }
    }
}
