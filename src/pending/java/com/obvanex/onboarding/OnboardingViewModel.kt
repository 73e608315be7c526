/*
 * Seeds a new user's task list with four setup tasks and five subtasks as soon as the view model
 * is created. Titles and notes come from string resources read through setupParams.b cast to
 * StringProvider, and creation timestamps from setupParams.a cast to Clock. The saves run one
 * after another in a single coroutine, so a failure in any of them leaves the later ones
 * unwritten. The second task and its subtasks share setupParams.d as the link between them.
 */
package com.obvanex.onboarding

import android.text.SpannableStringBuilder
import androidx.fragment.app.e_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import clock.Clock
import clock.DefaultClock
import data.TaskRepository
import db.PreferencesStore
import io.fendador.structured.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Recurrence
import model.SetupStep
import model.Subtask
import model.TaskEntity
import onboarding.OnboardingState
import onboarding.TaskTemplates
import org.joda.time.LocalTime
import strings.StringProvider
import theme.AccentColor
import time.timestamp
import tracking.Tracker

class OnboardingViewModel(
    private val taskRepository: TaskRepository,
    private val taskTemplates: TaskTemplates,
    private val preferences: PreferencesStore,
    clock: DefaultClock,
    private val setupParams: e_2,
    analytics: Analytics,
) : ViewModel() {
    private val clock: Clock = clock
    private val analytics: Tracker = analytics

    val stepState = MutableStateFlow<OnboardingState>(OnboardingState.Idle)

    /**
     * Seeding starts on construction in viewModelScope, so it is cancelled if the view model is
     * cleared before all saves finish.
     */
    init {
        viewModelScope.launch {
            seedTasks()
        }
    }

    // Inserts the introductory setup tasks and the subtasks of the second one.
    private suspend fun seedTasks() {
        // The first task has a fixed id and uses the time in setupParams.c unchanged, while the
        // later tasks pass that time through t with 10, 20 or 30. Each note is wrapped in
        // SpannableStringBuilder and turned back into a String, so the entity stores plain text.
        // Any setupParams cast throws ClassCastException if the runtime type differs.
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
        // This id comes from setupParams.d, the same value each subtask below stores as its
        // parent, so both refer to the same string.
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
        // Five titles in a fixed order; the list position becomes each subtask's index.
        val subtaskTitles = listOf(
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_1),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_2),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_3),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_4),
            (setupParams.b as StringProvider).getString(R.string.setup_task_2_subtask_5),
        )
        // For example, the third title becomes id first-subtask-2 with index 2, and every subtask
        // makes its own timestamp call rather than sharing one.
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
        // Subtasks are written only after their parent task has been saved, one suspend call at a
        // time in list order.
        for (subtask in subtasks) {
            taskRepository.saveSubtask(subtask)
        }
        // Differs from the first task only in id, step, icon, texts and the 20 passed to t.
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
        // Last seeded record; it follows the same pattern with its own id, step, icon, texts and
        // 30 passed to t.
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
