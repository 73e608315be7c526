/*
 * A view model that merges settings, session, analytics, sharing-gate and stored-event flows into
 * hot UI states, and whose companion helpers share, publish, leave or replicate timeline tasks
 * through the event repository and task API. Creating it starts three coroutines in
 * viewModelScope: a queue flush, and collectors that keep the timeline and sharing states running.
 * Mutable flows such as offsetState and the isEnabled snapshot state feed the combined states. The
 * companion functions take the coordinator as an argument, and most of their write paths end with
 * a cache sync.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@OptIn(ExperimentalCoroutinesApi::class)
class CalendarEventCoordinator(
    val api: TaskSyncRepository,
    val settings: PageRepository,
    val calendarRepository: CoroutineScopeHolder,
    val fileStore: AtomicFileStore,
    val dayLayout: EventBus,
    calendarContext: ZoneTimeProvider,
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
    val clock: TimeProvider,
    val primarySettings: SyncSettingsRequest,
    val secondarySettings: SyncSettingsRequest,
    val httpCall: HttpCall,
    val alarmStore: EventMapper,
    sharingGate: SharingWaitlistGate,
    coroutineContext: CoroutineContext,
) : BaseViewModel() {

    var isReordering = false
    var isUpdating = false
    var isSyncing = false

    // Held as the wider type; callers cast back when they need the zone-aware clock.
    val calendarContext: DateTimeSource = calendarContext

    val analyticsState = analytics.state
    val logger = EventTracker(22)
    val isEnabled = mutableStateOf(true)
    /**
     * A hot copy of the primary settings updates, shared by sharingPolicy, that reads null until
     * the first update arrives.
     */
    val primaryState = primarySettings.updates.stateIn(viewModelScope, sharingPolicy(), null)
    val selectedItemState = MutableStateFlow<Any?>(null)
    val selectedItem = selectedItemState.asStateFlow()
    val secondaryState = secondarySettings.updates.stateIn(viewModelScope, sharingPolicy(), null)
    val pendingItemState = MutableStateFlow<Any?>(null)
    val pendingItem = pendingItemState.asStateFlow()
    val isBusy = httpCall.inProgress.stateIn(viewModelScope, sharingPolicy(), false)
    val selectedTaskIdState = MutableStateFlow<Any?>(null)
    /**
     * flatMapLatest with flowOf re-emits each selected id unchanged, so this mirrors
     * selectedTaskIdState as a shared StateFlow that starts at null.
     */
    val selectedTask = selectedTaskIdState
        .flatMapLatest { flowOf(it) }
        .stateIn(viewModelScope, sharingPolicy(), null)
    val dialogState = MutableStateFlow<Any?>(null)
    val dialog = dialogState.asStateFlow()
    val screenState = MutableStateFlow<Any>(NoSelection)
    /**
     * The one extra buffer slot lets an emit reach a busy subscriber without suspending. There is
     * no replay, so events emitted while nobody collects are lost.
     */
    val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val events = eventsFlow.asSharedFlow()
    /**
     * Only the request value is forwarded. The isEnabled snapshot acts as a trigger, so toggling
     * it re-emits the latest request. Null requests are dropped, and the state stays LoadingState
     * until both sources have emitted.
     */
    val emptyState = combine(
        snapshotFlow { isEnabled.value },
        flow { emitAll(syncRequest.updates) }.filterNotNull(),
    ) { _, request -> request }
        .stateIn(viewModelScope, sharingPolicy(), LoadingState)
    val rangeState = MutableStateFlow(RangeSelection())
    val offsetState = MutableStateFlow(0L)
    /**
     * Pairs each analytics state with the current page count. The timeline below de-duplicates
     * this pair by its first element only.
     */
    val combinedFlow = combine(analyticsState, settings.observePageCount()) { state, count -> state to count }

    /**
     * The combines are nested so more sources can be joined. At the innermost level, a change in
     * page count alone is dropped by distinctUntilChangedBy, while stored backups, the offset and
     * the zone clock re-trigger the state. The zone clock is emitted once. catch logs an upstream
     * failure and completes that branch without failing the whole state. The result joins sort,
     * filters, layout and user, then pairs with the analytics state. It starts from a UI state
     * built on the current zone.
     */
    val timelineState = combine(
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
                .catch { Log.e("CalendarEventCoordinator", "Timeline source failed", it) }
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

    /**
     * Emits a list of the enabled flag, user, account and the pages-to-gate pair whenever any of
     * them changes. It starts hidden.
     */
    val sharingState = combine(
        snapshotFlow { isEnabled.value }.flatMapLatest { flowOf(it) },
        sessionProvider.observeUser(),
        sessionProvider.observeAccount(),
        combine(settings.observeSharingPages(), sharingGate.state) { pages, gate -> pages to gate },
    ) { enabled, user, account, pages -> listOf(enabled, user, account, pages) }
        .flowOn(coroutineContext)
        .stateIn(viewModelScope, sharingPolicy(), HiddenState)

    /**
     * The flush runs once per instance. The two bare collect calls hold a subscriber on each state
     * for the whole viewModelScope, so their upstream work keeps running even when the UI is not
     * observing.
     */
    init {
        viewModelScope.launch { flushQueue(this@CalendarEventCoordinator) }
        viewModelScope.launch { timelineState.collect() }
        viewModelScope.launch { sharingState.collect() }
    }

    companion object {
        /** Maps the chosen edit scope to the repeat scope of the request, or null when cancelled. */
        @JvmStatic
        fun toShareScope(scope: ScopeProvider): EditSource? {
            // Ordinals 0 to 2 narrow from one occurrence to the whole series. For example, ordinal
            // 1 gives AllFuture. Any ordinal past 3 throws.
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
            // A null or whitespace-only zone id such as "  " both fall back.
            return task.timeZoneId?.takeIf { !it.isBlank() } ?: fallback
        }

        @JvmStatic
        suspend fun flushQueue(coordinator: CalendarEventCoordinator) {
            // Flushes the sharing tracker before clearing the session selection.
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
            // The cast holds because calendarContext is always assigned from the ZoneTimeProvider
            // constructor parameter. Without stampTime, every downstream call receives a null
            // time.
            val time: DateTime? =
                if (stampTime) (coordinator.calendarContext as ZoneTimeProvider).now(DateTimeZone.UTC)
                else null
            // An existing event is updated in place, choosing the recurring or single-event path.
            // A missing event is created from the kind's event and calendar ids.
            val event = coordinator.api.findEventByExternalId(kind.eventId)
            if (event != null) {
                if (event.isRecurring()) coordinator.applyEventTime(event, kind, time, zoneId)
                else coordinator.applySingleEventTime(event, kind, time)
            } else {
                coordinator.fileStore2.createEvent(kind.eventId, zoneId, kind.calendarId, time)
            }
        }

        @JvmStatic
        suspend fun publishTask(
            coordinator: CalendarEventCoordinator,
            task: TimelineTaskViewEntity,
            stampTime: Boolean,
        ) {
            // The task's own zone wins; otherwise the zone comes from the current analytics zone.
            val zoneId = firstNonBlank(task, zoneIdOf(coordinator.analytics.currentZone()))
            val id = task.id
            // Non-event tasks go to the AI client, with a recurring target carrying the zone. The
            // early return skips the cache sync used for events.
            if (!task.isEvent) {
                val target: TaskTarget =
                    if (task.isRecurring) RecurringTaskTarget(id, zoneId) else SingleTaskTarget(id)
                // The lambda simply reports the stampTime flag to the client.
                coordinator.aiClient.submit(target, ItemType.TASK) { stampTime }
                return
            }
            val time: DateTime? =
                if (stampTime) (coordinator.calendarContext as ZoneTimeProvider).now(DateTimeZone.UTC)
                else null
            // Events are marked locally and then synced at once, so the cache picks up the change.
            coordinator.fileStore2.markEvent(id, zoneId, time)
            coordinator.cacheSync.syncNow()
        }

        @JvmStatic
        suspend fun leaveSharedTask(
            coordinator: CalendarEventCoordinator,
            task: TimelineTaskViewEntity,
            scope: ScopeProvider,
        ) {
            // Plain tasks without a calendar copy are removed per scope; everything else goes through the event.
            val useEvent = task.isEvent || (task.isRecurring && coordinator.hasRemoteCopy(task.id))
            // The scope ordinals match toShareScope. Ordinal 3 returns without removing anything,
            // and an unknown ordinal throws.
            if (!useEvent) {
                if (task.isRecurring) {
                    when (scope.ordinal) {
                        0 -> coordinator.removeOccurrence(task)
                        1 -> coordinator.removeFutureOccurrences(task)
                        2 -> coordinator.removeAllOccurrences(task)
                        3 -> return
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    coordinator.removeTask(task)
                }
                return
            }
            // A missing event or a cancelled scope ends the call before any sync.
            val event = coordinator.loadEventForTask(task) ?: return
            val editSource = toShareScope(scope) ?: return
            // An unshared event is removed outright. A shared one is left instead, and the
            // analytics payload is built beforehand from the task's formatted start and end.
            if (event.sharedWith == null) {
                coordinator.taskApi.removeEvent(event, firstNonBlank(task, task.originalTimeZoneId), editSource)
            } else {
                val zoneTimeProvider = coordinator.calendarContext as ZoneTimeProvider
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
                // The analytics payload is sent only when the leave request reports Queued. Other
                // statuses still fall through to the sync.
                if (status == SendStatus.Queued) {
                    coordinator.eventChannel.send(payload)
                }
            }
            // Reached only on the event path; the local task removals above return before it.
            coordinator.cacheSync.syncNow()
        }

        @JvmStatic
        suspend fun replicateTask(coordinator: CalendarEventCoordinator, task: TimelineTaskViewEntity) {
            // Only non-event tasks that have a matching event are replicated.
            if (task.isEvent) return
            val event = coordinator.api.findEventByTaskId(task.id) ?: return
            // A deleted-flagged copy is saved first, then the event is deleted by id, and finally
            // only that event id is synced.
            val updated = event.copy(isDeleted = true)
            coordinator.saveEvent(updated)
            coordinator.api.deleteEvent(updated.id)
            coordinator.cacheSync.syncEvent(updated.id)
        }
    }
}
