/*
 * Holds the task editor's draft in editorState and sends one-off errors through eventState. UI
 * actions enter through dispatchAction, which launches handleActionDefault in viewModelScope. The
 * private flags and cached ids gate syncScope and deleteForAll. Those two methods save intents
 * through aiTaskGenerator, then call notifier.notifyChanged and setReminderTime. durationSelected
 * rebuilds the draft's duration, time rows and recurrence, then replaces the EditState. In both
 * intent methods, any exception other than cancellation is reported and shown as an ErrorEvent.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalTime

class EditorViewModel(
    private val scope: TaskApi,
    private val taskRepository: TaskSyncRepository,
    private val alertCalculator: EventBuilder,
    private val dateFormatter: Clock5,
    private val notifier: AnalyticsTracker,
    private val preferences: SharedPreferences,
    private val alertFactory: ValueHolder3,
    private val calendarRepository: TaskApi,
    private val reminderScheduler: Analytics,
    private val analytics3: SubscriptionManager,
    private val dateFormatter2: ScopeHolder,
    private val eventSink: FolderRepository,
    private val aiTaskGenerator: AtomicFileStore,
    private val resourceProvider: MultiTypeHolder,
    private val imageUploader: OverviewSyncManager,
    private val attachmentStore: AttachmentStore,
    private val eventBus: EventBus,
    private val permissionChecker: AnalyticsClient,
    private val errorReporter: Logger2,
    private val accountId: String,
    private val accountName: String,
    private val editorState: MutableStateFlow<EditorState>,
    val eventState: MutableStateFlow<Any?>
) : BaseViewModel() {
    /**
     * syncScope returns early when taskId or cachedKey is null. cachedKey is the key passed into
     * every intent that syncScope and deleteForAll build.
     */
    private var taskId: String? = null
    private var cachedKey: String? = null
    private var completed: Boolean = false
    /**
     * When this is false, syncScope and deleteForAll both return without doing anything.
     */
    private var isReadOnly: Boolean = false
    private var hasUnsavedEdits: Boolean = false
    private var hasPendingAlert: Boolean = false
    private var attendees: List<EmailEditModel>? = null

    // Deletes subtasks whose title was left blank.
    suspend fun removeTasks(draft: TaskDraft) {
        draft.subtasks.filter { it.title.isBlank() }.forEach {
            taskRepository.removeTask(it.id)
        }
    }

    /**
     * If the draft already has a reference, its id is returned without creating one. Otherwise a
     * task is built from the draft with default attachments, and a reference is created with it. A
     * blank draft title falls back to getTitle(). The result can be null when createReference
     * returns null.
     */
    suspend fun resolveReferenceId(draft: TaskDraft): Any? {
        draft.reference?.let { return it.id }
        val task = alertCalculator.buildTask(draft)
        val prepared = task.copy(attachments = attachmentStore.defaultAttachments())
        val title = draft.content.title
        return calendarRepository.createReference(prepared, if (title.isBlank()) getTitle() else title)?.id
    }

    // Deletes stored subtasks that are no longer part of the draft.
    suspend fun syncAlerts(draft: TaskDraft, task: Task2) {
        // The draft's subtask ids go into a set, and every stored subtask whose id is missing from
        // it is removed.
        val saved = ListUtil.copyOf(draft.subtasks).map { it.id }.toSet()
        task.subtasks.filter { it.id !in saved }.forEach {
            taskRepository.removeTask(it.id)
        }
    }

    /**
     * The CreateTask state is published before submitDraft runs, so the UI already shows the
     * summary draft while it is submitted with no reference.
     */
    suspend fun loadSummaryAndCreate(location: LocationInfo) {
        val draft = alertCalculator.buildSummary(location)
        editorState.update {
            EditState(TaskActionType.CreateTask, { dispatchAction(it) }, draft, false)
        }
        submitDraft(draft, null)
    }

    suspend fun syncScope(editScope: EditScope) {
        // Because && binds tighter than ||, this proceeds only when isReadOnly is true and at
        // least one of hasUnsavedEdits or hasPendingAlert is true. For example, read-only with
        // only a pending alert goes ahead.
        if (!isReadOnly || !hasUnsavedEdits && !hasPendingAlert) return
        val s = taskId ?: return
        val v = cachedKey ?: return
        val w = toEditSource(editScope) ?: return
        try {
            val x = taskRepository.loadTaskWithSubtasks(s) ?: return
            val intent = fetchIfEnabled(x)
            // When fetchIfEnabled returns an intent, its targetId and revision are used. Otherwise
            // the loaded task's id is used and the revision is null.
            val sourceId = intent?.targetId ?: x.id
            val k = resolveEditSource(x, w, intent)
            val target = TargetByName(sourceId)
            val title = getTitle()
            val intents = listOf(
                resourceProvider.updateIntent(target, v, k, if (k == EditSource.All) null else title)
                    .copy(revision = intent?.revision)
            )
            aiTaskGenerator.saveIntents(intents)
            notifier.notifyChanged()
            setReminderTime(ArrayUtils.toTimeString(reminderScheduler.defaultTime()))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            errorReporter.report(exception)
            eventState.value = ErrorEvent(StringResource(2131886404))
        }
    }

    /**
     * Each selected (day, time) pair is shifted by i through ArrayUtils.shift. The row keeps both
     * the original and the shifted values, each with a label formatted as time then day.
     */
    fun buildTimeRows(i: Int, selected: ArrayList<Pair<Int, LocalTime>>): ArrayList<TimeItem> {
        return selected.map { selectedPair ->
            val shifted = ArrayUtils.shift(selectedPair, i)
            TimeItem(
                selectedPair.second,
                selectedPair.first,
                shifted.second,
                shifted.first,
                (dateFormatter as Clock3).format(selectedPair.second, selectedPair.first),
                (dateFormatter as Clock3).format(shifted.second, shifted.first),
                i
            )
        } as ArrayList<TimeItem>
    }

    suspend fun deleteForAll() {
        if (!isReadOnly) return
        // When an alert is pending, the work goes to syncScope with EditScope.All and no delete
        // intent is built here.
        if (hasPendingAlert) {
            syncScope(EditScope.All)
            return
        }
        try {
            val task = fetchCurrentTask() ?: return
            val key = cachedKey ?: return
            val id = task.id
            // The stored intents for the task are read on aiTaskGenerator's dispatcher.
            val intents = withContext(aiTaskGenerator.dispatcher) { aiTaskGenerator.intentsFor(id) }
            // Only queue a new request when no accepted delete-for-all is already stored.
            val pending = intents.any {
                it.action == IntentAction.DeleteForAll && it.status != IntentStatus.Rejected
            }
            // A stored DeleteForAll intent with any status except Rejected blocks a new one. A
            // rejected one does not, so the delete can be requested again.
            if (!pending) {
                aiTaskGenerator.saveIntent(resourceProvider.deleteForAllIntent(task.id, key))
            }
            notifier.notifyChanged()
            setReminderTime(task.reminderTime)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            errorReporter.report(exception)
            eventState.value = ErrorEvent(StringResource(2131886404))
        }
    }

    fun formatReminderTime(task: Task2): String {
        // A blank reminder time, empty or whitespace, is returned as it is, without formatting.
        if (task.reminderTime.isBlank()) {
            return task.reminderTime
        }
        // When the task has an override, reminderTime is copied into reminderTimeOverride before
        // eventBus describes it.
        val prepared = if (task.hasReminderOverride()) task.copy(reminderTimeOverride = task.reminderTime) else task
        return eventBus.describe(prepared)
    }

    fun dispatchAction(action: EditorAction) {
        viewModelScope.launch {
            handleActionDefault(action)
        }
    }

    fun durationSelected(i: Int) {
        val t = editorState
        // Outside the Edit state, the mismatch is reported without throwing, and the state is left
        // unchanged.
        if (t.value !is EditState) {
            errorReporter.report(
                IllegalStateException("EditorViewModel durationSelected should be in Edit state, but is in ${t.value}")
            )
            return
        }
        val c = (t.value as EditState).draft
        val endTime = c.durationTime
        val endDay = c.durationDays
        // applyDuration gets the current (days, time) pair, with (1, 12:00) as the fallback. The
        // day difference from the old to the new pair then drives the time rows, the sequence
        // selection and the recurrence days.
        val fallback = Pair(1, LocalTime(12, 0))
        val computed = ArrayUtils.applyDuration(i, Pair(c.durationDays, c.durationTime), fallback)
        val days = ArrayUtils.daysBetween(Pair(endDay, endTime), computed)
        val timeList = buildTimeRows(days, ListUtil.toArrayList(RangeUtils.slots(days)))
        val duration = SequenceSelection(days)
        // The reference is updated with the previous end time and day, not the newly computed
        // ones.
        val reference = calendarRepository.updateReference(c.reference, endTime, endDay, c.content.title, c.position)
        val newTime = computed.second
        val newDay = computed.first
        val rule = c.recurrence.rule
        val rq = c.copy(
            durationTime = newTime,
            durationDays = newDay,
            durationLabel = (dateFormatter as Clock3).format(newTime, newDay),
            timeRows = timeList,
            selectedDuration = i,
            durationSelection = duration,
            recurrence = RecurrenceConfig(c.recurrence.frequency, rule, Recurrences.withDays(rule, days)),
            reference = reference
        )
        // The whole EditState is replaced with the rebuilt draft, using the current taskActionType
        // and a fresh action callback.
        t.update {
            EditState(taskActionType, { dispatchAction(it) }, rq, false)
        }
    }
}
