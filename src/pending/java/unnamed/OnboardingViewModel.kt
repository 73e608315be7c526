package unnamed

import android.text.SpannableStringBuilder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTimeZone
import androidx.fragment.app.e_2
import analytics.Analytics
import clock.Clock
import clock.DefaultClock
import data.TaskRepository
import io.fendador.structured.R
import model.Recurrence
import model.Subtask
import model.TaskEntity
import onboarding.OnboardingState
import onboarding.TaskTemplates
import org.joda.time.LocalTime
import strings.StringProvider
import unnamed.Accent as AccentColor
import time.timestamp
import tracking.Tracker

class OnboardingViewModel(
    savedStateHandle: StateArguments,
    private val settingsStorage: SuspendFunctionOwner,
    private val language: DaySchedule,
    private val userProfileManager: SettingsRepository,
    dateReader: DateReaderBase,
    private val resources: DayTimeState,
    private val flag: TaskConverter,
    private val tracker: EventTracker,
    private val taskRepository: TaskRepository,
    private val taskTemplates: TaskTemplates,
    private val preferences: PageRepository,
    clock: DefaultClock,
    private val setupParams: e_2,
    analytics: Analytics
) : ViewModel() {

    private val dateReader: DateReader = dateReader

    /**
     * A missing or null "showcase" argument counts as false.
     */
    private val showcaseMode: Boolean = run {
        val result = savedStateHandle.get("showcase") as Boolean?
        result ?: false
    }

    /**
     * Holds OnboardingLoading until the first build finishes; uiFlow exposes the same flow
     * read-only.
     */
    private val stateFlow = MutableStateFlow<Any>(OnboardingLoading)

    val uiFlow: StateFlow<Any> = stateFlow

    init {
        // Built once in viewModelScope, so the work is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            stateFlow.value = buildUiState()
        }
    }

    private suspend fun buildUiState(): OnboardingContent {
        val startDate = DateFormatter2.toLocalTime(language.dayStart)
        // Each end time is its start passed through t(1); the day end and every reminder time are
        // paired the same way.
        val endDate = startDate.t(1)
        val lifetimeDate = DateFormatter2.toLocalTime(language.dayEnd)
        val lifetimeStartDate = lifetimeDate.t(1)
        val isLifetime = flag.isEnabled()
        // Reminder labels are formatted with the schedule's own reader, while the day start and
        // end use the injected dateReader.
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
                val start = it.t(1)
                TimeRangeItem(it, 0, start, 0, itemReader.formatTime(it), itemReader.formatTime(start), 1)
            },
            1,
            false,
        )
    }

    /**
     * Saves four setup tasks in SetupStep order plus five checklist items. Sort orders of
     * sortOrder plus 0, 0.25, 0.5 and 0.75 give the tasks distinct, increasing values below
     * sortOrder + 1.
     */
    suspend fun createSetupCards() {
        settingsStorage.saveTask(
            Task(
                IdGenerator.newId(), resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                SetupStep.Setup1, resources.strings.getString(2131821398),
                TaskIcon("text.badge.checkmark", "checklist"), false, resources.sortOrder, null, 5,
                resources.listId, false, false,
                SpannableStringBuilder(resources.strings.getString(2131821396)).toString(),
                RepeatRule(RepeatUnit.Day), RepeatMode.Once, 1, resources.listId, "", 0, emptyList(), null,
                emptyList(), Importance.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
        // This task reuses resources.checklistTaskId instead of a fresh id because the checklist
        // items below are attached to that id.
        settingsStorage.saveTask(
            Task(
                resources.checklistTaskId, resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                SetupStep.Setup2, resources.strings.getString(2131821406),
                TaskIcon("plus.circle.fill", "add_circle"), false, resources.sortOrder + 0.25f, null, 5,
                resources.listId, false, false,
                SpannableStringBuilder(resources.strings.getString(2131821399)).toString(),
                RepeatRule(RepeatUnit.Day), RepeatMode.Once, 1, resources.listId, "", 0, emptyList(), null,
                emptyList(), Importance.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
        val titles = listOf(
            resources.strings.getString(2131821400),
            resources.strings.getString(2131821401),
            resources.strings.getString(2131821402),
            resources.strings.getString(2131821403),
            resources.strings.getString(2131821404),
        )
        // The list index becomes each item's position, so the items keep the order of titles, 0 to
        // 4.
        val items = titles.mapIndexed { index, title ->
            ChecklistItem(
                IdGenerator.newId(), resources.checklistTaskId, title, index, null,
                resources.dateReader.now(DateTimeZone.UTC), null, null, 16,
            )
        }
        // Saved one at a time; a failing save stops the remaining items and the last two tasks.
        for (item in items) {
            settingsStorage.saveChecklistItem(item)
        }
        settingsStorage.saveTask(
            Task(
                IdGenerator.newId(), resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                SetupStep.Setup3, resources.strings.getString(2131821409),
                TaskIcon("tray.full.fill", "inbox"), false, resources.sortOrder + 0.5f, null, 5,
                resources.listId, false, false,
                SpannableStringBuilder(resources.strings.getString(2131821407)).toString(),
                RepeatRule(RepeatUnit.Day), RepeatMode.Once, 1, resources.listId, "", 0, emptyList(), null,
                emptyList(), Importance.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
        settingsStorage.saveTask(
            Task(
                IdGenerator.newId(), resources.dateReader.now(DateTimeZone.UTC), null, false, "", "",
                SetupStep.Setup4, resources.strings.getString(2131821412),
                TaskIcon("gearshape.2.fill", "settings"), false, resources.sortOrder + 0.75f, null, 5,
                resources.listId, false, false,
                SpannableStringBuilder(resources.strings.getString(2131821410)).toString(),
                RepeatRule(RepeatUnit.Day), RepeatMode.Once, 1, resources.listId, "", 0, emptyList(), null,
                emptyList(), Importance.Neutral, null, null, false, false, false, null, emptyList(), emptyList(),
                TaskMetadata(), null, null, 4033,
            )
        )
    }

    private val clock: Clock = clock

    private val analytics: Tracker = analytics

    val stepState = MutableStateFlow<OnboardingState>(OnboardingState.Idle)

    init {
        viewModelScope.launch {
            // Seeding runs every time this ViewModel is created, with fixed ids for three tasks
            // and all subtasks.
            seedTasks()
        }
    }

    // Inserts the introductory setup tasks and the subtasks of the second one.
    private suspend fun seedTasks() {
        // Saves run in sequence; if a setupParams cast throws, earlier rows stay saved and the
        // rest are skipped. Every task shares the same remaining fields apart from id, step,
        // title, icon, time and note.
        taskRepository.saveTask(
            TaskEntity(
                "welcome-task",
                SetupStep.Setup1,
                (setupParams.b as StringProvider).getString(R.string.setup_task_1_title),
                "checklist",
                false,
                setupParams.c as LocalTime,
                0,
                5,
                setupParams.e as String,
                false,
                false,
                SpannableStringBuilder((setupParams.b as StringProvider).getString(R.string.setup_task_1_note)).toString(),
                AccentColor.AccentDay.name,
                null,
                Recurrence.Once,
                1,
                setupParams.e as String,
                "",
                0,
                emptyList(),
                null,
                (setupParams.a as Clock).timestamp(),
                null,
                false,
                false,
                emptyList(),
            )
        )
        // This task's id is setupParams.d, and every subtask below repeats that value in its
        // second field, so the two must change together.
        taskRepository.saveTask(
            TaskEntity(
                setupParams.d as String,
                SetupStep.Setup2,
                (setupParams.b as StringProvider).getString(R.string.setup_task_2_title),
                "add_circle",
                false,
                (setupParams.c as LocalTime).t(10),
                0,
                5,
                setupParams.e as String,
                false,
                false,
                SpannableStringBuilder((setupParams.b as StringProvider).getString(R.string.setup_task_2_note)).toString(),
                AccentColor.AccentDay.name,
                null,
                Recurrence.Once,
                1,
                setupParams.e as String,
                "",
                0,
                emptyList(),
                null,
                (setupParams.a as Clock).timestamp(),
                null,
                false,
                false,
                emptyList(),
            )
        )
        // Titles in the order they are indexed below; adding or removing one changes the id range.
        val subtaskTitles = listOf(
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_1),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_2),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_3),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_4),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_5),
        )
        // The index gives both the id suffix and the fourth field, so five titles yield
        // first-subtask-0 to first-subtask-4.
        val subtasks = subtaskTitles.mapIndexed { index, title ->
            Subtask(
                "first-subtask-$index",
                setupParams.d as String,
                title,
                index,
                (setupParams.a as Clock).timestamp(),
                null,
                null,
                false,
            )
        }
        // Subtasks are saved only after the task whose id they repeat has been saved.
        for (subtask in subtasks) {
            taskRepository.saveSubtask(subtask)
        }
        // Like the second and fourth tasks, this one passes its base time from setupParams.c
        // through t, here with 20; the first uses the base time unchanged.
        taskRepository.saveTask(
            TaskEntity(
                "inbox-task",
                SetupStep.Setup3,
                (setupParams.b as StringProvider).getString(R.string.setup_task_3_title),
                "inbox",
                false,
                (setupParams.c as LocalTime).t(20),
                0,
                5,
                setupParams.e as String,
                false,
                false,
                SpannableStringBuilder((setupParams.b as StringProvider).getString(R.string.setup_task_3_note)).toString(),
                AccentColor.AccentDay.name,
                null,
                Recurrence.Once,
                1,
                setupParams.e as String,
                "",
                0,
                emptyList(),
                null,
                (setupParams.a as Clock).timestamp(),
                null,
                false,
                false,
                emptyList(),
            )
        )
        // Last seeded task; SetupStep runs Setup1 to Setup4 across the four saves.
        taskRepository.saveTask(
            TaskEntity(
                "your-own-task",
                SetupStep.Setup4,
                (setupParams.b as StringProvider).getString(R.string.setup_task_4_title),
                "settings",
                false,
                (setupParams.c as LocalTime).t(30),
                0,
                5,
                setupParams.e as String,
                false,
                false,
                SpannableStringBuilder((setupParams.b as StringProvider).getString(R.string.setup_task_4_note)).toString(),
                AccentColor.AccentDay.name,
                null,
                Recurrence.Once,
                1,
                setupParams.e as String,
                "",
                0,
                emptyList(),
                null,
                (setupParams.a as Clock).timestamp(),
                null,
                false,
                false,
                emptyList(),
            )
        )
    }

    fun launchSetup(force: Boolean) {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }
}
