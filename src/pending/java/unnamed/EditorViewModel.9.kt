/*
 * Turns an edited task into stored or queued save work. submitEdit picks an edit scope. An
 * all-scope edit of an unlinked task without series info is saved locally and dispatched at once;
 * any other edit gets an account key, a payload and actions from resourceProvider, which are
 * queued on aiTaskGenerator. submitConversion builds a snapshot from the draft and queues convert
 * actions aimed at a local or a remote target. Both methods share cachedKey, includedValues and
 * excludedValues, and post an error to _errorFlow when no account key can be found.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class EditorViewModel(
    val scope: TaskApi,
    private val taskRepository: TaskSyncRepository,
    private val alertCalculator: EventBuilder,
    private val idGenerator: IdGenerator,
    private val dateFormatter: TimeProvider,
    private val accountProvider: PageRepository,
    private val alarmScheduler: AvailabilityCalculator,
    private val notifier: EditSyncer,
    private val preferences: SharedPreferences,
    private val analytics2: Clock2,
    private val syncFlag: ValueHolder3,
    private val calendarRepository: TaskApi,
    private val metrics: Analytics,
    private val aiTaskGenerator: AtomicFileStore,
    private val resourceProvider: Tracker,
    private val calendarSync: SaveUseCase,
    private val attachmentStore: AttachmentStore,
    private val eventBus: EventBus,
    private val permissionChecker: EventChannel2,
    private val errorReporter: AppLog,
    private val accountId: String,
    private val accountName: String
) : BaseViewModel() {

    private val updateChannel: Channel<ActionContinuation>
    /**
     * When non-null, both submit methods use this key and skip loading one from calendarSync.
     */
    private var cachedKey: String? = null

    private val retryCount: Int
    private val baseUrl: String
    private val appVersion: String
    private val analytics: ListCache
    private val editMode: ColorPalette2

    private var entries: List<Any>? = null
    private var completed: Boolean = false
    private var hasPendingChanges: Boolean = false

    /**
     * Passed unchanged, together with excludedValues, to every action builder below.
     */
    private var includedValues: Set<Any?>
    private var excludedValues: Set<Any?>

    private val _editorState: MutableStateFlow<Any?>
    private val _eventState: MutableStateFlow<Any?>
    /**
     * Receives an ErrorEvent whenever a submit method finds no account key.
     */
    private val _errorFlow: MutableStateFlow<Any?>
    private val _attachmentsState: MutableStateFlow<Any?>

    private var hasLoadedData: Boolean = false
    private val isDebug: Boolean
    private val isOffline: Boolean
    private val scale: Float

    private var pendingSaveJob: Any? = null


    /**
     * Returns false only when no account key is available; the local-save path and the queued path
     * both return true.
     */
    suspend fun submitEdit(
        original: Task2,
        edited: Task2,
        draft: DraftRecord,
        requestedSource: EditSource
    ): Boolean {
        val sharedIntent = findSharedIntent(original)
        val key = sharedIntent?.id ?: original.id
        val seriesInfo = loadSeriesInfo(draft, original)
        // Series info always forces EditSource.All, whatever scope the caller requested.
        val source = if (seriesInfo != null) {
            EditSource.All
        } else {
            resolveEditSource(original, requestedSource, sharedIntent)
        }

        // Without a shared intent, the task still counts as linked when any stored entry for its key is active
        val isLinked = sharedIntent != null || aiTaskGenerator.loadForKey(key).any { it.isActive() }

        // Example: scope All, no shared intent, no active stored entry and no series info saves
        // locally and dispatches a RemoteTarget with original.id, without needing an account key.
        if (source == EditSource.All && !isLinked && seriesInfo == null) {
            saveLocally(draft, edited)
            dispatch(this, RemoteTarget(original.id))
            return true
        }

        // getOrNull makes a failed load count as a missing key, so the method reports the error
        // and returns false.
        val accountKey = cachedKey ?: calendarSync.loadKey().getOrNull()?.let { normalizeKey(it) }
        if (accountKey == null) {
            _errorFlow.value = ErrorEvent(TextResource(2131886398))
            return false
        }

        val included = includedValues
        val excluded = excludedValues
        val resolvedAccountName = resolveAccountName()
        val tracker = resourceProvider
        // Series changes are merged into the draft only when series info exists; otherwise the
        // caller's draft goes into the payload as is.
        val finalDraft = if (seriesInfo != null) applySeriesChanges(draft, edited) else draft
        val payload = buildPayload(finalDraft, edited)

        // Shared intent details are passed as null when no shared intent was found.
        val actions = tracker.buildSaveActions(
            key,
            accountKey,
            included,
            excluded,
            source,
            resolvedAccountName,
            payload,
            sharedIntent?.details,
            seriesInfo
        )
        aiTaskGenerator.enqueue(actions)
        return true
    }

    suspend fun submitConversion(
        original: Task2,
        edited: Task2,
        draft: DraftRecord
    ): Boolean {
        val accountKey = cachedKey ?: calendarSync.loadKey().getOrNull()?.let { normalizeKey(it) }
        if (accountKey == null) {
            _errorFlow.value = ErrorEvent(TextResource(2131886398))
            return false
        }

        // Suspends until the settings flow emits, and uses only its first value.
        val settings = accountProvider.settingsFlow().first()
        val offset = toWholeNumber(DisplaySettings.offsetOf(settings))

        val builtTask = alertCalculator.buildTask(draft)
        // Start, end and the flag values in the snapshot come from this call with the settings
        // offset, not from the draft directly.
        val attributes = SeriesInfo.fromTask(builtTask, null, true, offset)
        val notes = builtTask.notes
        val snapshot = TaskSnapshot(
            attributes.start,
            attributes.end,
            builtTask.title,
            if (!notes.isBlank()) notes else null,
            attributes.allDay,
            attributes.important,
            attributes.pinned,
            attributes.done,
            attributes.hasReminder,
            attributes.hasRepeat,
            attributes.hasLocation,
            attributes.color,
            attributes.priority,
            attributes.zoneId
        )
        // The snapshot keeps the draft's original values; only the saved draft and the payload use
        // this copy with repeat mode Once.
        val onceDraft = draft.copy(repeatMode = RepeatMode.Once)

        val sharedIntent = findSharedIntent(original)
        val sharedId = sharedIntent?.id

        // Without a shared id, the draft is saved locally first and the actions target the local
        // id with an empty payload; with one, they target the remote id with a payload built from
        // the Once draft.
        val actions = if (sharedIntent == null || sharedId == null) {
            saveDraft(onceDraft, edited, false)
            resourceProvider.buildConvertActions(
                LocalTarget(original.id),
                accountKey,
                includedValues,
                excludedValues,
                draft.account.name,
                snapshot,
                ActionPayload(),
                null
            )
        } else {
            val target = RemoteTarget(sharedId)
            val included = includedValues
            val excluded = excludedValues
            val resolvedAccountName = draft.account.name
            val tracker = resourceProvider
            val payload = buildPayload(onceDraft, edited)
            tracker.buildConvertActions(
                target,
                accountKey,
                included,
                excluded,
                resolvedAccountName,
                snapshot,
                payload,
                sharedIntent.details
            )
        }

        // The actions are queued in both branches, so the method returns true once it gets past
        // the account key check.
        aiTaskGenerator.enqueue(actions)
        return true
    }

}
