/*
 * Keeps the editor's state flows and acts on them. It turns a draft into a stored task and moves
 * the draft's events and links over to that task. It also attaches a suggestion to the current
 * draft, rebuilds the pending selection list, and refreshes tasks on request. `applySuggestion`
 * and `refreshPendingSelection` read the draft from `editorState`. `selectedIds` and
 * `pendingItems` must be assigned before `refreshPendingSelection` runs.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.LocalTime

internal class EditorViewModel constructor(
    val primarySuggestions: SuggestionEngine,
    val repository: TaskRepository,
    val converter: DraftConverter,
    val idGenerator: IdGenerator,
    val dateTimes: DateTimeService,
    val scheduler: TaskScheduler,
    val preferences: SharedPreferences,
    val notifications: NotificationHelper,
    val analytics: TaskAnalytics,
    val suggestions: SuggestionEngine,
    val labels: LabelRepository,
    val projects: ProjectRepository,
    val locations: LocationService,
    val preferenceStore: PreferenceStore,
    val syncService: SyncService,
    val widgetUpdater: WidgetUpdater,
    val timeSource: TimeSource,
    val session: UserSession,
    val featureFlags: FeatureFlags,
    val navigator: Navigator,
    val taskIdArg: String,
    val folderIdArg: String,
    val mode: EditorMode,
    val isCopy: Boolean,
    val isReadOnly: Boolean,
    val scale: Float,
    val colorArg: Int,
    val titleArg: String,
    val noteArg: String,
    val events: EditorEvents,
    val editorState: MutableStateFlow<Any>,
    val dialogState: MutableStateFlow<Any>,
    val canUndo: StateFlow<Boolean>,
    val selectionState: MutableStateFlow<SelectionState>,
    val canRedo: StateFlow<Boolean>,
    val initialTaskIds: StateFlow<Set<String>>,
) : BaseViewModel() {
    var isSaving: Boolean = false
    var lastSavedId: String? = null
    /**
     * Set to true only by applySuggestion, and only when a suggestion was found.
     */
    var suggestionApplied: Boolean = false
    /**
     * A lateinit property; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedIds: Set<String>
    lateinit var pendingItems: List<PendingItem>

    // Turns the draft into a stored task, moves its events and links over to the new task and
    // removes the draft's leftovers; returns the new task's id.
    suspend fun saveDraftAsTask(draft: TaskDraft, original: Task2): String {
        val now: DateTime = dateTimes.nowIn(zoneId())
        // dateTimes must be a DefaultDateTimeService here, or the cast throws ClassCastException.
        val service = dateTimes as DefaultDateTimeService
        val stamp = CreationStamp(now, service.dayOf(now), zoneId(), service.weekOf(now), service.monthOf(now), service.yearOf(now))
        val newId = idGenerator.newId()
        // Only the copy gets the new id; draft.id still keys the lookups and the cleanup below.
        val newDraft = draft.copy(id = newId, creationStamp = stamp)
        val built = prepareTask(bindToDraft(converter.buildTask(newDraft), newId), newId)
        // A color index equal to the original's becomes null (3 and 3 gives null, 3 and 5 keeps
        // 5).
        var colorIndex = built.theme.colorIndex
        if (colorIndex != null) {
            val originalColorIndex = original.theme.colorIndex
            if (originalColorIndex != null && colorIndex == originalColorIndex) {
                colorIndex = null
            }
        }
        val task = built.copy(
            themeOverride = resolveThemeOverride(original, built.palette, built.paletteVariant, colorIndex),
        )
        saveTask(task)
        // Maps ids from the draft to the new task's ids; links use it below to find their new
        // targets.
        val idMap = copyFields(newDraft, task.id) as Map<*, *>
        onTaskSaved(task)

        val dayKey = formatDayKey(now.n(1))
        val stored = repository.observeTask(draft.id).first()
        // If a task is stored under the draft's id, it is saved again in the current zone with the
        // new dayKey.
        if (stored != null) {
            saveTask(inZone(stored, zoneId()).copy(dayKey = dayKey))
        }

        // Keeps events in the current zone, and events from other zones whose current time passes
        // the check against now.
        val relevantEvents = repository.observeEvents(draft.id).first().filter { event ->
            event.zoneId == zoneId() || dateTimes.nowIn(event.zoneId).e(now)
        }
        for (event in relevantEvents) {
            val links = ArrayList<EventLink>()
            // A link whose target has no entry in idMap is dropped (a target id missing from the
            // map gives null and no link).
            for (link in event.links) {
                val targetId = idMap[link.targetId] as String?
                val moved = if (targetId != null) link.copy(targetId = targetId) else null
                if (moved != null) {
                    links.add(moved)
                }
            }
            val keptIds = links.map { it.id }.toSet()
            val movedEvent = event.copy(taskId = task.id, links = links)
            saveEvent(movedEvent)
            // Dropped links are deleted from the repository; the kept links are saved again with
            // their new targets.
            for (link in event.links.filter { !keptIds.contains(it.id) }) {
                repository.deleteLink(link.id)
            }
            for (link in movedEvent.links) {
                repository.saveLink(link)
            }
        }
        // Cleared only after the events are moved, because they were looked up by the draft's id.
        repository.clearDraft(draft.id)

        // A notification is scheduled only when the draft's schedule has a non-blank zone.
        if (!draft.schedule.zoneId.isBlank()) {
            val startTime: LocalTime = draft.startTime
            val start = draft.schedule.date.x(startTime)
            val startText = (dateTimes as DefaultDateTimeService).formatter.format(start)
            val end = start.r(draft.duration)
            val endText = (dateTimes as DefaultDateTimeService).formatter.format(end)
            scheduleNotification(original, task, startText, endText)
        }
        return task.id
    }

    suspend fun applySuggestion() {
        val state = editorState.value as? DraftState ?: return
        val draft = state.draft
        // Returns early if the draft cannot take a suggestion or already has one, so a draft gets
        // at most one.
        if (!draft.canSuggest() || draft.suggestion != null) return
        val task = converter.buildTask(draft)
        val stamped = task.copy(updatedAt = timeSource.now())
        val draftZone = draft.schedule.zoneId
        // A blank draft zone falls back to zoneId().
        val zone = if (draftZone.isBlank()) zoneId() else draftZone
        val suggestion = suggestions.suggestFor(stamped, zone)
        if (suggestion != null) {
            suggestionApplied = true
            editorState.value = state.copy(draft = draft.copy(suggestion = suggestion))
        }
    }

    fun refreshPendingSelection(taskId: String?) {
        var id = taskId
        // Without an argument, the id comes from the current draft, then from the current
        // selection, and can still end up null.
        if (id == null) {
            id = (editorState.value as? DraftState)?.draft?.id
            if (id == null) {
                id = selectionState.value.taskId
            }
        }
        // Pending ids are normalized, but selected ids are looked up as they are.
        val statusById = pendingItems.associate { normalizeId(it.id) to it.status }
        val items = selectedIds.sorted().map { selected ->
            val status = statusById[selected]?.takeIf { it != PendingStatus.PendingRemoval }
                ?: PendingStatus.PendingAddition
            PendingItem(selected, status)
        }
        selectionState.value = SelectionState(id, items)
    }

    suspend fun refreshIfNeeded(task: Task2): Any? {
        // Returns the sync result, or null when the task needs no refresh.
        if (task.needsRefresh) {
            return syncService.refresh(task.id)
        }
        return null
    }
}
