/*
 * Finishes onboarding. Unless setup is skipped, it runs a task-repository action and applies the
 * chosen selections. It then stores one daily recurring task for the morning hour and one for the
 * sleep hour, runs two preferences actions around them, and, when not already tracked, sends an
 * "Onboarding Completed" event with the chosen hours and notification status. In every case, if
 * the UI state holds OnboardingUiContent, it is replaced by a copy whose last flag is true. The
 * steps run in sequence, and the dispatcher changes only for the wrapped actions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone

class SunTimesScheduler(
    private val sunTimesState: SunTimesState,
    private val alreadyTracked: Boolean,
    private val onboardingInfo: OnboardingInfo,
) {

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = sunTimesState
        // When skipSetup is true, no tasks, preferences or analytics are touched; only the UI flag
        // at the end is updated.
        if (!state.skipSetup) {
            val taskRepository = state.taskRepository
            // The repository action runs on the repository's own IO dispatcher and finishes before
            // the selections are applied.
            withContext(
                taskRepository.ioDispatcher,
                TaskRepositoryAction(taskRepository, null, 5) as suspend CoroutineScope.() -> Any?,
            )
            state.applySelections()

            // Recurring morning task
            val defaults = state.defaults
            val morningId = defaults.idGenerator.newId()
            val morningTitle = defaults.strings.getString(2131886321)
            val morningIcon = TaskIcon("alarm.fill", "alarm")
            val morningHour = defaults.morningHour
            val morningDate = TimeFormats.format(defaults.clock.now())
            val morningPeriod = DayPartFilter(DayPart.Day)
            val morningNow = defaults.clock.now()
            val morningEndDate = TimeFormats.format(morningNow.v(morningNow.b().P().i(2, morningNow.c())))
            // The creation time is read in UTC, which needs the clock to be a ZoneClock; any other
            // clock type makes this cast throw ClassCastException.
            val morningCreatedAt = (defaults.clock as ZoneClock).now(DateTimeZone.UTC)
            // The two tasks differ only in kind, title, icon, hour and day part, and both repeat
            // daily with interval 1. Keep both constructor calls in step when the argument list
            // changes.
            val morningTask = MentionKey(
                morningId, morningCreatedAt, null, false, "", "", TaskKind.RecurringMorning, morningTitle, morningIcon,
                false, morningHour, null, 1, morningDate, false, false, "", morningPeriod, Frequency.Daily, 1,
                morningEndDate, "", 0, emptyList(), null, emptyList(), Mood.Neutral, null, null, false, false, false,
                subtasks = emptyList(), attachments = emptyList(), tags = emptyList(), extras = TaskExtras(),
                parentId = null,
            )
            val preferences = state.preferences
            // The morning hour goes to the preferences action, which finishes on the preferences
            // dispatcher before the morning task is inserted.
            withContext(
                preferences.dispatcher,
                PreferencesAction(preferences, morningHour, null, 1) as suspend CoroutineScope.() -> Any?,
            )
            state.taskRepository.insert(morningTask)

            // Recurring night task
            val nightDefaults = state.defaults
            val nightId = nightDefaults.idGenerator.newId()
            val nightTitle = nightDefaults.strings.getString(2131886322)
            val nightIcon = TaskIcon("moon.fill", "clear_night")
            val sleepHour = nightDefaults.sleepHour
            val nightDate = TimeFormats.format(nightDefaults.clock.now())
            val nightPeriod = DayPartFilter(DayPart.Night)
            val nightNow = nightDefaults.clock.now()
            val nightEndDate = TimeFormats.format(nightNow.v(nightNow.b().P().i(2, nightNow.c())))
            val nightCreatedAt = (nightDefaults.clock as ZoneClock).now(DateTimeZone.UTC)
            val nightTask = MentionKey(
                nightId, nightCreatedAt, null, false, "", "", TaskKind.RecurringNight, nightTitle, nightIcon,
                false, sleepHour, null, 1, nightDate, false, false, "", nightPeriod, Frequency.Daily, 1,
                nightEndDate, "", 0, emptyList(), null, emptyList(), Mood.Neutral, null, null, false, false, false,
                subtasks = emptyList(), attachments = emptyList(), tags = emptyList(), extras = TaskExtras(),
                parentId = null,
            )
            state.taskRepository.insert(nightTask)

            val settings = state.preferences
            // The toggle action with true runs only after both tasks have been inserted.
            withContext(
                settings.dispatcher,
                PreferencesToggleAction(settings, true, null, 2) as suspend CoroutineScope.() -> Any?,
            )

            if (!alreadyTracked) {
                val analyticsDefaults = state.defaults
                // Both hours go through the same conversion to local time and then to hours, so
                // the event reports them in one form.
                val morningTime = TimeFormats.toHours(TimeFormats.toLocalTime(analyticsDefaults.morningHour))
                val sleepTime = TimeFormats.toHours(TimeFormats.toLocalTime(analyticsDefaults.sleepHour))
                val notificationStatus = onboardingInfo.notificationStatus
                val properties = mapOf(
                    "onboarding_morning_time" to morningTime,
                    "onboarding_sleep_time" to sleepTime,
                    "onboarding_notification_status" to notificationStatus,
                )
                // A mutable LinkedHashMap copy keeps the three properties in insertion order and
                // lets sampling keys be added.
                val eventProperties = LinkedHashMap<String, Any>(properties)
                if (1.0 < 1.0) {
                    eventProperties["\$sample_type"] = "sampleByDistinctId"
                    eventProperties["\$sample_threshold"] = 1.0
                }
                no3.l(ul6.T, "Onboarding Completed", null, eventProperties, emptyMap<Any, Any>(), emptyMap<Any, Any>(), 98)
            }
        }

        // Mark the loaded onboarding state as completed
        if (state.uiState.value is OnboardingUiContent) {
            // update applies the new value against the current one; the cast inside assumes the
            // state is still OnboardingUiContent when the lambda runs.
            state.uiState.update { current ->
                val content = current as OnboardingUiContent
                OnboardingUiContent(
                    content.isEnabled,
                    content.morningTime,
                    content.morningLabel,
                    content.morningSummary,
                    content.sleepTime,
                    content.sleepLabel,
                    content.sleepSummary,
                    content.options,
                    content.selectedIndex,
                    true,
                )
            }
        }
    }
}
