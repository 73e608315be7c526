package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EditorViewModel(
    savedStateHandle: SavedStateHandle,
    val taskStore: Store,
    val taskRepository: TaskSyncRepository,
    val eventBuilder: EventBuilder,
    val idGenerator: IdGenerator,
    timeProvider: DefaultTimeProvider,
    val pageRepository: PageRepository,
    val availabilityCalculator: AvailabilityCalculator,
    val editSyncer: EditSyncer,
    val preferences: SharedPreferences,
    val clock: EmojiIndex,
    val eventChannel: EventChannel,
    val store: Store,
    val preferencesStore: PreferencesStore,
    val analyticsDelegate: Analytics,
    val subscriptionManager: SubscriptionManager,
    val scopeHolder: ScopeHolder,
    val folderRepository: FolderRepository,
    val atomicFileStore: AtomicFileStore,
    val tracker: MultiTypeHolder,
    val overviewSyncManager: OverviewSyncManager,
    sharingWaitlistGate: SharingWaitlistGate,
    val saveUseCase: SaveUseCase,
    val attachmentStore: AttachmentStore,
    val config: Config,
    val eventBus: EventBus,
    val analyticsClient: AnalyticsClient,
) : ViewModel() {

    var isLoadedFlag = false
    var pendingSaveJob: TaskJob? = null
    var pendingStoreJob: TaskJob? = null
    var cachedKey: String? = null
    var taskIdFilter: String? = null

    var hasUnsavedEdits = false
    var hasPendingChanges = false
    var isReadOnly = false
    var isDirty = false
    var isNewTask = false
    var completed = false
    var hasPendingAlert = false

    // Computed on the first call of filterTasks and reused afterwards.
    var entriesFiltered: List<Any>? = null

    val timeProvider: TimeProvider = timeProvider

    val taskId: String? = savedStateHandle.get<String>("taskId")
    val analyticsSource: String? = savedStateHandle.get<String>("analyticsSourceParam")
    /**
     * Absent argument means CREATE; a name not in EditorStatus makes valueOf throw
     * IllegalArgumentException.
     */
    val editMode: EditorStatus =
        savedStateHandle.get<String>("editorStatusParam")?.let { EditorStatus.valueOf(it) } ?: EditorStatus.CREATE
    val loadPendingAiTask: Boolean = savedStateHandle.get<Boolean>("loadPendingAiTask") ?: false
    val openTaskDetailsDirectly: Boolean = savedStateHandle.get<Boolean>("openTaskDetailsDirectly") ?: false
    val startTime: Float = savedStateHandle.get<Float>("startTimeParam") ?: -1000f
    val orderIndex: Int = savedStateHandle.get<Int>("orderIndexParam") ?: 0
    val preselectedTaskSharingConnectionId: String? =
        savedStateHandle.get<String>("preselectedTaskSharingConnectionId")
    val selectedDay: String? = savedStateHandle.get<String>("selectedDayParam")

    val lazyHolder = LazyHolder(LazyInitializer(this, 1))

    val panelState = MutableStateFlow(PanelState(PanelPosition.Start, PanelAction(29), false))
    val dialogState = MutableStateFlow(HiddenDialog)
    val editorState = MutableStateFlow(EditorUiState())
    val state = combine(
        editorState,
        pageRepository.pageStateFlow(),
        sharingWaitlistGate.status,
        StateCombiner(4, null, 3)
    ).stateIn(viewModelScope, defaultSharing(), EditorUiState())
    val queryState = MutableStateFlow(QueryState("", emptyList()))

    var selectedIds: Set<SelectableItem> = emptySet()
    var expandedIds: Set<SelectableItem> = emptySet()
    var attendees: List<EventAttendee> = emptyList()

    init {
        val pageSource = pageRepository.source
        TransformedFlow(
            TransformedFlow(TransformedFlow(PageQueryFlow(pageSource.query(), pageRepository, 23), 22), 23),
            4
        ).stateIn(viewModelScope, defaultSharing(), emptyList())
    }

    val pageList = FilteredFlow(PageListFlow(pageRepository.source.query(), pageRepository, 6), 1)
        .stateIn(viewModelScope, defaultSharing(), emptyList())
    val taskList = taskRepository.observeTasks()
        .stateIn(viewModelScope, defaultSharing(), emptyList())
    val pageSelection = TransformedFlow(pageRepository.pageSelectionFlow(), 5)
        .stateIn(viewModelScope, defaultSharing(), emptyList())

    /**
     * Kotlin runs initializers in declaration order, and viewModelScope starts on
     * Dispatchers.Main.immediate, so these tasks may run at once; placed here, they see the flows
     * above already set.
     */
    init {
        viewModelScope.launch(block = EditorStartupTask(this, null, 0))
        viewModelScope.launch(block = EditorStartupTask(this, null, 1))
    }

    fun hasLinkedItems(record: TaskRecord): Boolean =
        record.linkedEvent != null || record.linkedGroup != null

    /**
     * A Normal task with no occurrences counts as valid.
     */
    fun hasOnlyValidItems(task: Task): Boolean =
        task.type == RecurringType.Normal && task.occurrences.none { isRestricted(it) }

    /**
     * forceSync marks the task as changed even when the description is identical.
     */
    fun hasChanged(task: Task, record: TaskRecord) =
        record.description != task.content.description || task.forceSync

    fun normalize(value: String): String {
        // Locale.ROOT keeps the result independent of the device language.
        val locale = Locale.ROOT
        return convertCase(locale, value, locale)
    }

    suspend fun applyPendingTask(taskId: String) {
        preferencesStore.pendingTask?.let { task ->

            if (task.isRecurring) {
                loadRecurringTask(task, task.id, taskId)
            } else {
                loadTask(task, task.id, null)
            }
            // Cleared after loading so the same pending task is not applied twice; with no pending
            // task, nothing happens.
            preferencesStore.pendingTask = null
        }
    }

    suspend fun loadTaskForEditing(taskId: String, taskIdFilter: String?) {
        val mode = editMode

        val resolvedId = when (mode) {
            EditorStatus.COPY -> idGenerator.generate()
            else -> taskId
        }

        // If no record exists for this id, the editor keeps its current state.
        val stored = taskRepository.fetchRecord(taskId) ?: return

        if (stored.isRecurring) {
            loadRecurringTask(stored, resolvedId, taskIdFilter)
        } else {
            // The stored id is passed only when editing that same record; a copy gets a fresh id
            // and null here, so it is saved as a new task.
            loadTask(stored, resolvedId, stored.id.takeIf { stored.id == resolvedId && mode != EditorStatus.COPY })
        }
    }

    /**
     * Options outside these three give no scope.
     */
    fun toUpdateScope(s: EditOption): EditSource? {
        return when (s) {
            EditOption.OnlyThis -> EditSource.OnlyThis
            EditOption.AllFuture -> EditSource.AllFuture
            EditOption.All -> EditSource.All
            else -> null
        }
    }

    suspend fun filterTasks(target: EditTarget) {
        // Nothing is saved while no task id filter is set.
        val taskId = taskIdFilter ?: return

        // Computed only once: later calls reuse the first result even if target or selection
        // changed, and a cached empty list makes every later call return early.
        val tasksToKeep = entriesFiltered ?: tracker
            .computeDiff(target, taskId, selectedIds, expandedIds)
            .also { entriesFiltered = it }

        // An empty diff means nothing to write, so no save is attempted.
        if (tasksToKeep.isEmpty()) return

        atomicFileStore.config.saveTaskOrShowAnswerDialog(SaveEntriesTask(tasksToKeep, atomicFileStore, null))
    }
}
