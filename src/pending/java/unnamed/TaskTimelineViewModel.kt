package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds the screen's flows and runs calendar actions on tasks and events. The companion functions
 * take the coordinator as an argument and reach into its dependencies.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class TaskTimelineViewModel @Inject constructor(
    val taskRemote: TaskSyncRepository,
    val preferences: PageRepository,
    val taskLocal: TaskStore,
    val timeZoneProvider: TimeFormatter,
    timeFormatter: TimeFormatter,
    syncRepository: SyncManager,
    val notifier: TaskNotifier,
    val appState: AppStateHolder,
    val state: SessionState,
    val logger: DiagnosticsLogger,
    val clock: TaskCopier,
    val dateProvider: DateProvider,
    val timeSuggester: AvailabilityCalculator,
    val idSource: IdGenerator,
    val eventTracker: Analytics,
    val logWriter: AppLog,
    val timelineOptions: TimelineOptions,
    val settingsProvider: SettingsProvider,
    ioDispatcher: CoroutineDispatcher,
    val api: TaskSyncRepository,
    val settings: PageRepository,
    val calendarRepository: CoroutineScopeHolder,
    val fileStore: AtomicFileStore,
    val dayLayout: EventBus,
    calendarContext: TimeFormatter,
    zoneClock: Clock3,
    val cacheSync: EditSyncer,
    val aiClient: AiClient,
    val syncRequest: SyncSettingsRequest,
    val jsonCodec: JsonCodec,
    val featureFlags: FeatureFlags,
    val multiRole: MultiRoleHolder,
    val analytics: Analytics,
    val availability: AvailabilityCalculator,
    val idGenerator: IdGenerator,
    val eventChannel: EventChannel2,
    val sharingTracker: SharingTimelineTracker,
    backupStore: AtomicFileStore,
    val fileStore2: AtomicFileStore,
    val taskApi: TaskApi,
    val appLog: AppLog,
    val sessionProvider: SessionProvider,
    val holderA: CacheStore,
    val calendarProvider: FlowSource,
    val clockProvider: TimeProvider,
    val primarySettings: SyncSettingsRequest,
    val secondarySettings: SyncSettingsRequest,
    val httpCall: HttpCall,
    val alarmStore: EventMapper,
    sharingGate: SharingWaitlistGate,
    coroutineContext: CoroutineContext,
    val eventBus: AppEventBus,
    val timeProvider: Clock,
    val prefs: Store,
    val cacheHolder: CacheRepository,
    val contextProvider: IdGenerator,
    val eventLog: EventLog,
    val syncScheduler: SyncScheduler,
    val remoteFlags: FeatureFlags,
    val usageTracker: UsageTracker,
    val scope: StateHolder,
    val ioScope: StateHolder,
    val ruleCache: StateHolder,
    val notifierCodec: JsonCodec,
    val resultChannel: Analytics,
    val classifier: TaskApi,
    val holder: AppLog,
    val buffer: TaskDispatcher2,
    val lockState: HttpCall,
    val eventFlowC: ColorPalette,
    val colorPalette: MutableStateFlow<Any?>,
    val rangeFlow: ColorPalette,
    val slotFactory: SlotFactory,
    val offsetCalculator: OffsetCalculator,
    val syncSettings: SyncSettingsRequest,
    val mutableStateFlow : StateStore,
    private val taskMover: TaskMover,
    private val settingsStore: SettingsStore,
    private val userSession: UserSession,
    private val timelineSettings: SettingsStore,
    private val inboxSettings: SettingsStore,
    private val eventRepository: EventRepository,
    private val moveApi: MoveApi,
    private val reminderScheduler: ReminderScheduler,
    private val timelineDialogState: MutableStateFlow<TimelineDialogState>,
    private val emptyStateFlow: MutableSharedFlow<TimelineLegacyRoutingStore>,
    private val changeTick: MutableStateFlow<ChangeTick>
) : ViewModel() {
    val timeFormatter: TimeFormatter = timeFormatter
    val dayFlow: StateFlow<*> = dateProvider.dayChanges
    val actionQueue: ActionQueue = ActionQueue(1)
    val timelineVisible: MutableState<Boolean> = mutableStateOf(true)
    val dropState: MutableStateFlow<DropState> = MutableStateFlow(IdleDrop)
    val dayTitles: StateFlow<*> = PairedFlow(
        snapshotFlow(ViewModelSelector(this, 4)),
        FilteredFlow(BlockFlow(AppStateBlock(appState, null), 9), 4),
        DayTitleTransform(this, null),
        1
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        EmptyDayTitles
    )
    val dragInfo: MutableStateFlow<DragInfo> = MutableStateFlow(DragInfo())
    val taskVersion: MutableStateFlow<Long> = MutableStateFlow(0L)
    val timelineState: StateFlow<*>
    val headerState: StateFlow<*>

    init {
        // Bumping taskVersion re-emits the loaded tasks without a day or preference change.
        val loadedTasks = combine(
            FlowOps.latest(
                FlowDistinct.distinctBy(
                    PairedFlow(dayFlow, preferences.showCompleted(), ValueCombiner(3, null, 4), 1),
                    KeySelector(8)
                ).flowOn(ioDispatcher),
                TimelineLoader(null, this, 0)
            ).flowOn(ioDispatcher),
            taskVersion,
            channelFlow(SyncWatcher(syncRepository, null, 8)).distinctUntilChanged().buffer(-1),
            TripleCombiner(4, null)
        )
        val builtTimeline = CollectingFlow(
            FilteredFlow(PairedFlow(null, loadedTasks, TimelineBuilder(this, null)), 4),
            ViewModelBlock(this, null, 29)
        ).flowOn(ioDispatcher)
        val density = preferences.density()
        val startHour = preferences.startHour()
        val visibleWeekdays = preferences.visibleWeekdays()
        val optionUpdates = timelineOptions.updates
        val timelineCombiner = TimelineCombiner(this, null)
        val timelineSources = arrayOf<Flow<*>>(builtTimeline, density, startHour, visibleWeekdays, optionUpdates)
        val timeline = MultiFlow(7, timelineSources, timelineCombiner).flowOn(ioDispatcher)
        // Collection stops when nobody subscribes. Until the first value arrives, a loading state
        // keyed by today is shown.
        timelineState = PairedFlow(timeline, dayFlow, TimelineMapperBlock(this, null, 2), 1).flowOn(ioDispatcher).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            LoadingTimeline(DayKeys.format(dateProvider.today()))
        )
        val headerSource = FlowOps.latest(
            snapshotFlow(ViewModelSelector(this, 5)),
            TimelineLoader(null, this, 1)
        )
        val expanded = timelineOptions.expanded
        val preferenceChanges = PreferenceMapping(preferences.source.changes(), preferences, 13)
        val headerCombiner = HeaderCombiner(this, null)
        val headerSources = arrayOf<Flow<*>>(headerSource, optionUpdates, expanded, preferenceChanges)
        headerState = MultiFlow(6, headerSources, headerCombiner).flowOn(ioDispatcher).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            EmptyHeader
        )
        viewModelScope.launch(block = ViewModelJob(this, null, 3))
    }

    suspend fun saveTask(task: RecurringOccurrence) {
        // Occurrences are always stored in their advanced form.
        val advanced = task.advance()
        taskRemote.saveOccurrence(advanced)
    }

    fun formatTaskRange(task: Task, day: String): Pair<String, String> {
        // Tasks without a time range produce two empty labels.
        val range = TaskUtils.buildTimeRange(task, day) ?: return Pair("", "")
        val startLabel = timeFormatter.format(range.first)
        val endLabel = timeFormatter.format(range.second)
        return Pair(startLabel, endLabel)
    }

    suspend fun trackCompletion(task: Task, completed: Boolean, day: String) {
        val range = formatTaskRange(task, day)
        val event = AnalyticsEvents.changed(
            CommonUtils.buildSubtaskUpdateParams(task, completed, range.first, range.second),
            "task"
        )
        eventTracker.track(event)
    }

    suspend fun trackChange(before: Task, after: Task, source: ChangeSource, day: String) {
        val range = formatTaskRange(after, day)
        val event = AnalyticsEvents.changed(
            CommonUtils.buildTaskUpdateParams(after, before, range.first, range.second),
            source.key
        )
        eventTracker.track(event)
    }

    /**
     * Recurring items are never written here. They only become a pending reschedule that waits for
     * the user's confirmation, so the method returns before any store read.
     */
    suspend fun moveTaskToTime(action: DropAction, item: TimelineTaskViewEntity, time: DateTime, day: String) {
        val hour = dropHour(time, item.durationMinutes, day)
        if (item.isRecurring) {
            // Retries until the compare-and-set wins, so the new state replaces whatever value
            // another writer put there between the read and the set.
            do {
                val current = dropState.value
            } while (!dropState.compareAndSet(current, PendingRescheduleDrop(action, item, day, hour, null)))
            return
        }
        val task = taskRemote.findTask(item.taskId)
        if (task == null) {
            clearEditState()
            return
        }
        val moved = task.copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour,
            day = day,
            isAllDay = false
        )
        persistTask(moved)
        notifier.taskChanged(item.taskId)
        trackChange(task, moved, ChangeSource.DROP_DAY, day)
        clearEditState()
    }

    suspend fun moveTaskToDay(action: DropAction, item: TimelineTaskViewEntity, day: String, hour: Float?) {
        val allDay = action == DropAction.AllDayReorder || action == DropAction.TimedToAllDay
        val task = taskRemote.observeTask(item.taskId).first()
        if (task == null) {
            clearEditState()
            return
        }
        // Without an hour the task starts at 0. All-day is set only for the two all-day drop
        // actions.
        val moved = UiStates.moveToDay(task, day).copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour ?: 0.0f,
            isAllDay = allDay
        )
        persistTask(moved)
        notifier.taskChanged(moved.id)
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
        val allDay = action == DropAction.AllDayReorder || action == DropAction.TimedToAllDay
        val occurrences = taskRemote.observeOccurrences(item.taskId).first()
        val matching = occurrences.filter { it.day == occurrenceDay }
        if (matching.isNotEmpty()) {
            // The occurrence on the original day is saved first, with its task override cleared,
            // either from the stored one or from one built for that day.
            saveTask(matching.first().copy(taskOverride = null))
        } else {
            saveTask(taskLocal.occurrenceFor(item, occurrenceDay).copy(taskOverride = null))
        }
        // The task is re-read after the occurrence write, so the copy starts from the stored
        // state.
        val task = taskRemote.observeTask(item.taskId).first()
        if (task == null) {
            clearEditState()
            return
        }
        val newId = idSource.generate()
        // The detached copy gets a new id and repeats once, so it no longer belongs to the series.
        val copy = task.copy(
            id = newId,
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = hour ?: 0.0f,
            day = targetDay,
            isAllDay = allDay,
            repeat = RepeatMode.Once
        )
        persistTask(copy)
        // Subtasks and attachments get fresh ids so the copy owns its own rows and the originals
        // stay with the series.
        for (subtask in task.subtasks) {
            taskRemote.saveSubtask(subtask.copy(id = idSource.generate(), taskId = copy.id))
        }
        for (attachment in task.attachments) {
            taskRemote.saveAttachment(attachment.copy(id = idSource.generate(), taskId = copy.id))
        }
        notifier.tasksChanged(setOf(item.taskId, copy.id))
        if (allDay) {
            // Runs after persistTask because reorderAllDay looks the copy up by id. It passes
            // false so that only the event below is tracked.
            reorderAllDay(copy.id, position, targetDay, false)
        }
        var result = copy
        if (allDay) {
            // Mirrors the all-day values that reorderAllDay stores, so the tracked result matches
            // the saved task.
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
        val task = taskRemote.observeFullTask(item.taskId).first()
        if (task == null) {
            clearEditState()
            return
        }
        // Leaves the inbox but keeps the all-day flag as it was.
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
        val dayStart = timeFormatter.parseDay(day)
        val nextDay = dayStart.m(1)
        val allDay = action == DropAction.AllDayReorder || action == DropAction.TimedToAllDay
        val current = taskRemote.observeTask(item.taskId).first()
        if (current != null) {
            // The current series is moved to the split day and its repeat end set to the key of
            // the following day before the new series is created.
            val ended = UiStates.moveToDay(current, day).copy(repeatEnd = DayKeys.format(nextDay))
            persistTask(ended)
        }
        val occurrences = taskRemote.observeOccurrences(item.taskId).first()
        // Occurrences on the split day, and those whose parsed day passes the d check against it,
        // lose their schedule override.
        val affected = occurrences.filter { it.day == day || timeFormatter.parseDay(it.day).d(dayStart) }
        for (occurrence in affected) {
            saveTask(occurrence.copy(scheduleOverride = null))
        }
        // Re-read after the series end was stored, so the new series inherits the stored fields.
        // Its repeat range and id are overwritten below.
        val task = taskRemote.observeTask(item.taskId).first()
        if (task == null) {
            clearEditState()
            return
        }
        val newId = idSource.generate()
        // A fresh id and creation time make this a separate series starting on the split day.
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
        for (subtask in task.subtasks) {
            taskRemote.saveSubtask(subtask.copy(id = idSource.generate(), taskId = copy.id))
        }
        for (attachment in task.attachments) {
            taskRemote.saveAttachment(attachment.copy(id = idSource.generate(), taskId = copy.id))
        }
        notifier.tasksChanged(setOf(item.taskId, copy.id))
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
        // Read before the occurrence is saved, and only used for analytics. A missing task still
        // saves the occurrence.
        val task = taskRemote.findTask(item.taskId)
        val occurrence = taskRemote.observeOccurrence(item.taskId, day).first().firstOrNull()
        if (occurrence != null) {
            saveTask(occurrence.copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), completedAt = completedAt))
        } else {
            val created = taskLocal.occurrenceFor(item, day)
            saveTask(created.copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), completedAt = completedAt))
        }
        notifier.taskChanged(item.taskId)
        if (task != null) {
            // When completing, the previous state is "not completed". When un-completing, the
            // item's old completion is used, falling back to now, so before and after always
            // differ in completion.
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
        // Always works on today's occurrence, whatever day the subtask was shown on.
        val occurrence = taskRemote.observeOccurrence(task.id, DayKeys.format(dateProvider.today())).first().firstOrNull()
        if (occurrence == null) {
            val created = taskLocal.occurrenceOf(task, DayKeys.format(dateProvider.today()))
            // The subtask state refers to the new occurrence's id, which is saved right after.
            taskRemote.saveSubtaskState(taskLocal.subtaskStateFor(subtask, created.id, completedAt))
            saveTask(created)
        } else {
            val subtaskState = taskRemote.observeSubtaskState(task.id, subtask.id, DayKeys.format(dateProvider.today())).first()
            if (subtaskState != null) {
                taskRemote.saveSubtaskState(
                    subtaskState.copy(completedAt = completedAt, updatedAt = timeFormatter.now(DateTimeZone.UTC))
                )
            } else {
                taskRemote.saveSubtaskState(taskLocal.subtaskStateFor(subtask, occurrence.id, completedAt))
            }
            // The existing occurrence is saved again unchanged, which goes through advance like
            // every occurrence write.
            saveTask(occurrence)
        }
        trackCompletion(task, completedAt != null, DayKeys.format(dateProvider.today()))
    }

    suspend fun setTaskCompletion(item: TimelineTaskViewEntity, completedAt: DateTime?) {
        val task = taskRemote.observeFullTask(item.taskId).first() ?: return
        val updated = task.copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), completedAt = completedAt)
        persistTask(updated)
        notifier.taskChanged(updated.id)
        val previousCompletion = if (completedAt != null) {
            null
        } else {
            task.completedAt ?: timeFormatter.now(DateTimeZone.UTC)
        }
        val before = task.copy(completedAt = previousCompletion)
        trackChange(before, updated, ChangeSource.TASK, item.day)
    }

    suspend fun setSubtaskCompletion(task: Task, subtask: SubtaskItem, completedAt: DateTime?) {
        val stored = taskRemote.observeSubtask(subtask.id).first()
        if (stored != null) {
            taskRemote.saveSubtask(stored.copy(completedAt = completedAt, updatedAt = timeFormatter.now(DateTimeZone.UTC)))
        }
        // The parent is saved even when the stored subtask is missing.
        persistTask(task)
        trackCompletion(task, completedAt != null, task.day)
    }

    suspend fun deleteAllOccurrences(item: TimelineTaskViewEntity) {
        val task = taskRemote.observeTask(item.taskId).first()
        if (task != null) {
            // The series is moved to today before being flagged deleted.
            val deleted = UiStates.moveToDay(task, DayKeys.format(dateProvider.today())).copy(isDeleted = true)
            persistTask(deleted)
            taskRemote.clearReminders(deleted.id)
            notifier.taskChanged(deleted.id)
            val event = AnalyticsEvents.deleted(
                CommonUtils.buildDeleteParams(
                    task,
                    "all",
                    timeFormatter.format(item.startTime),
                    timeFormatter.format(item.endTime)
                ),
                "task"
            )
            eventTracker.track(event)
        }
        // Runs even when the task is missing, so no occurrence keeps a schedule override.
        val occurrences = taskRemote.observeOccurrences(item.taskId).first()
        for (occurrence in occurrences) {
            saveTask(occurrence.copy(scheduleOverride = null))
        }
    }

    override fun onCleared() {
        super.onCleared()
        val client = appState.client as DatabaseClient
        // If the client's flag does not release, the rest of the teardown is skipped.
        if (!client.openFlag.release()) {
            return
        }
        val connection = client.connection
        if (connection != null && connection.openFlag.release()) {
            val channel = connection.channel
            if ((channel.openFlag as OnceFlag).release()) {
                (channel.resource as ResourceHandle).close()
            }
            ScopeCancellation.cancel(connection.scope, null)
        }
        val cache = client.cache
        val cacheLock = cache.lock
        // The cache collections are emptied under their lock so no reader sees a half-cleared
        // cache.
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
        val occurrence = taskRemote.observeOccurrence(item.taskId, DayKeys.format(dateProvider.today())).first().firstOrNull()
        if (occurrence != null) {
            saveTask(occurrence.copy(taskOverride = null))
        } else {
            val day = DayKeys.format(dateProvider.today())
            saveTask(taskLocal.occurrenceFor(item, day).copy(taskOverride = null))
        }
        notifier.taskChanged(item.taskId)
        val task = taskRemote.findTask(item.taskId) ?: return
        val event = AnalyticsEvents.deleted(
            CommonUtils.buildDeleteParams(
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
        val task = taskRemote.loadTask(item.taskId) ?: return
        val deleted = task.copy(isDeleted = true)
        persistTask(deleted)
        taskRemote.clearReminders(deleted.id)
        notifier.taskChanged(deleted.id)
        val event = AnalyticsEvents.deleted(
            CommonUtils.buildDeleteParams(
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
        val task = taskRemote.observeTask(item.taskId).first()
        if (task != null) {
            // The series keeps today and ends at the key derived from today. Occurrences from
            // today on then lose their override below, even if the task is missing.
            val ended = UiStates.moveToDay(task, DayKeys.format(dateProvider.today())).copy(
                repeatEnd = DayKeys.format(dateProvider.today().m(1))
            )
            persistTask(ended)
            taskRemote.clearReminders(ended.id)
            notifier.taskChanged(ended.id)
            val event = AnalyticsEvents.deleted(
                CommonUtils.buildDeleteParams(
                    task,
                    "all_future",
                    timeFormatter.format(item.startTime),
                    timeFormatter.format(item.endTime)
                ),
                "task"
            )
            eventTracker.track(event)
        }
        val occurrences = taskRemote.observeOccurrences(item.taskId).first()
        val future = occurrences.filter {
            it.day == DayKeys.format(dateProvider.today()) ||
                timeFormatter.parseDay(it.day).d(dateProvider.today())
        }
        for (occurrence in future) {
            saveTask(occurrence.copy(scheduleOverride = null))
        }
    }

    fun sendEvent(event: TimelineEvent) {
        // Launched in the view model scope, so pending events are cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = ViewModelJob(event, this, null, 4))
    }

    /**
     * Puts a task into the all-day list of the given day at the requested position and renumbers that list.
     */
    suspend fun reorderAllDay(taskId: String, position: Int?, day: String, track: Boolean) {
        // Assumes the state currently holds a TimelineState; the cast throws otherwise.
        val byDay = (timelineState.value as TimelineState).tasksByDay()
        val items = byDay[day] ?: emptyList()
        val tasks = items.mapNotNull { taskRemote.findTask(it.taskId) }
        val ordered = tasks.toMutableList()
        ordered.sortWith(TaskOrdering(taskId, 5))
        // A position past the end is clamped to the list size and appends. For example, 7 with
        // three tasks gives index 3. A null position inserts at the front.
        val index = if (position != null) position.coerceIn(0, ordered.size) else 0
        // If any task already in the day's all-day list is read-only, or the moved task itself is,
        // the drop is rejected before any write.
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
        // This copy only feeds analytics. The stored task is written in the loop below with its
        // list index as sort order.
        val moved = task.copy(
            updatedAt = timeFormatter.now(DateTimeZone.UTC),
            startHour = 0.0f,
            sortOrder = index,
            day = day,
            isInInbox = false,
            isAllDay = true
        )
        // Inserting before the loop shifts later entries, so every entry's sort order equals its
        // final index.
        ordered.add(index, task.copy(day = day, isInInbox = false, isAllDay = true))
        ordered.forEachIndexed { i, entry ->
            if (entry.isRecurring()) {
                val occurrences = taskRemote.observeOccurrences(entry.id).first()
                val matching = occurrences.filter { it.day == day }
                if (matching.isNotEmpty()) {
                    saveTask(matching.first().copy(updatedAt = timeFormatter.now(DateTimeZone.UTC), sortOrder = i))
                } else {
                    val created = taskLocal.occurrenceOf(entry, day)
                    saveTask(created.copy(createdAt = timeFormatter.now(DateTimeZone.UTC), sortOrder = position))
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
        return existing != null && TaskRules.isReadOnly(existing)
    }

    suspend fun moveToInbox(taskId: String) {
        val task = taskRemote.findTask(taskId) ?: return
        // Inbox tasks go to the top and lose their all-day flag. The change is tracked against the
        // task's own day.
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

    fun clearEditState() {
        do {
            val current = dragInfo.value
        } while (!dragInfo.compareAndSet(current, DragInfo()))
    }

    fun resetPendingEdit() {
        do {
            val current = dropState.value
        } while (!dropState.compareAndSet(current, IdleDrop))
    }

    suspend fun persistTask(task: Task) {
        // Every task write goes through normalized, so callers may pass partially adjusted copies.
        val normalized = task.normalized()
        taskRemote.saveTask(normalized)
    }

    companion object {
        /** Maps the chosen edit scope to the repeat scope of the request, or null when cancelled. */
        @JvmStatic
        fun toShareScope(scope: EditScope): EditSource? {
            // This depends on the declaration order of ScopeProvider. Reordering its constants
            // silently changes which repeat scope is sent. Ordinal 3 is the cancel choice.
            return when (scope.ordinal) {
                0 -> EditSource.OnlyThis
                1 -> EditSource.AllFuture
                2 -> EditSource.All
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** The task's own zone id unless it is blank, else [fallback]. */
        @JvmStatic
        fun firstNonBlank(task: TimelineTaskViewEntity, fallback: String): String {
            // Both null and whitespace-only ids fall back. For example, "  " gives fallback.
            return task.timeZoneId?.takeIf { !it.isBlank() } ?: fallback
        }

        @JvmStatic
        suspend fun flushQueue(coordinator: CalendarEventCoordinator) {
            // Pending sharing data is flushed before the session selection is cleared.
            coordinator.sharingTracker.flush()
            coordinator.sessionProvider.select(null)
        }

        @JvmStatic
        suspend fun shareTask(
            coordinator: CalendarEventCoordinator,
            kind: Kind,
            stampTime: Boolean,
            zoneId: String,
        ) {
            // Only a stamped call gets a time, taken in UTC. Otherwise the time is null.
            val time: DateTime? =
                if (stampTime) (coordinator.calendarContext as ZoneTimeProvider).now(DateTimeZone.UTC)
                else null
            val event = coordinator.api.findEventByExternalId(kind.eventId)
            if (event != null) {
                // Recurring events take the zone id. Single events only need the time.
                if (event.isRecurring()) coordinator.applyEventTime(event, kind, time, zoneId)
                else coordinator.applySingleEventTime(event, kind, time)
            } else {
                // With no event for this external id, one is created in the given zone and
                // calendar.
                coordinator.fileStore2.createEvent(kind.eventId, zoneId, kind.calendarId, time)
            }
        }

        @JvmStatic
        suspend fun publishTask(
            coordinator: CalendarEventCoordinator,
            task: TimelineTaskViewEntity,
            stampTime: Boolean,
        ) {
            // A blank task zone falls back to the current analytics zone.
            val zoneId = firstNonBlank(task, zoneIdOf(coordinator.analytics.currentZone()))
            val id = task.id
            // Plain tasks go through aiClient and return here, so they skip markEvent and the
            // cache sync.
            if (!task.isEvent) {
                val target: TaskTarget =
                    if (task.isRecurring) RecurringTaskTarget(id, zoneId) else SingleTaskTarget(id)
                coordinator.aiClient.submit(target, ItemType.TASK) { stampTime }
                return
            }
            val time: DateTime? =
                if (stampTime) (coordinator.calendarContext as ZoneTimeProvider).now(DateTimeZone.UTC)
                else null
            coordinator.fileStore2.markEvent(id, zoneId, time)
            coordinator.cacheSync.syncNow()
        }

        @JvmStatic
        suspend fun leaveSharedTask(
            coordinator: CalendarEventCoordinator,
            task: TimelineTaskViewEntity,
            scope: EditScope,
        ) {
            // Plain tasks without a calendar copy are removed per scope; everything else goes through the event.
            val useEvent = task.isEvent || (task.isRecurring && coordinator.hasRemoteCopy(task.id))
            if (!useEvent) {
                if (task.isRecurring) {
                    when (scope.ordinal) {
                        0 -> coordinator.removeOccurrence(task)
                        1 -> coordinator.removeFutureOccurrences(task)
                        2 -> coordinator.removeAllOccurrences(task)
                        // Cancel ends the call with nothing removed and no sync.
                        3 -> return
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    coordinator.removeTask(task)
                }
                return
            }
            // A missing event or a cancelled scope returns before any sync.
            val event = coordinator.loadEventForTask(task) ?: return
            val editSource = toShareScope(scope) ?: return
            // An event that is not shared is removed outright. A shared one is left instead, so
            // other participants keep it.
            if (event.sharedWith == null) {
                coordinator.taskApi.removeEvent(event, firstNonBlank(task, task.originalTimeZoneId), editSource)
            } else {
                val zoneTimeProvider = coordinator.calendarContext as ZoneTimeProvider
                // The payload is built before leaving, while the event and the task times are
                // still at hand.
                val payload = "task" to buildTaskAnalyticsPayload(
                    event,
                    "leave_shared_task",
                    zoneTimeProvider.format(task.start),
                    zoneTimeProvider.format(task.end),
                )
                val status = coordinator.taskApi.leaveEvent(
                    event,
                    firstNonBlank(task, task.originalTimeZoneId),
                    editSource,
                )
                // The analytics payload is sent only when the leave request was queued.
                if (status == SendStatus.Queued) {
                    coordinator.eventChannel.send(payload)
                }
            }
            coordinator.cacheSync.syncNow()
        }

        @JvmStatic
        suspend fun replicateTask(coordinator: CalendarEventCoordinator, task: TimelineTaskViewEntity) {
            // Only plain tasks are handled. Events return without change.
            if (task.isEvent) return
            val event = coordinator.api.findEventByTaskId(task.id) ?: return
            // The copy marked deleted is saved first. Then deleteEvent and syncEvent work on an id
            // whose stored record already carries the flag.
            val updated = event.copy(isDeleted = true)
            coordinator.saveEvent(updated)
            coordinator.api.deleteEvent(updated.id)
            coordinator.cacheSync.syncEvent(updated.id)
        }

        /**
         * Clears UI state first. Only when a local task exists does a confirmed drop apply, and
         * then to this occurrence alone; an unconfirmed drop just refreshes.
         */
        suspend fun applyTaskUpdate(viewModel: CalendarEventCoordinator, action: DragAction, entity: TimelineTaskViewEntity, fromDate: String, toDate: String, position: Int?, offset: Float?, confirmed: Boolean) {
            viewModel.resetUiState()
            val found = viewModel.loadEventForTask(entity) as Task?
            if (found != null) {
                if (confirmed) {
                    viewModel.handleReminderUpdate(action, found, fromDate, toDate, position, offset, EditSource.OnlyThis)
                    return
                }
                viewModel.notifyChanged()
                return
            }
            // With no local task, read-only entries and unconfirmed drops are dropped without any
            // refresh.
            if (entity.isReadOnly || !confirmed) return
            if (action != DragAction.TimelineToInbox) {
                viewModel.moveEventSeries(action, entity, offset, position, fromDate, toDate)
                return
            }
            val task = viewModel.api.resolveTask(entity.id) ?: return
            // The notification is posted only when the sync returns an item, but the cache is
            // synced either way.
            val synced = viewModel.eventBus.syncRemoteItem(task, fromDate)
            if (synced != null) {
                viewModel.postEventNotification(task, synced, NotificationType.DROP_INBOX_BUTTON, synced.day)
            }
            viewModel.cacheSync.sync()
        }

        suspend fun handleEventMove(viewModel: CalendarEventCoordinator, action: DragAction, draft: EventDraft, toDate: String, initialTime: DateTime?, position: Int?) {
            val availability = viewModel.syncCounter
            val state = viewModel.stateFlow2
            val delete = DragAction.Delete
            val entity = EventConverter.toRecord(draft)
            var time = initialTime
            val task = viewModel.loadEventForTask(entity) as Task?

            if (action == delete && task != null) {
                // Retry compareAndSet until the swap lands, so a concurrent writer never causes
                // the new state to be lost. The shared flag comes from the task's sharedGroupId.
                do {
                    val value = state.value
                    val shared = task.sharedGroupId != null
                } while (!state.compareAndSet(value, DeleteTaskDrop(entity, shared)))
                viewModel.notifyChanged()
                return
            }

            // Read-only entries, and editable series that already have a remote copy, stop here
            // with only a refresh when no local task exists.
            var proceed = entity.isReadOnly
            if (!entity.isReadOnly && entity.isSeries) {
                proceed = viewModel.hasRemoteCopy(entity.id)
            }
            if (proceed && task == null) {
                viewModel.notifyChanged()
                return
            }

            val allDayToTimed = DragAction.AllDayToTimed
            val timedToTimed = DragAction.TimedToTimed
            val timedToAllDay = DragAction.TimedToAllDay
            val allDayReorder = DragAction.AllDayReorder
            // Covers entries with no local task, recurring tasks and locked drafts. Past this
            // block the move applies to all occurrences of a plain local task.
            if (task == null || task.isRecurring() || draft.isLocked) {
                val locked = draft.isLocked
                val fromDate = draft.date
                // Every action on a locked draft except delete just resets the state to idle.
                if (locked && action != delete) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, IdleState))
                    viewModel.notifyChanged()
                    return
                }
                // A series moved to another day is not moved directly. The state holds the target
                // day and minute offset, and without a drop time the first free slot of the
                // entry's duration is used.
                if (fromDate != toDate && entity.isSeries) {
                    val duration = entity.durationMinutes
                    val minutes: Float
                    if (time != null) {
                        minutes = calculateMinutesOffset(time, duration, toDate)
                    } else {
                        minutes = LocalDates.toTimeOffset(availability.findAvailableTime(duration, toDate) as LocalTime)
                    }
                    val title = firstNonBlank(entity, draft.date)
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, PendingMoveDrop(action, entity, title, toDate, minutes, position)))
                    viewModel.notifyChanged()
                    return
                }
                // A non-series entry going to the inbox only refreshes its timeline by draft id.
                if (action == DragAction.TimelineToInbox) {
                    if (entity.isSeries) {
                        val title = firstNonBlank(entity, fromDate)
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value, PendingMoveDrop(action, entity, title, toDate, null, position)))
                        viewModel.notifyChanged()
                        return
                    }
                    viewModel.refreshTimeline(draft.id)
                    viewModel.notifyChanged()
                    return
                }
                if (action == allDayToTimed) {
                    // Without a drop time, the time is built from the first free slot on the
                    // target day for the entry's duration.
                    if (time == null) {
                        val localTime = availability.findAvailableTime(entity.durationMinutes, toDate) as LocalTime
                        val base: BaseDateTime = DateTime(toDate)
                        val zoneNames = TimeZoneCache.zoneNames
                        val chronology = base.b() ?: ISOChronology.U()
                        val millis = chronology.E(localTime, base.c())
                        time = DateTime(millis, chronology)
                    }
                    viewModel.updateTaskTime(action, entity, time, toDate)
                    viewModel.notifyChanged()
                    return
                }
                if (action == timedToAllDay) {
                    if (entity.isSeries) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value, MoveState(action, entity, toDate, null, position)))
                    } else {
                        pushTaskTime(viewModel, entity.id, position, toDate, 24)
                    }
                    viewModel.notifyChanged()
                    return
                }
                if (action == timedToTimed) {
                    if (time == null) {
                        val localTime = availability.findAvailableTime(entity.durationMinutes, toDate) as LocalTime
                        val base: BaseDateTime = DateTime(toDate)
                        val zoneNames = TimeZoneCache.zoneNames
                        val chronology = base.b() ?: ISOChronology.U()
                        val millis = chronology.E(localTime, base.c())
                        time = DateTime(millis, chronology)
                    }
                    val minutes = calculateMinutesOffset(time, entity.durationMinutes, toDate)
                    // Series keep the computed offset in the state with no position, while single
                    // entries are resized at once.
                    if (entity.isSeries) {
                        do {
                            val value = state.value
                            val offset = minutes
                        } while (!state.compareAndSet(value, MoveState(action, entity, toDate, offset, null)))
                    } else {
                        viewModel.resizeEvent(entity, minutes, toDate)
                    }
                    viewModel.notifyChanged()
                    return
                }
                if (action == allDayReorder) {
                    pushTaskTime(viewModel, entity.id, position, toDate, 24)
                    viewModel.notifyChanged()
                    return
                }
                // An imported entry gets a different state from a local one, which is never marked
                // shared here.
                if (action == delete) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, if (entity.isImported) ShowingState(entity) else DeleteTaskDrop(entity, false)))
                }
                viewModel.notifyChanged()
                return
            }
            // All-day targets for a plain local task return right after pushTaskTime, with no
            // notifyChanged call.
            if (action == allDayReorder || action == timedToAllDay) {
                pushTaskTime(viewModel, entity.id, position, toDate, 24)
                return
            }
            val offset: Float?
            if (action != timedToTimed && action != allDayToTimed && draft.date == toDate) {
                offset = null
            } else {
                offset = viewModel.resolveOffset(time, entity.durationMinutes, toDate)
            }
            viewModel.handleReminderUpdate(action, task, draft.date, toDate, position, offset, EditSource.All)
        }

        suspend fun openTimeline(viewModel: CalendarEventCoordinator, id: String, reason: ViewReason) {
            val selection = viewModel.clockSource
            // The current selection is read before select(id) so that the tracker gets the
            // previous value.
            val current = selection.current().value as String
            // Switch tracking runs only while this settings flag is false.
            if (!(viewModel.cacheHolder.settings.state.value as Boolean)) {
                val uiValue = viewModel.scope.state.value
                val uiState = uiValue as? TimelineUiState
                val entries: List<CatalogEntry> = uiState?.catalog?.entries ?: emptyList()
                val entry = entries.firstOrNull { it.id == id }
                if (entry != null) {
                    val tracker = viewModel.prefs
                    val session = TimelineSession(entry.id, entry.name, entry.color)
                    // Only entries that are enabled and not hidden count toward the total passed
                    // to the tracker.
                    val count = entries.count { it.isEnabled && !it.isHidden }
                    tracker.switchToPerson(session, current, reason, count)
                }
            }
            selection.select(id)
            // After the selection changes, the failed day is retried for the date the reminder
            // store currently holds.
            val date = LocalDates.formatDate(viewModel.reminderStore.date.state.value as DateTime)
            viewModel.retryFailedDay(id, date)
        }

        /**
         * The whole alert set is read, changed and written back. day serves as both ends of the
         * range.
         */
        suspend fun syncDay(coordinator: CalendarEventCoordinator, day: LocalDate, count: Int) {
            val identifiers = coordinator.settings.observeCalendarAlerts().first().toMutableSet()
            Radix.applyRange(identifiers, count, day, day)
            coordinator.settings.saveIdentifiers(identifiers)
        }

        suspend fun handleTaskAction(
            coordinator: CalendarEventCoordinator,
            source: DropAction,
            item: TimelineTaskViewEntity,
            targetDate: String,
            offset: Float?,
            position: Int?,
            scope: EditScope
        ) {
            // Any staged edit is cleared before this action runs.
            coordinator.resetUiState()
            val originalDate = firstNonBlank(item, targetDate)
            val task = coordinator.loadEventForTask(item)
            if (task == null) {
                // A local item without an editable task stops here without refreshing the view.
                if (item.isLocal) return
                when (scope) {
                    EditScope.ALL -> {
                        coordinator.moveEventSeries(source, item, offset, position, originalDate, targetDate)
                        return
                    }
                    EditScope.FUTURE -> {
                        coordinator.dropEvent(source, item, offset, position, originalDate, targetDate)
                        return
                    }
                    EditScope.THIS -> {
                        coordinator.moveEvent(source, item, offset, position, originalDate, targetDate)
                        return
                    }
                    EditScope.CANCEL -> {
                        coordinator.notifyChanged()
                        return
                    }
                }
            }
            // A scope with no share-scope counterpart saves nothing and only refreshes the view.
            val shareScope = toShareScope(scope)
            if (shareScope == null) {
                coordinator.notifyChanged()
                return
            }
            if (coordinator.handleReminderUpdate(source, task, originalDate, targetDate, position, offset, shareScope)) return
            coordinator.moveEvent(source, item, offset, position, originalDate, targetDate)
        }

        fun calculateMinutesOffset(time: DateTime, duration: Int, date: String): Float {
            var time = time
            val dayIndex = LocalDates.dayIndexOf(date, time)
            // A time whose day index against date falls outside -1..1 keeps only its time of day
            // and is placed on date.
            if (-1 <= dayIndex && dayIndex < 2) {
            } else {
                time = DateTime(date).withTime(time.toLocalTime())
            }
            val shiftedDayIndex = LocalDates.dayIndexOf(date, time)
            val localTime = time.toLocalTime()
            // The end is computed so an item that would run past the last allowed day can be
            // pulled back to fit.
            val end = LocalDates.shiftForward(Pair(shiftedDayIndex, localTime), duration)
            var start = Pair(shiftedDayIndex, localTime)
            // An item that would end after 11:59 on the last day is moved back so it ends there.
            if ((end.first as Number).toInt() == 1 && (end.second as LocalTime).g(LocalTime(11, 59))) {
                start = LocalDates.shiftBackward(Pair(1, LocalTime(11, 59)), duration)
            }
            val startTime = start.second
            val startDayIndex = (start.first as Number).toInt()
            return LocalDates.positionOf(startTime as LocalTime, startDayIndex)
        }

        private const val TAG = "TimelineViewModel"

        @JvmStatic
        suspend fun toggleSubtaskCompletion(viewModel: TaskTimelineViewModel, subtask: SubtaskItem, completed: Boolean) {
            val completedAt = if (completed) viewModel.timeFormatter.now(DateTimeZone.UTC) else null
            val task = viewModel.taskRemote.findTask(subtask.taskId)
            // Missing or read-only tasks are left unchanged. Recurring tasks store completion per
            // day instead of on the subtask.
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
            // A read-only stored task ignores the check entirely.
            if (viewModel.hasTaskEntry(item.taskId)) {
                return
            }
            val completedAt = if (completed) viewModel.timeFormatter.now(DateTimeZone.UTC) else null
            viewModel.sendEvent(SubtaskToggled(subtask, completed))
            val updatedSubtask = subtask.copy(
                completedAt = completedAt,
                updatedAt = viewModel.timeFormatter.now(DateTimeZone.UTC)
            )
            // Only the details view gets the updated subtask here. Storage is updated through the
            // event.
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
                // Read-only changes here are only logged. The drop state and drag info stay as
                // they are.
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
            // The pending state is cleared first, so a cancelled confirmation also closes it.
            viewModel.resetPendingEdit()
            if (!confirmed) {
                return
            }
            if (action != DropAction.TimelineToInbox) {
                viewModel.detachOccurrence(action, item, occurrenceDay, targetDay, position, hour)
                return
            }
            val task = viewModel.taskRemote.findTask(item.taskId) ?: return
            // The copy can be null, in which case nothing is tracked but every task is still
            // refreshed.
            val copy = viewModel.clock.copyToDay(task, DayKeys.format(viewModel.dateProvider.today()))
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
            // Order matters. A read-only drag is ignored unless it is a delete, a read-only stored
            // task is rejected, and only then is a cross-day recurring drop held for confirmation.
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
                    // Without a drop time, the suggested start for the target day and duration is
                    // used.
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
                    action == DropAction.TimelineToInbox -> {
                        // Recurring tasks need confirmation before leaving the timeline, so no
                        // hour is attached.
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
                        // The suggested start is anchored on the target day parsed as a Joda
                        // DateTime.
                        val time = dropTime
                            ?: viewModel.timeSuggester.suggestStart(item.durationMinutes, targetDay)
                                .toDateTime(DateTime(targetDay))
                        viewModel.moveTaskToTime(action, item, time, targetDay)
                    }
                    action == DropAction.TimedToAllDay -> {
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
                        viewModel.reorderAllDay(item.taskId, position, targetDay, true)
                    }
                    action == DropAction.Delete -> {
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
            // Drag info is reset on every path, including those that only set a pending state.
            viewModel.clearEditState()
        }

        @JvmStatic
        suspend fun runRefusingReadOnly(viewModel: TaskTimelineViewModel, block: suspend () -> Unit) {
            try {
                block()
            } catch (e: ReadOnlyTaskException) {
                // Unlike runIgnoringReadOnly, this also marks the drop rejected and resets the
                // drag.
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
            val days = preferences.visibleWeekdays().first().toMutableSet()
            // The weekday set is copied before toggling, so the stored preference only changes
            // through saveVisibleWeekdays.
            WeekdaySelection.toggle(days, weekday, date, date)
            preferences.saveVisibleWeekdays(days)
        }

        /**
         * Converts a drop time into the hour value stored on a task of the given duration for the given day.
         */
        @JvmStatic
        fun dropHour(time: DateTime, durationMinutes: Int, day: String): Float {
            // A drop more than a day away from the target, that is an offset below -1 or of 2 or
            // more, keeps only its clock time and is re-anchored on the target day.
            var dropAt = time
            val offset = TimeMath.dayOffset(time, day)
            // Drops more than a day away keep only their clock time on the target day
            if (-1 > offset || offset >= 2) {
                dropAt = DateTime(day).withTime(time.toLocalTime())
            }
            val dayOffset = TimeMath.dayOffset(dropAt, day)
            val localTime = dropAt.toLocalTime()
            val end = TimeMath.endAfter(Pair(dayOffset, localTime), durationMinutes)
            var start = Pair(dayOffset, localTime)
            // When the end falls on day offset 1 and passes the check against 11:59, the start is
            // recomputed back from offset 1 at 11:59 by the duration. The task then ends there
            // instead of running further.
            if (end.first == 1 && end.second.isAfter(LocalTime(11, 59))) {
                start = TimeMath.startBefore(Pair(1, LocalTime(11, 59)), durationMinutes)
            }
            // The result is an hour value relative to the target day and can reflect a start on a
            // neighbouring day offset.
            return TimeMath.hourOnDay(start.second, start.first)
        }
    }


    var isReordering = false
    var isUpdating = false
    var isSyncing = false

    // Held as the wider type; callers cast back when they need the zone-aware clock.
    val calendarContext: DateTimeSource = calendarContext

    val analyticsState = analytics.state
    val eventLogger = EventTracker(22)
    val isEnabled = mutableStateOf(true)
    val primaryState = primarySettings.updates.stateIn(viewModelScope, sharingPolicy(), null)
    val selectedItemState = MutableStateFlow<Any?>(null)
    val selectedItem = selectedItemState.asStateFlow()
    val secondaryState = secondarySettings.updates.stateIn(viewModelScope, sharingPolicy(), null)
    val pendingItemState = MutableStateFlow<Any?>(null)
    val pendingItem = pendingItemState.asStateFlow()
    val isBusy = httpCall.inProgress.stateIn(viewModelScope, sharingPolicy(), false)
    val selectedTaskIdState = MutableStateFlow<Any?>(null)
    /**
     * Re-emits each selected id as it arrives. It starts as null until the first id.
     */
    val selectedTask = selectedTaskIdState
        .flatMapLatest { flowOf(it) }
        .stateIn(viewModelScope, sharingPolicy(), null)
    val dialogState = MutableStateFlow<Any?>(null)
    val dialog = dialogState.asStateFlow()
    val screenState = MutableStateFlow<Any>(NoSelection)
    /**
     * One pending event can sit in the buffer, so emit does not suspend on a slow collector. With
     * no collector, events are not replayed.
     */
    val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val events = eventsFlow.asSharedFlow()
    /**
     * Stays LoadingState until syncRequest emits a non-null request. Only the request is kept.
     * Toggling isEnabled re-emits the same request, and stateIn drops the equal value.
     */
    val emptyState = combine(
        snapshotFlow { isEnabled.value },
        flow { emitAll(syncRequest.updates) }.filterNotNull(),
    ) { _, request -> request }
        .stateIn(viewModelScope, sharingPolicy(), LoadingState)
    val rangeState = MutableStateFlow(RangeSelection())
    val offsetState = MutableStateFlow(0L)
    val combinedFlow = combine(analyticsState, settings.observePageCount()) { state, count -> state to count }

    /**
     * Nothing is emitted past the initial state until every inner source has emitted once. The
     * clock flow emits once, so later changes come from the entries, offset, settings, session and
     * analytics sources.
     */
    val calendarTimelineState = combine(
        combine(
            combine(
                combine(
                    combinedFlow
                        .distinctUntilChangedBy { it.first }
                        .flowOn(coroutineContext)
                        .flatMapLatest { flowOf(it) }
                        .flowOn(coroutineContext),
                    backupStore.observeAll(),
                ) { entries, stored -> entries to stored },
                offsetState,
                flow { emit(zoneClock) }.distinctUntilChanged().buffer(Channel.CONFLATED),
            ) { entries, offset, clockValue -> Triple(entries, offset, clockValue) }
                .onEach { }
                .filterNotNull()
                .catch { }
                .flowOn(coroutineContext),
            settings.observeSort(),
            settings.observeFilters(),
            settings.observeLayout(),
            sessionProvider.observeUser(),
        ) { entries, sort, filters, layout, user -> listOf(entries, sort, filters, layout, user) },
        analyticsState,
    ) { values, state -> values to state }
        .flowOn(coroutineContext)
        .stateIn(viewModelScope, sharingPolicy(), TimelineUiState(zoneIdOf(analytics.currentZone())))

    val sharingState = combine(
        snapshotFlow { isEnabled.value }.flatMapLatest { flowOf(it) },
        sessionProvider.observeUser(),
        sessionProvider.observeAccount(),
        combine(settings.observeSharingPages(), sharingGate.state) { pages, gate -> pages to gate },
    ) { enabled, user, account, pages -> listOf(enabled, user, account, pages) }
        .flowOn(coroutineContext)
        .stateIn(viewModelScope, sharingPolicy(), HiddenState)

    /**
     * Collecting here keeps the timeline and sharing states hot for the whole view model scope,
     * even when no UI subscribes. The queue flush is launched first.
     */
    init {
        viewModelScope.launch { flushQueue(this@TaskTimelineViewModel) }
        viewModelScope.launch { calendarTimelineState.collect() }
        viewModelScope.launch { sharingState.collect() }
    }


    suspend fun processGroup(
        scheduleId: String,
        startThreshold: Int?,
        startIndex: String,
        rebalance: Boolean,
        toast: Boolean
    ) {
        val entries = ruleCache.state.value.entriesByDay()[startIndex] ?: emptyList()
        val tasksInPeriod = entries.mapNotNull { entry -> settings.fetchTask(entry.taskId) }.toMutableList()
        // Entries matching scheduleId sort last because false orders before true. The sort is
        // stable, so the other tasks keep their order.
        tasksInPeriod.sortWith(compareBy { it.id == scheduleId })
        // A null threshold means the top of the day. Clamping to size keeps add() in range, since
        // add accepts index == size (append).
        val index = if (startThreshold != null) startThreshold.coerceIn(0, tasksInPeriod.size) else 0

        val task = settings.fetchTask(scheduleId)
        // An unknown task writes nothing, but observers are still notified.
        if (task == null) {
            notifyChanged()
            return
        }

        val instance = task.copy(
            updatedAt = timeProvider.now(DateTimeZone.UTC),
            dragOffset = 0f,
            position = index,
            dayKey = startIndex,
            isHidden = false,
            isReordered = true
        )

        // The moved task is placed at its drop position within the target day
        val alarm = task.copy(dayKey = startIndex, isHidden = false, isReordered = true)
        // Every later position comes from this combined list. For example, with three other tasks
        // and index 1, the moved task gets position 1 and the others get 0, 2 and 3.
        tasksInPeriod.add(index, alarm)

        tasksInPeriod.forEachIndexed { position, entry ->
            if (!toast && entry.id == scheduleId) return@forEachIndexed

            if (cacheHolder.isShared(entry)) {
                // The fetched task still carries its old dayKey, so previousDay names the day it
                // left.
                val source = if (entry.id == scheduleId) task else entry
                val alarmTask = if (source.isRecurring()) {
                    detachOccurrence(source, startIndex).copy(dayKey = startIndex)
                } else {
                    source
                }
                val updated = alarmTask.copy(
                    dragOffset = 0f,
                    position = position,
                    dayKey = startIndex,
                    isHidden = false,
                    isReordered = true
                )
                // Tasks without a day fall back to the target day
                val previousDay = source.dayKey.ifBlank { startIndex }
                val result = cacheHolder.applyChange(source, previousDay, updated, EditSource.All)
                // Only an Ordinary result falls through to the local write. Any other result means
                // applyChange has handled this entry.
                if (result != EditResult.Ordinary) return@forEachIndexed
            }

            if (entry.isRecurring()) {
                // A recurring task stores its position on the occurrence for this day, so one is
                // reused if present, otherwise created.
                val occurrences = settings.observeInstances(entry.id).first()
                    .filter { it.dayKey == startIndex }
                if (occurrences.isNotEmpty()) {
                    val alarmSpec = occurrences.first().copy(
                        updatedAt = timeProvider.now(DateTimeZone.UTC),
                        position = position
                    )
                    scheduleReminder(alarmSpec)
                } else {
                    val created = calendarRepository.createInstance(entry, startIndex)
                    val alarmSpec = created.copy(
                        createdAt = timeProvider.now(DateTimeZone.UTC),
                        position = startThreshold
                    )
                    scheduleReminder(alarmSpec)
                }
            } else {
                saveEvent(
                    entry.copy(
                        updatedAt = timeProvider.now(DateTimeZone.UTC),
                        dragOffset = 0f,
                        position = position
                    )
                )
            }
        }
        // Flushes once, after every entry has been written.
        cacheSync.flush(scheduleId)

        if (rebalance) {
            postEventNotification(task, instance, DropType.DROP_DAY, startIndex)
        }

        notifyChanged()
    }

    val coroutineScope: CoroutineScopeHolder

    val entrySyncProcessor: EntrySyncProcessor

    val fetcher: FeatureFlags

    val eventFlow: LoaderConfig

    val dayFlowA: TaskDispatcher2

    val reminderStore: ReminderStore

    val syncCounter: AvailabilityCalculator

    fun sharingPolicy(): SharingStarted = SharingStarted.WhileSubscribed()

    val clockSource: ClockSource

    val userPreferences: UserPreferences

    val dayFlowC: TaskDispatcher2

    val taskDispatcher: TaskDispatcher2

    val widgetUpdater: WidgetUpdater

    val featureGate: FeatureGate

    val dayPalette: ColorPalette

    val inboxRepository: InboxRepository

    val notificationScheduler: NotificationScheduler

    val eventFlowA: ColorPalette

    val dayState: MutableStateFlow<DropState> get() = dropState

    val eventFlowD: ColorPalette

    val selectionState: MutableStateFlow<LayoutState>

    val colorFlow: ColorPalette

    val stateFlow: ColorPalette

    val stateFlow2: MutableStateFlow<DropState> get() = dropState

    val uiEvents: UiEventChannel

    val pendingState: MutableStateFlow<LayoutState>

    val dateFormatter: DateFormatterProvider

    fun resetUiState() {
        dayState.update { NoPendingEdit }
    }

    suspend fun handleReminderUpdate(
        source: DropAction,
        task: Task,
        originalDate: String,
        targetDate: String,
        position: Int?,
        offset: Float?,
        shareScope: EditSource
    ): Boolean {
        var base: Task
        // For a recurring task, the edit starts from this occurrence's overrides, pinned to
        // originalDate, rather than from the series record.
        base = if (task.isRecurring()) {
            val overridden = ComposeUtils2.withEventOverrides(task, originalDate)
            val copied = overridden.copy(
                date = originalDate
            )
            copied
        } else {
            task
        }
        // A recurring task edited beyond this one occurrence keeps its original date, so only its
        // time changes. A one-off edit, or one limited to this occurrence, moves to targetDate.
        val date = if (task.isRecurring() && shareScope !== EditSource.OnlyThis) originalDate else targetDate
        val updated: Task
        updated = when (source) {
            DropAction.AllDayReorder, DropAction.TimedToAllDay -> {
                val copied = base.copy(
                    timeOffset = 0.0f,
                    allDayPosition = if (date == targetDate) position else base.allDayPosition,
                    date = date,
                    unscheduled = false,
                    requestFocus = true
                )
                copied
            }
            DropAction.TimelineToInbox -> {
                // Reset turns the task back into an unscheduled item with an empty date and
                // position 0.
                val copied = base.copy(
                    allDayPosition = 0,
                    date = "",
                    unscheduled = true,
                    requestFocus = false
                )
                copied
            }
            else -> {
                val layout = dayLayout
                // A drop offset is applied as an absolute time only when a single occurrence
                // changes. For a series it becomes a relative offset from originalDate.
                if (offset != null && (!task.isRecurring() || shareScope === EditSource.OnlyThis)) {
                    layout.applyTime(base, offset, targetDate).copy(
                        allDayPosition = null
                    )
                } else if (offset == null) {
                    // With no offset, the time is kept and only the date changes.
                    base.copy(
                        timeOffset = base.timeOffset,
                        allDayPosition = null,
                        date = targetDate,
                        unscheduled = false,
                        requestFocus = false
                    )
                } else {
                    base.copy(
                        timeOffset = layout.computeOffset(task, originalDate, offset, targetDate),
                        allDayPosition = null,
                        unscheduled = false,
                        requestFocus = false
                    )
                }
            }
        }
        val outcome = classifier.classify(task, originalDate, updated, shareScope)
        // Ordinary means the classifier took no action; returning false makes handleTaskAction
        // fall back to moveEvent.
        if (outcome === UpdateOutcome.Ordinary) return false
        if (outcome === UpdateOutcome.Queued) {
            // The regrouping below runs only after pending cache work has finished. A position
            // applies only when the task really landed on targetDate.
            cacheSync.awaitIdle()
            if ((source === DropAction.AllDayReorder || source === DropAction.TimedToAllDay) && date == targetDate) {
                val taskId = task.id
                processGroup(taskId, position, targetDate, false, false)
            }
            notifyChanged()
            return true
        }
        notifyChanged()
        return true
    }

    suspend fun loadEventForTask(item: TimelineTaskViewEntity): Task? {
        // Local items load directly. Remote items load only if they are tasks with a remote copy.
        if (item.isLocal) {
        } else if (!item.isTask) {
            return null
        } else if (!hasRemoteCopy(item.id)) {
            return null
        }
        val task = api.loadTaskWithSubtasks(item.id) ?: return null
        // A task the classifier rejects is returned as null, so the caller treats it like an
        // event.
        return if (classifier.isEditable(task)) task else null
    }

    suspend fun saveEvent(task: Task) {
        val duplicate = task.duplicate()
        api.scheduleReminder(duplicate)
    }

    suspend fun saveTaskRecord(instance: RecurringOccurrence) {
        instance.copyForStorage().also { api.saveList(it) }
    }

    fun formatEventRange(task: Task, date: String): Pair<String, String> {
        // With no time range, both texts are empty strings.
        val range = TaskUtils.buildTimeRange(task, date) ?: return Pair("", "")
        val start = range.first as DateTime
        val end = range.second as DateTime
        val startText = calendarContext.format(start)
        val endText = calendarContext.format(end)
        return Pair(startText, endText)
    }

    suspend fun postTaskNotification(task: Task, isCompleted: Boolean, date: String) {
        val range = formatEventRange(task, date)
        val startText = range.first as String
        val endText = range.second as String
        val map = TaskUtils.buildSubtaskUpdateMap(task, isCompleted, startText, endText)
        val event = ClipModifiers.taskUpdatedEvent("task", map)
        resultChannel.track(event)
    }

    suspend fun postEventNotification(previous: Task, updated: Task, taskEvent: ChangeSource, date: String) {
        val range = formatEventRange(updated, date)
        val startText = range.first as String
        val endText = range.second as String
        val map = TaskUtils.buildTaskUpdateMap(updated, previous, startText, endText, null, null)
        val event = ClipModifiers.taskUpdatedEvent(taskEvent.eventName, map)
        resultChannel.track(event)
    }

    suspend fun updateTaskTime(source: DropAction, item: TimelineTaskViewEntity, time: DateTime, date: String) {
        val offset = calculateMinutesOffset(time, item.durationMinutes, date)
        // Tasks are only staged as a pending edit here. Events are resolved and saved at once.
        if (item.isTask) {
            dayState.update { PendingTimeEdit(source, item, date, offset, null) }
        } else {
            val previous = api.resolveTask(item.id)
            if (previous == null) {
                notifyChanged()
            } else {
                val timed = dayLayout.applyTime(previous, offset, date)
                // The saved copy is stamped with the current UTC time.
                val updated = timed.copy(
                    reminderMinutes = calendarContext.currentTime(DateTimeZone.UTC)
                )
                saveEvent(updated)
                // The cache for this id is refreshed after the save, and the notification compares
                // the previous and updated event.
                cacheSync.refresh(item.id)
                postEventNotification(previous, updated, ChangeSource.DROP_DAY, date)
                notifyChanged()
            }
        }
    }

    suspend fun moveEvent(
        action: DragAction,
        task: TimelineTaskViewEntity,
        proposedStartTime: Float?,
        durationMinutes: Int?,
        sourceDay: String,
        targetDay: String
    ) {
        // Only these two drag actions count as all-day; every other action is treated as a timed
        // drop.
        val isAllDay = action == DragAction.AllDayReorder ||
            action == DragAction.TimedToAllDay
        val loaded = firstOrNullFromFlow(api.observeTaskDetails(task.taskId))
        if (loaded != null) {
            val src = withEventOverrides(loaded, sourceDay)
            // All-day drops carry no timed start position.
            val tt  = if (isAllDay) null else proposedStartTime
            // Without a timed start, the event is saved at position 0f.
            val ts  = if (tt != null) dayLayout.positionFor(
                loaded, sourceDay, tt, targetDay
            ) else 0f
            val moved = src.copyWith(
                updatedAt = calendarContext.now(DateTimeZone.UTC),
                startTime = ts, allDay = isAllDay
            )
            saveEvent(moved)
            cacheSync.invalidate(moved.id)
            // Only the inbox button gets its own drop type; every other action is reported as
            // DROP_DAY.
            postEventNotification(loaded, moved, when (action) {
                DragAction.TimelineToInbox -> DropType.DROP_INBOX_BUTTON
                else -> DropType.DROP_DAY
            }, targetDay)
        }
        // This runs even when the task details did not load, and only for an all-day drop that
        // stays on the same day.
        if (isAllDay && sourceDay == targetDay)
            updateEvent(task.taskId, durationMinutes, targetDay)
        notifyChanged()
    }

    suspend fun moveEventSeries(
        action: DragAction,
        task: TimelineTaskViewEntity,
        proposedStartTime: Float?,
        durationMinutes: Int?,
        sourceDay: String,
        targetDay: String
    ) {
        val isAllDay = action == DragAction.AllDayReorder ||
            action == DragAction.TimedToAllDay

        // The series is hidden on sourceDay by marking that day's occurrence skipped. An existing
        // occurrence record is reused, otherwise one is built. This happens before the details
        // load, so the skip is kept even when the early return below fires.
        val allFlat  = firstOrNullFromFlow(api.observeRecurringOccurrenceFlow(task.taskId))
        val existing = allFlat.filter { it.day == sourceDay }
        if (existing.isNotEmpty())
            saveTaskRecord(CollectionUtils.first(existing).mergeInto(skipped = true))
        else
            saveTaskRecord(calendarRepository.buildOccurrence(task, sourceDay).mergeInto(skipped = true))

        val loaded   = firstOrNullFromFlow(api.observeTaskDetails(task.taskId)) ?:
            run { notifyChanged(); return }
        val src      = loaded.withTitle(contextProvider.newId())

        // The moved copy becomes a single one-off event on targetDay, separate from the series.
        val copied = src.copyWith(
            updatedAt = calendarContext.now(DateTimeZone.UTC),
            startTime = proposedStartTime ?: 0f,
            day = targetDay, allDay = isAllDay,
            recurringType = RecurringType.Once)
        // Only timed drops with a start are repositioned; otherwise startTime stays
        // proposedStartTime or 0f.
        val dest = if (!isAllDay && proposedStartTime != null)
            dayLayout.reposition(copied, proposedStartTime, targetDay)
        else copied
        saveEvent(dest)

        // Subtasks and alerts are duplicated under new ids and attached to dest.id, so the series
        // keeps its own.
        for (s in loaded.subtasks)  api.saveSubtask(s.copy(id = contextProvider.newId(), task = dest.id))
        for (n in loaded.alerts) api.saveRecord(n.withIds(contextProvider.newId(), dest.id))

        // Both the series and the new copy changed, so both cache entries are dropped.
        cacheSync.invalidateAll(setOf(task.taskId, dest.id))
        if (isAllDay) updateEvent(dest.id, durationMinutes, targetDay)
        val saved = dest
        // For all-day drops, the notification always shows start 0f on targetDay.
        val finalDestination = if (isAllDay) saved.copyWith(
            startTime = 0f, day = targetDay, allDay = true
        ) else saved
        postEventNotification(loaded, finalDestination, when (action) {
            DragAction.TimelineToInbox -> DropType.DROP_INBOX_BUTTON
            else -> DropType.DROP_DAY
        }, saved.day)
        notifyChanged()
    }

    suspend fun resizeEvent(task: TimelineTaskViewEntity, newDurationMinutes: Float, eventDay: String) {
        val src = firstOrNullFromFlow(api.observeTaskSummary(task.taskId))
            ?: run { notifyChanged(); return }

        val limited = dayLayout.reposition(
            src, newDurationMinutes, eventDay)
        val saved = limited.copyWith(
            updatedAt = calendarContext.now(DateTimeZone.UTC))
        saveEvent(saved)
        cacheSync.invalidate(task.taskId)
        postEventNotification(src, saved,
            DropType.DROP_DAY, eventDay)
        notifyChanged()
    }

    suspend fun dropEvent(action: DragAction, slot: TimelineTaskViewEntity, hourValue: Float?, minuteValue: Int?, currentDate: String, targetDate: String) {
        val date = calendarContext.dateTimeFor(currentDate)
        val calendarId = date.n(1)
        val isAllDay = action == DragAction.AllDayReorder || action == DragAction.TimedToAllDay
        // Reads the original's time1 before the original is re-saved with a new one, so the copy
        // keeps the old value; empty if the task is missing.
        val targetEndDate = firstOrNullFromFlow(api.observeTaskDetails(slot.taskId))?.let { existing ->
            withEventOverrides(existing, currentDate).let { updated ->
                saveEvent(updated.copyWith(time1 = formatDateKey(calendarId)))
            }
            existing.time1
        }.orEmpty()
        val relatedSlots = firstOrNullFromFlow(api.observeRecurringOccurrenceFlow(slot.taskId))
        relatedSlots
            .filter { calendarSlot ->
                calendarSlot.date == currentDate || calendarContext.dateTimeFor(calendarSlot.date).e(date)
            }
            .forEach { calendarSlot ->
                saveTaskRecord(calendarSlot.copyWith(duration = true))
            }
        // Re-read after saving, so the copy starts from the updated original; if it is gone, only
        // listeners are notified and nothing is copied.
        val event = firstOrNullFromFlow(api.observeTaskDetails(slot.taskId)) ?: run {
            notifyChanged()
            return
        }
        // calendarContext must be a ZoneTimeProvider, or the cast throws. time2 is zero for
        // all-day drops or when no hour is given.
        var newEvent = withTitle(event, contextProvider.newId()).copyWith(
            time1 = targetEndDate,
            time2 = if (isAllDay || hourValue == null) 0f else offsetCalculator.calculateOffset(event, currentDate, hourValue, targetDate),
            originalDate = currentDate,
            id3 = isAllDay,
            sourceDate = currentDate,
            time3 = (calendarContext as ZoneTimeProvider).timeIn(DateTimeZone.UTC),
            range = buildRange(event, event.rangeStart, event.rangeEnd, null)
        )
        saveEvent(newEvent)

        // Alerts and subtasks are duplicated with fresh ids pointing at the copy; the original
        // keeps its own.
        event.alertItems.forEach { alert ->
            api.saveRecord(alert.copyWith(id = contextProvider.newId(), taskId = newEvent.id))
        }
        event.subtasks.forEach { item ->
            api.saveSubtask(item.copyWith(id = contextProvider.newId(), taskId = newEvent.id))
        }

        // Both the original and the copy are synced, since both were written.
        val affectedIds = setOf(slot.taskId, newEvent.id)
        cacheSync.syncIds(affectedIds)

        // The alarm is updated only when an all-day drop stays on the same date.
        if (isAllDay && currentDate == targetDate) {
            updateAlarm(taskId = newEvent.id, minuteValue = minuteValue, currentDate = targetDate)
        }

        // All-day drops carry no time offset for the notification
        if (isAllDay) {
            newEvent = newEvent.copyWith(time2 = 0f, originalDate = currentDate, id3 = true)
        }

        val action2 = when (action) {
            DragAction.AllDayReorder -> ChangeSource.DROP_INBOX_BUTTON
            else -> ChangeSource.DROP_DAY
        }
        postEventNotification(event, newEvent, action2, targetDate)

        notifyChanged()
    }

    suspend fun applyEventTime(event: CalendarEvent, timing: EventTiming, newTime: DateTime?, currentDate: String) {
        val hasTime = newTime != null
        val existingSlot = firstOrNullFromFlow(api.observeRecurringOccurrences(event.id, currentDate))
        // No occurrence for this date yet, so one is created and its id is given to the new timed
        // slot.
        if (existingSlot == null) {
            val slot = slotFactory.fetchOccurrence(event, currentDate)
            val timedSlot = slotFactory.createSlot(timing, slot.id, newTime)
            api.saveFolder(timedSlot)
            saveTaskRecord(slot)
        } else {
            val existingTimed = firstOrNullFromFlow(api.observeMergedOccurrences(event.id, timing.id, currentDate))
            // An existing timed entry is updated in place with a UTC stamp instead of being
            // duplicated.
            if (existingTimed != null) {
                api.saveFolder(
                    existingTimed.copyWith(
                        time = newTime,
                        zone = (calendarContext as ZoneTimeProvider).timeIn(DateTimeZone.UTC)
                    )
                )
            } else {
                val timedSlot = slotFactory.createSlot(timing, existingSlot.id, newTime)
                api.saveFolder(timedSlot)
            }
            saveTaskRecord(existingSlot)
        }
        postTaskNotification(event, hasTime, currentDate)
    }

    suspend fun updateEventTime(
        task: Task,
        subtaskRef: SubtaskRef,
        time: DateTime?,
    ) {

        val day = task.day
        val originalTime: DateTime? = time
        // If no subtask is found, nothing is updated here, but the task is still saved and the
        // notification still posted.
        api.observeSubtasks(subtaskRef.id).firstOrNullFromFlow()?.let { subtask ->
            val updatedSubtask = subtask.copy(
                dateTime = originalTime,
                updatedAt = (calendarContext as ClockImpl).nowIn(DateTimeZone.UTC),
            )
            api.saveSubtask(updatedSubtask)
        }

        saveEvent(task)
        // A non-null time posts the notification with true; a null time clears the subtask's
        // dateTime and posts with false.
        if (originalTime != null) {
            postTaskNotification(task, true, day)
        } else {
            postTaskNotification(task, false, day)
        }
    }

    suspend fun deleteTaskSeries(taskView: TimelineTaskViewEntity) {

        // When the view gives no non-blank date, today's date key from reminderStore is used
        // instead.
        val rawDate = firstNonBlank(taskView, reminderStore.now().toDateKey())
        val seriesTask = api.observeTaskDetails(taskView.taskId).firstOrNullFromFlow()
        if (seriesTask != null) {

            val targetTask = ComposeUtils2.withEventOverrides(seriesTask, rawDate)
            val cancelledTask = targetTask.copyWith(
                plannedDate = true,
            )


            saveEvent( cancelledTask)
            api.fetchTask(cancelledTask.id)
            cacheSync.invalidate(cancelledTask.id)


            // These casts require calendarContext to be a ClockImpl. Any other Clock5 throws
            // ClassCastException here, after the cancellation has already been saved.
            val name = (calendarContext as ClockImpl).format(taskView.startTime)
            val columnNames = (calendarContext as ClockImpl).format(taskView.endTime)

            val event = ClipModifiers.taskDeletedEvent(
                        "task",
                        TaskUtils.buildTaskMap(
                            seriesTask,
                            "all",
                            start = name,
                            end = columnNames,
                        ),
                    )

            resultChannel.track(event)


        }
        
        // Delete all existing occurrence instances belonging to this series
        api.observeRecurringOccurrenceFlow(taskView.taskId).firstOrNullFromFlow().forEach { d ->
            val cancelledInstance = d.copy(
                plannedDate = true,
            )
            // This runs whether or not the series was found above, so stored occurrences are
            // cancelled even when seriesTask is null.
            saveTaskRecord(cancelledInstance)
        }
    }

    suspend fun deleteTaskOccurrence(taskView: TimelineTaskViewEntity) {
        val rawDate = firstNonBlank(taskView, reminderStore.now().toDateKey())

        // 1. Lookup or create EventInstance for skipping specific occurrence
        val existingInstance = api.observeRecurringOccurrences(taskView.taskId, rawDate).firstOrNullFromFlow()
        // If no occurrence is stored for this date, one is created and saved already skipped, so
        // the skip for that single date still persists.
        if (existingInstance != null) {
            val skippedInstance = existingInstance.copy(isSkipped = true)
            saveTaskRecord(skippedInstance)
        } else {
            val titledTask = calendarRepository.createOccurrence(taskView, rawDate)
            val newWorkContext = titledTask.copy(isSkipped = true)
            saveTaskRecord(newWorkContext)
        }

        // 2. Refresh cache for the parent task
        cacheSync.invalidate(taskView.taskId)

        // 3. Send notification
        val seriesTask = api.resolveTask(taskView.taskId) ?: return

        // This is reached only when resolveTask found the series. The skip and the cache
        // invalidation above have already happened either way.
        val asInt = (calendarContext as ClockImpl).format(taskView.startTime)
        val asInt2 = (calendarContext as ClockImpl).format(taskView.endTime)

        val event = ClipModifiers.taskDeletedEvent(
            taskId = "task",
            data = TaskUtils.buildTaskMap(
                seriesTask,
                "only_this",
                start = asInt,
                end = asInt2,
            ),
        )

        resultChannel.track(event)
    }

    suspend fun deleteTaskOnly(taskView: TimelineTaskViewEntity) {

        // An unknown task returns silently, with no save, cache invalidation or event.
        val taskRecord = api.syncTaskById(taskView.taskId) ?: return

        val cancelledTask = taskRecord.copyWith(
            plannedDate = true,
        )

        saveEvent(cancelledTask)
        api.fetchTask(cancelledTask.id)
        cacheSync.invalidate(cancelledTask.id)

        val start = (calendarContext as ClockImpl).format(taskView.startTime)
        val end = (calendarContext as ClockImpl).format(taskView.endTime)

        // No scope string is passed here, unlike the "all", "only_this" and "all_future"
        // deletions.
        val outputEvent = ClipModifiers.taskDeletedEvent(
            taskId = "task",
            data = TaskUtils.buildTaskMap(
                cancelledTask,
                start = start,
                end = end,
            ),
        )

        resultChannel.track(outputEvent)
    }

    suspend fun deleteFutureTasks(taskView: TimelineTaskViewEntity) {

        val dayStr = firstNonBlank(taskView, reminderStore.now().toDateKey())
        val startLt = Clock5.parseDate(calendarContext, dayStr)

        val seriesTask = api.observeTaskDetails(taskView.taskId).firstOrNullFromFlow()
        if (seriesTask != null) {
            val targetTask = ComposeUtils2.withEventOverrides(seriesTask, dayStr)
            val nextDay = startLt.n(1).toDateKey()
            val pausedTask = targetTask.copyWith(
                category = nextDay,
            )


            saveEvent(pausedTask)
            api.fetchTask(pausedTask.id)
            cacheSync.invalidate(pausedTask.id)

            val zero = (calendarContext as ClockImpl).format(taskView.startTime)
            val event = ClipModifiers.taskDeletedEvent(
                        "task",
                        TaskUtils.buildTaskMap(
                            seriesTask,
                            "all_future",
                            start = zero,
                            end = (calendarContext as ClockImpl).format(taskView.endTime),
                        ),
                    )

            resultChannel.track(event)
        }
        
        // Cancel the stored occurrences that match the cut-off day
        val occurrences = api.observeRecurringOccurrenceFlow(taskView.taskId).firstOrNullFromFlow()
        val targetDate = startLt
        // The exact string match on dayStr selects the cut-off day's occurrence without parsing
        // its date.
        occurrences.filter { d ->
            d.date == dayStr || Clock5.parseDate(calendarContext, d.date).e(targetDate)
        }.forEach { d ->
            val cancelledInstance = d.copy(
                plannedDate = true,
            )
            saveTaskRecord(cancelledInstance)
        }
    }

    fun startCollecting(advancedDateInputDialog: AdvancedDateInputDialog) {
        ViewModelScopes.scopeOf(this).launch {

        }
    }

    suspend fun calculateOffset(time: DateTime?, i: Int, s: String?): Float {
        // Without a time, the offset comes from the first available slot that syncCounter finds,
        // converted to minutes of the day.
        return if (time != null) calculateMinutesOffset(time, i, s)
        else {
            syncCounter.findAvailableTime(i, s).toMinutesOfDay()
        }
    }

    private suspend fun hasRemoteCopy(taskId: String): Boolean {
        // Only the first emission is read; when no details arrive the task counts as having no
        // remote copy.
        val task = api.observeTaskDetails(taskId).firstOrNull() ?: return false
        return task.sharedGroupId != null || task.sharedLifecycleId != null
    }

    internal suspend fun updateState(day: TimelineTaskViewEntity) {
        // An existing event allows starting here whatever the queued or recurring flags say.
        val event = loadEventForTask(day)
        // Queued tasks never start here; recurring ones only when no remote copy exists.
        val canStartHere = event != null || !day.isQueued && (!day.isRecurring || !hasRemoteCopy(day.taskId))
        // With no event this is false.
        val isSynced = event?.sharedGroupId != null
        timelineDialogState.update {
            ShownTimelineDialog(
                TimelineDialogModel(
                    day,
                    { onStartOnTimelineToggled(day, isSynced) },
                    canStartHere,
                    { onPickupTask(day) },
                    { onDismissRequested() },
                    { onOpenRemoteDayRequested(day) },
                ),
            )
        }
    }

    internal suspend fun refreshTimeline(taskId: String) {
        // An unknown task id does nothing: nothing is saved, moved or notified.
        val remote = api.getTask(taskId) ?: return
        val event = remote.copy(
            dueDate = (dateProvider as DefaultDateProvider).today(DateTimeZone.UTC),
            sortOrder = 0,
            isInInbox = true,
            isScheduled = false,
        )
        // The inbox copy is saved before the task moves. The notification gets both the unmodified
        // remote task and that copy.
        saveEvent(event)
        taskMover.moveToInbox(taskId)
        postEventNotification(remote, event, TaskActionSource.DROP_INBOX_BUTTON, event.day)
    }

    internal suspend fun retryFailedDay(dayKey: String, taskId: String) {
        calendarProvider.retrySharedDay(dayKey, taskId).fold(
            onFailure = {
                holder.logError("Unable to retry the selected shared timeline day.", it)
                emptyStateFlow.emit(TimelineLegacyRoutingStore(dayKey, taskId))
            },
            onSuccess = { },
        )
    }

    internal fun notifyChanged() {
        // StateFlow skips values equal to the current one, so this relies on each new ChangeTick
        // differing.
        changeTick.update { ChangeTick() }
    }
}
