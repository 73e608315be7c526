/*
 * Builds the onboarding screen's state and writes the starter tasks. When the view model is
 * created, a coroutine replaces the OnboardingLoading value in stateFlow with an
 * OnboardingContent. That content is built from the day schedule: the day start and day end, each
 * with a formatted one-hour range, plus one TimeRangeItem per reminder time. createSetupCards
 * saves four tasks in a fixed order, and attaches five subtasks to the second task through
 * checklistTaskId. completeOnboarding passes the finish to onboardingCompletionJob in
 * viewModelScope.
 */
package unnamed

import android.text.SpannableStringBuilder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTimeZone

class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    private val settingsStorage: TaskSyncRepository,
    private val language: DaySchedule,
    val settingsRepository: PageRepository,
    dateReader: DateReaderBase,
    private val resources: DayTimeState,
    private val flag: TaskConverter,
    private val tracker: Analytics,
    private val taskTemplates: TaskTemplates,
    private val preferences: PageRepository,
    clock: DefaultClock,
    analytics: Analytics
) : ViewModel() {

    /**
     * The cast requires the passed reader to be a TimeFormatter; any other DateReaderBase throws
     * ClassCastException while the view model is being built.
     */
    private val dateReader: TimeFormatter = dateReader as TimeFormatter

    /**
     * A missing or null "showcase" entry gives false.
     */
    val showcaseMode: Boolean = run {
        val result = savedStateHandle.get<Boolean>("showcase")
        result ?: false
    }

    /**
     * Typed Any so it can hold OnboardingLoading first and OnboardingContent afterwards; uiFlow is
     * this same object exposed as a read-only StateFlow.
     */
    val stateFlow = MutableStateFlow<Any>(OnboardingLoading)

    val uiFlow: StateFlow<Any> = stateFlow

    init {
        // The state is built once per instance, and collectors see OnboardingLoading until this
        // coroutine assigns the result.
        viewModelScope.launch {
            stateFlow.value = buildUiState()
        }
    }

    private suspend fun buildUiState(): OnboardingContent {
        val startDate = DateFormatter2.toLocalTime(language.dayStart)
        // Each end time is its start plus one hour; the day end and every reminder time are
        // paired the same way.
        val endDate = startDate.plusHours(1)
        // For a day end of 22:00 the formatted range reads 22:00 to 23:00.
        val lifetimeDate = DateFormatter2.toLocalTime(language.dayEnd)
        val lifetimeStartDate = lifetimeDate.plusHours(1)
        val isLifetime = flag.isEnabled()
        // Reminder ranges are formatted with the schedule's own reader, while the two ranges above
        // use this view model's TimeFormatter.
        val itemReader = language.dateReader
        return OnboardingContent(
            isLifetime,
            DateFormatter2.toLocalTime(language.dayStart),
            dateReader.formatTime(startDate),
            dateReader.formatTime(endDate),
            DateFormatter2.toLocalTime(language.dayEnd),
            dateReader.formatTime(lifetimeDate),
            dateReader.formatTime(lifetimeStartDate),
            language.reminderTimes.map {
                // Every reminder gets the same fixed 0, 0 and 1 arguments around its start and its
                // one-hour end.
                val start = it.plusHours(1)
                TimeRangeItem(it, 0, start, 0, itemReader.formatTime(it), itemReader.formatTime(start), 1)
            },
            1,
            false,
        )
    }

    /**
     * The saves run one after another, each awaited before the next. The four task sort orders
     * step by 0.25 from resources.sortOrder, so 3.0 yields 3.0, 3.25, 3.5 and 3.75.
     */
    suspend fun createSetupCards() {
        settingsStorage.saveTask(
            Task(
                IdGenerator.newId(), resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                TaskLabels.Setup1, resources.strings.string(2131821398),
                TaskSymbol("text.badge.checkmark", "checklist"), false, resources.sortOrder, null, 5,
                resources.listId as String, false, false,
                SpannableStringBuilder(resources.strings.string(2131821396)).toString(),
                ThemeData(ListType.Day), RecurrenceType.Once, 1, resources.listId as String, "", 0, emptyList(), null,
                emptyList(), EnergyLevel.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
        // Uses resources.checklistTaskId instead of a fresh id, so the subtasks built below point
        // at this task; repeated calls reuse that id here while the other three tasks get new ids.
        settingsStorage.saveTask(
            Task(
                resources.checklistTaskId, resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                TaskLabels.Setup2, resources.strings.string(2131821406),
                TaskSymbol("plus.circle.fill", "add_circle"), false, resources.sortOrder + 0.25f, null, 5,
                resources.listId as String, false, false,
                SpannableStringBuilder(resources.strings.string(2131821399)).toString(),
                ThemeData(ListType.Day), RecurrenceType.Once, 1, resources.listId as String, "", 0, emptyList(), null,
                emptyList(), EnergyLevel.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
        val titles = listOf(
            resources.strings.string(2131821400),
            resources.strings.string(2131821401),
            resources.strings.string(2131821402),
            resources.strings.string(2131821403),
            resources.strings.string(2131821404),
        )
        // The title's index becomes the subtask's fourth argument, 0 through 4 in the order of the
        // list above.
        val items = titles.mapIndexed { index, title ->
            Subtask(
                IdGenerator.newId(), resources.checklistTaskId, title, index, null,
                resources.dateReader.now(DateTimeZone.UTC), null, null, 16,
            )
        }
        // Subtasks are saved only after their parent task, one save call each.
        for (item in items) {
            settingsStorage.saveSubtask(item)
        }
        settingsStorage.saveTask(
            Task(
                IdGenerator.newId(), resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                TaskLabels.Setup3, resources.strings.string(2131821409),
                TaskSymbol("tray.full.fill", "inbox"), false, resources.sortOrder + 0.5f, null, 5,
                resources.listId as String, false, false,
                SpannableStringBuilder(resources.strings.string(2131821407)).toString(),
                ThemeData(ListType.Day), RecurrenceType.Once, 1, resources.listId as String, "", 0, emptyList(), null,
                emptyList(), EnergyLevel.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
        settingsStorage.saveTask(
            Task(
                IdGenerator.newId(), resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                TaskLabels.Setup4, resources.strings.string(2131821412),
                TaskSymbol("gearshape.2.fill", "settings"), false, resources.sortOrder + 0.75f, null, 5,
                resources.listId as String, false, false,
                SpannableStringBuilder(resources.strings.string(2131821410)).toString(),
                ThemeData(ListType.Day), RecurrenceType.Once, 1, resources.listId as String, "", 0, emptyList(), null,
                emptyList(), EnergyLevel.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
    }

    private val clock: Clock = clock

    /** The task repository, as the completion work reads it. */
    val taskContext: TaskSyncRepository get() = settingsStorage

    /** The day schedule, as the completion work reads it (its morning and sleep times). */
    val settings: DaySchedule get() = language

    /** The day schedule, as the screen writes the times the user picks into it. */
    val draft: OnboardingDraft get() = language

    private val analytics: Analytics = analytics

    /**
     * Starts at Idle; it is public and mutable, so any code holding the view model can set it.
     */
    val stepState = MutableStateFlow<OnboardingState>(OnboardingState.Idle)

    /**
     * The last page's finish: runs the completion work once, which creates the setup tasks and
     * alarms and then stores that onboarding is done.
     */
    fun completeOnboarding(skipAnalytics: Boolean, permissionStatus: PermissionStatus) {
        // Each call launches a separate coroutine running the job built from this instance and
        // both arguments, and returns without waiting for it.
        viewModelScope.launch(block = onboardingCompletionJob(this, skipAnalytics, permissionStatus))
    }

    fun launchSetup(force: Boolean) {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }
}
