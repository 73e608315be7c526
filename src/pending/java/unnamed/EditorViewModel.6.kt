/*
 * Saves the edit draft held in the shared editState, choosing between a plain save, a
 * subtask-aware save and the recurring-series paths, then syncs, refreshes the page, resets the
 * editor and publishes the outcome through uiState. handleAction reads the draft, reloads the
 * stored task, merges the two and picks an OperationTarget that the later sync step uses. It must
 * run while editState is Edit; otherwise it logs an error and returns.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime

class EditorViewModel(
    val taskApi: TaskApi,
    val taskRepository: TaskSyncRepository,
    val idGenerator: IdGenerator,
    val pageRepository: PageRepository,
    val editSyncer: EditSyncer,
    val preferences: SharedPreferences,
    val eventChannel: EventChannel,
    val analytics: Analytics,
    val subscriptionManager: SubscriptionManager,
    val scopeHolder: ScopeHolder,
    val fileStore: AtomicFileStore,
    val tracker: Tracker,
    val attachmentStore: AttachmentStore,
    val eventBus: EventBus,
    val appLog: AppLog,
    val colorPalette: ColorPalette2,
    val listCache: ListCache,
    val eventBuilder: EventBuilder,
    val timeProvider: TimeProvider,
    val secondaryEventChannel: EventChannel2,
    val listId: String,
    val listName: String,
    val compactMode: Boolean,
    val showSubtasks: Boolean,
    val textScale: Float,
    val accentColor: Int,
    val timeZoneId: String,
    val localeTag: String,
    val workScope: WorkScope,
    val editState: MutableStateFlow<EditState>,
) : BaseViewModel() {

    /**
     * Stays Idle until handleAction ends with Cancelled, Idle (when a recurring change cannot be
     * applied as asked) or Saved carrying the due-date text.
     */
    val uiState = MutableStateFlow<EditorState>(EditorState.Idle)

    var lastQuery: String? = null

    var selectedIds: Set<String>? = null

    var isSaving: Boolean = false

    var isLoaded = false

    var pendingSave: PendingSaveJob? = null

    var hasChanges = false

    // Applies the current edit; for recurring tasks the scope decides which occurrences change.
    suspend fun handleAction(scope: EditScope?) {
        // Cancel is checked before the state check, so cancelling works even when editState is not
        // Edit.
        if (scope == EditScope.Cancel) {
            uiState.update { EditorState.Cancelled }
            return
        }

        if (editState.value !is EditState.Edit) {
            appLog.reportError(IllegalStateException(("EditorViewModel updateTaskAndSubtasks should be in Edit state, but is in " + (editState.value))))
            return
        }

        val editDraft = (editState.value as EditState.Edit).draft

        // A task missing from the repository ends the call without touching uiState.
        val original = taskRepository.getTask(editDraft.id) ?: return

        val prepared = copyForEdit(original)

        val draft = mergeDraft(editDraft, prepared)

        // Recurring tasks are targeted by name and others by key; the series branches below may
        // replace the target with the id their operation returns.
        var target: OperationTarget = if (prepared.isRecurring()) {
            TargetByName(draft.id)
        } else {
            TargetByKey(draft.id)
        }

        // The cases are checked in order: a child task keeps subtasks, a non-recurring task or one
        // without subtasks does not, and a recurring parent with subtasks whose draft stays
        // recurring does.
        val keepsSubtasks = when {
            original.isChild -> true
            !prepared.isRecurring() || !hasSubtasks(original) -> false
            draft.isRecurring() || recurrenceChanged(draft, prepared) -> true
            else -> findSubtaskGroup(draft, original) != null
        }

        // A subtask that is given a repeat rule needs its own confirmation
        val subtaskBecomesRecurring = !prepared.isRecurring() && draft.isRecurring() &&
            !original.isRecurring() && (original.isChild || original.parentId != null)

        var saved = draft

        if (!subtaskBecomesRecurring) {
            if (keepsSubtasks) {
                val group = findSubtaskGroup(draft, original)
                // A changed recurrence with no matching subtask group cannot be applied here, so
                // the editor returns to Idle.
                if (prepared.isRecurring() && recurrenceChanged(draft, prepared) && group == null) {
                    uiState.update { EditorState.Idle }
                    return
                }
                val origin = scope?.let { originFor(it) } ?: TaskOrigin.All
                // A declined confirmation returns before any sync or reset.
                if (!confirmSubtaskEdit(original, prepared, draft, origin)) {
                    return
                }
                if (group != null) {
                    saved = applyToSubtasks(draft, prepared)
                }
            } else if (prepared.isRecurring()) {
                if (draft.isRecurring()) {
                    when (scope) {
                        EditScope.ThisOnly -> target = TargetByKey(updateSingle(draft, prepared))
                        EditScope.ThisAndFollowing -> target = TargetByName(updateFollowing(draft, prepared))
                        EditScope.All -> updateSeries(draft, prepared)
                        else -> {
                            // With no scope given, the whole series is updated only if the rule is
                            // unchanged and the repeat was not edited; otherwise the editor goes
                            // Idle so a scope can be chosen.
                            if (prepared.repeatRule == draft.repeat.rule && !draft.repeatEdited) {
                                updateSeries(draft, prepared)
                            } else {
                                uiState.update { EditorState.Idle }
                                return
                            }
                        }
                    }
                } else {
                    // The draft drops its repeat rule, so the recurrence is stopped and the
                    // returned id is targeted by key.
                    target = TargetByKey(stopRecurrence(draft, prepared))
                }
            } else if (draft.isRecurring()) {
                target = TargetByName(startRecurrence(draft, prepared))
            } else {
                saveTask(draft, prepared, false)
            }
        } else if (!confirmRecurringSubtask(original, prepared, draft)) {
            return
        }

        // Subtask paths skip syncTarget, but editSyncer.sync below runs for every path that gets
        // this far.
        if (!keepsSubtasks && !subtaskBecomesRecurring) {
            syncTarget(target)
        }
        // Only a HashSymbol placement refreshes its page.
        when (val placement = saved.placement) {
            is HashSymbol -> {
                pageRepository.refreshPage(placement.pageName)
            }

            else -> {}
        }
        editSyncer.sync()
        resetEditor()

        val task = eventBuilder.build(saved)

        val text = dueDateText(task)

        uiState.update {

            // A blank due text skips parsing and logging, but Saved is still emitted with that
            // blank text.
            if (!text.isBlank()) {
                val time: DateTime = timeProvider.parse(text)
                analytics.logDate(time)
            }

            EditorState.Saved(text)
        }
    }
}
