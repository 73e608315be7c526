/*
 * Drives an event editor screen by writing one of three state variants into the shared uiState
 * flow and by building attendee rows for the event's people. loadSuggestions reads a color
 * preference and a one-off task snapshot, then replaces uiState with a suggestions state.
 * setLoading and updateSyncFlags keep the current variant and change only its flags.
 * buildAttendeesState reads the mutable fields below (readOnly, suspendSave, dirty, entries,
 * selectedIds, expandedIds), so they must be set before it is called for the result to reflect
 * them. It sends every id through buildItem, which classifies the contact and works out a
 * contact-local time range.
 */
package unnamed

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class EditorViewModel(
    val taskApi: TaskApi,
    val taskRepository: TaskSyncRepository,
    val eventBuilder: EventBuilder,
    val idGenerator: IdGenerator,
    val timeFormatter: TimeFormatter,
    val preferenceStore: AppPreferenceStore,
    val availabilityCalculator: AvailabilityCalculator,
    val analyticsTracker: AnalyticsTracker,
    val sharedPreferences: SharedPreferences,
    val hintRepository: HintRepository,
    val valueHolder: ValueHolder,
    val secondaryTaskApi: TaskApi,
    val notifier: Notifier,
    val analytics: Analytics,
    val subscriptionManager: SubscriptionManager,
    val scopeHolder: ScopeHolder,
    val folderRepository: FolderRepository,
    val atomicFileStore: AtomicFileStore,
    val multiTypeHolder: MultiTypeHolder,
    val attachmentStore: AttachmentStore,
    val eventBus: EventBus,
    val eventChannel: EventChannel,
    val logger: Logger,
    val titleText: String,
    val subtitleText: String,
    val colorPalette: ColorPalette,
    val showDetails: Boolean,
    val compactMode: Boolean,
    val scale: Float,
    val count: Int,
    val screenName: String,
    val sourceName: String,
    val themePalette: ThemePalette,
    val uiState: MutableStateFlow<EditorUiState>,
    val titleState: MutableStateFlow<Any?>,
    val searchState: MutableStateFlow<Any?>,
    val uiStateView: UiStateHolder,
    val eventsState: MutableStateFlow<Any?>,
    val eventsView: UiStateHolder,
) : BaseViewModel() {

    var work: PendingSaveJob? = null
    var ready = false
    var currentText: String? = null
    var readOnly = false
    var suspendSave = false
    var dirty = false

    var dirtyExpiringSoon = false
    /**
     * Attendee responses; they supply the per-id statuses and decide hasPendingResponses in
     * buildAttendeesState.
     */
    var entries: List<AttendeeResponse> = listOf()
    /**
     * Suggested ids found here move from the suggestion rows to the attendee rows, and any entry
     * at all sets hasSelection.
     */
    var selectedIds: MutableSet<String> = mutableSetOf()
    /**
     * Looked up with normalized ids, so ids stored here only match if they are already in
     * normalized form.
     */
    var expandedIds: MutableSet<String> = mutableSetOf()

    /**
     * Replaces whatever uiState held with a SuggestionsState. Only tasks of kind Normal become
     * suggestions, and a short list is topped up with fallbacks built from the stored event color.
     */
    suspend fun loadSuggestions(query: String) {
        val colorKey = preferenceStore.eventColor().first()
        // A leading '#' marks a hex color, otherwise the key names a preset or a custom value
        val color = if (!colorKey.startsWith("#")) {
            // Keys without '#' that match no preset are kept as a custom color rather than
            // dropped.
            val preset = PaletteColor.all.firstOrNull { it.key == colorKey }
            if (preset != null) {
                PresetColorOption(preset)
            } else {
                CustomColorOption(colorKey)
            }
        } else {
            HexColorOption(colorKey)
        }
        val dao = taskRepository.taskDao
        val taskFlow = CoroutinesRoom.createFlow(
            dao.database,
            true,
            arrayOf("subtasks", "alert", "events", "tasks"),
            TasksQuery(dao, 6),
        ).flowOn(taskRepository.queryContext)
        // first() takes only the current snapshot, so later changes to the four watched tables do
        // not refresh the suggestions.
        val tasks = MappedTaskFlow(taskFlow, taskRepository, 7).flowOn(taskRepository.mapContext).first()
        val suggestions = tasks
            .filter { it.kind == TaskKind.Normal }
            .map { taskApi.buildSuggestion(it, query, colorPalette) }
            .toMutableList()
        // With two Normal tasks, 2 < 3, so the fallbacks are appended after them; nothing trims
        // the list, so it can end up longer than three.
        if (suggestions.size < 3) {
            suggestions.addAll(taskApi.fallbackSuggestions(color, query, colorPalette))
        }
        uiState.update {
            val onAction = { close() }
            // This runs inside update, which retries its lambda when another writer changes the
            // state at the same time, so the hint lookup may run more than once.
            val hint = hintRepository.getHint("at")
            val hintUi = if (hint != null) HintUi(hint.title, hint.text) else HintUi.NONE
            SuggestionsState(HeaderType.Empty, onAction, suggestions, "", hintUi, false)
        }
    }

    /**
     * Builds three row groups with shared lookups: one for responses, one for attendees plus
     * selected suggestions, and one for the remaining suggestions. It also derives the load status
     * and the editing flags.
     */
    suspend fun buildAttendeesState(
        changes: AttendeeChanges,
        contacts: ContactsResult,
        draft: EventDraft?,
    ): AttendeesUiState {
        val knownContacts = contacts.directory()?.contacts ?: emptyList()
        // Keys are normalized so the lookups match in buildItem, which normalizes each id the same
        // way.
        val contactsById = knownContacts.associateBy { normalizeId(it.id) }
        val availabilities = contacts.directory()?.availabilityMap() ?: emptyMap()
        val statusesById = entries.associateBy({ normalizeId(it.id) }, { it.status })
        // A null start time, for untimed or missing drafts, makes buildItem skip the time range.
        val startTime = draft?.takeIf { it.isTimed() }?.let { resolveStartTime(it) }
        // A blank date gives null, and buildItem then falls back to the local start date.
        val referenceDate = draft?.schedule?.date?.takeUnless { it.isBlank() }?.let {
            (timeFormatter as JodaTimeFormatter).dateFormatter.parseLocalDate(it)
        }
        val responseRows = changes.responses().map {
            buildItem(contactsById, availabilities, statusesById, startTime, referenceDate, draft, it.id)
        }
        // With suggested [a, b, c] and selectedIds {b}, b is appended after attendeeIds and a and
        // c become suggestion rows. The ids are compared as given, without normalizing, and
        // duplicates are not removed.
        val (selected, unselected) = changes.suggestedIds.partition { selectedIds.contains(it) }
        val attendeeRows = (changes.attendeeIds + selected).map {
            buildItem(contactsById, availabilities, statusesById, startTime, referenceDate, draft, it)
        }
        val suggestionRows = unselected.map {
            buildItem(contactsById, availabilities, statusesById, startTime, referenceDate, draft, it)
        }
        val hasRows = responseRows.isNotEmpty() || attendeeRows.isNotEmpty() || suggestionRows.isNotEmpty()
        // The order matters. Loading wins first, then a failure with no cause. A failure that has
        // a cause falls through to found or empty, depending on the rows.
        val status = when {
            contacts is ContactsLoading -> ContactsLoadingStatus
            contacts is ContactsFailure && contacts.cause == null -> ContactsUnavailableStatus
            hasRows -> ContactsFoundStatus
            else -> ContactsEmptyStatus
        }
        val hasSelection = selectedIds.isNotEmpty()
        val readOnlyNow = readOnly
        val suspendSaveNow = suspendSave
        val dirtyNow = dirty
        val organizer = draft != null && isOrganizer(draft)
        val savePending = suspendSave && dirty
        // A response needs attention when its expanded state disagrees with its status
        val hasPendingResponses = entries.any {
            val expanded = expandedIds.contains(normalizeId(it.id))
            // Status is matched by ordinal: ordinal 0 is never pending, ordinal 1 is pending when
            // expanded, and ordinal 2 is pending when collapsed.
            when (it.status.ordinal) {
                0 -> false
                1 -> expanded
                2 -> !expanded
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return AttendeesUiState(
            true,
            status,
            responseRows,
            attendeeRows,
            suggestionRows,
            hasSelection,
            readOnlyNow,
            suspendSaveNow,
            dirtyNow,
            organizer,
            savePending,
            hasPendingResponses,
            14,
        )
    }

    /**
     * Returns without doing anything unless a DraftState is showing and a flag actually changes.
     * Otherwise it rebuilds the draft and sets loading to false.
     */
    suspend fun updateSyncFlags(syncing: Boolean, failed: Boolean) {
        if (uiState.value !is DraftState) return
        val current = (uiState.value as DraftState).draft
        if (current.syncing == syncing && current.failed == failed) return
        val updated = eventBuilder.withSyncFlags(current, syncing, failed)
        uiState.update {
            DraftState(headerType(), { close() }, updated, false)
        }
    }

    /**
     * Keeps the current state variant and changes only its loading flag.
     */
    fun setLoading(loading: Boolean) {
        uiState.update { state ->
            when (state) {
                is SuggestionsState -> state.copy(loading = loading)
                is DraftState -> state.copy(loading = loading)
                is ErrorState -> ErrorState(state.header, state.onAction, loading)
            }
        }
    }

    /**
     * Turns one id into a row with its name, availability text, response status, a connection
     * class and an optional time range in the contact's zone.
     */
    fun buildItem(
        contactsById: Map<String, Avatar>,
        availabilities: Map<String, Availability>,
        statusesById: Map<String, AttachmentRef>,
        startTime: DateTime?,
        referenceDate: LocalDate?,
        draft: EventDraft?,
        id: String,
    ): OptionRow {
        val normalized = normalizeId(id)
        val avatar = contactsById[normalized]
        val availability = availabilities[normalized]
        // An unknown id that parses as a UUID counts as NotConnected, while any other unknown id
        // is Unresolved. For known contacts, the frozen check comes before the permission check.
        val attendance = if (avatar == null && runCatching { UUID.fromString(normalized) }.isSuccess) {
            PopupOptions.NotConnected
        } else {
            when {
                avatar == null -> PopupOptions.Unresolved
                avatar.state == AccountState.FROZEN -> PopupOptions.Frozen
                !avatar.permissionEnabled -> PopupOptions.PermissionDisabled
                else -> PopupOptions.Available
            }
        }
        val name = avatar?.name
        val shortName = availability?.shortName?.takeUnless { it.isBlank() }
        val subtitle = availability?.subtitle
        val status = statusesById[normalized]
        // Without a draft the duration is 0, though the time range is skipped anyway because timed
        // is false.
        val duration = draft?.duration ?: 0
        val timed = draft != null && draft.isTimed()
        val contactZoneId = avatar?.profile?.timeZoneId
        val localZoneId = attachmentStore.currentTimeZoneId()
        val formatTime = timeFormatter::asHHMMWithDayOffset
        // Shown only when the contact's local times differ from the user's
        val timeRange = run {
            // No range when the draft is untimed, has no start, or the contact's zone cannot be
            // parsed. An unparseable local zone falls back to the start time's own zone.
            if (!timed || startTime == null) return@run null
            val contactZone = parseTimeZone(contactZoneId) ?: return@run null
            val localStart = startTime.z(parseTimeZone(localZoneId) ?: startTime.zone)
            val contactStart = startTime.z(contactZone)
            val localEnd = localStart.r(duration)
            val contactEnd = contactStart.r(duration)
            // Wall-clock start and end are compared, so contacts who see the same clock times as
            // the user get no range, even if their zone differs.
            if (LocalDateTime(contactStart.millis, contactStart.chronology) ==
                LocalDateTime(localStart.millis, localStart.chronology) &&
                LocalDateTime(contactEnd.millis, contactEnd.chronology) ==
                LocalDateTime(localEnd.millis, localEnd.chronology)
            ) {
                return@run null
            }
            val baseDate = referenceDate ?: localStart.toLocalDate()
            // If the base date is the 10th and the contact's start falls on the 11th, the offset
            // is 1 and it goes to the formatter alongside the time.
            val startDayOffset = Days.daysBetween(baseDate, contactStart.toLocalDate()).days
            val endDayOffset = Days.daysBetween(baseDate, contactEnd.toLocalDate()).days
            val startText = formatTime(contactStart, startDayOffset)
            val endText = formatTime(contactEnd, endDayOffset)
            val dayName = (timeFormatter as JodaTimeFormatter).formatDayName(contactStart)
            val rangeText = startText + "–" + endText
            val offsetMinutes = contactZone.m(contactStart.millis) / 60000
            var offsetLabel = "UTC"
            if (offsetMinutes != 0) {
                // A value of -330 minutes gives the sign U+2212, 5 hours and 30 minutes, so
                // "UTC−5:30". A value of 60 gives "UTC+1", and 0 keeps "UTC".
                val sign = if (offsetMinutes < 0) "\u2212" else "+"
                val absMinutes = Math.abs(offsetMinutes)
                val hours = absMinutes / 60
                val minutes = absMinutes % 60
                offsetLabel = if (minutes == 0) {
                    "UTC$sign$hours"
                } else {
                    "UTC$sign$hours:" + minutes.toString().padStart(2, '0')
                }
            }
            TimeRange(dayName, rangeText, offsetLabel)
        }
        return OptionRow(normalized, name, shortName, subtitle, attendance, status, timeRange)
    }
}
