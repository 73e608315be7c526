/*
 * Returns a suspend lambda to be launched in a coroutine scope, and it reads the view model and
 * settings only when it runs. The two alarm tasks are built the same way and differ only in id,
 * string resource, symbol, time, task kind and list type. Repository jobs run around the saves,
 * and the analytics event is the last step before the state update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.joda.time.DateTimeZone

/**
 * Work run when onboarding finishes: outside showcase mode it creates the recurring morning and night
 * alarms, stores the settings and reports the completion; then it flags the UI state for navigation.
 */
internal fun onboardingCompletionJob(
    viewModel: OnboardingViewModel,
    skipAnalytics: Boolean,
    permissionStatus: PermissionStatus,
): suspend CoroutineScope.() -> Unit = {
    if (!viewModel.showcaseMode) {
        val taskContext = viewModel.taskContext
        // The dispatcher is cast to DispatcherContext, so any other type throws ClassCastException
        // before any alarm is created.
        runOnDispatcher(taskContext.dispatcher as DispatcherContext, TaskContextJob(taskContext, null, 5))
        viewModel.createSetupCards()

        // Recurring morning alarm
        val settings = viewModel.settings
        // Ids come from the shared generator in call order: the morning alarm's first, the night
        // alarm's second.
        val morningId = settings.idGenerator.newId()
        val morningTitle = settings.strings.getString(2131820738)
        val morningSymbol = TaskSymbol("alarm.fill", "alarm")
        val morningTime = settings.morningTime
        val morningSource = settings.timeSource
        val morningCreatedDate = formatDate(morningSource.now())
        val morningList = ListRef(ListType.Day)
        val morningNow = morningSource.now()
        // The time source is read twice, once for the creation date and once for this one. A now
        // on day 10 of a month gives a later date formatted from day 12.
        val morningLaterDate = formatDate(morningNow.plusDays(2))
        // The source itself, cast to BaseInstant, is turned to UTC and passed as the task's second
        // argument, rather than either now read above.
        val morningUtcTime = (morningSource as BaseInstant).inZone(DateTimeZone.UTC)
        val morningTask = Task(
            morningId, morningUtcTime, null, false, "", "", TaskKind.RecurringMorning, morningTitle, morningSymbol,
            false, morningTime, null, 1, morningCreatedDate, false, false, "", morningList, RecurrenceMode.Daily, 1,
            morningLaterDate, "", 0, emptyList(), null, emptyList(), Sentiment.Neutral, null, null, false, false,
            false, null, emptyList(), emptyList(), TaskExtras(), null, null, 4033,
        )
        val settingsRepository = viewModel.settingsRepository
        // Runs in the repository's context with the morning time only, before the morning task is
        // saved; the night alarm gets no such call.
        runInContext(settingsRepository.context, SettingsUpdateJob(settingsRepository, morningTime, null, 1))
        viewModel.taskContext.saveOnboardingAlarm(morningTask)

        // Recurring night alarm
        val nightId = settings.idGenerator.newId()
        val nightTitle = settings.strings.getString(2131820739)
        val nightSymbol = TaskSymbol("moon.fill", "clear_night")
        val sleepTime = settings.sleepTime
        val nightSource = settings.timeSource
        val nightCreatedDate = formatDate(nightSource.now())
        val nightList = ListRef(ListType.Night)
        val nightNow = nightSource.now()
        val nightLaterDate = formatDate(nightNow.plusDays(2))
        val nightUtcTime = (nightSource as BaseInstant).inZone(DateTimeZone.UTC)
        val nightTask = Task(
            nightId, nightUtcTime, null, false, "", "", TaskKind.RecurringNight, nightTitle, nightSymbol,
            false, sleepTime, null, 1, nightCreatedDate, false, false, "", nightList, RecurrenceMode.Daily, 1,
            nightLaterDate, "", 0, emptyList(), null, emptyList(), Sentiment.Neutral, null, null, false, false,
            false, null, emptyList(), emptyList(), TaskExtras(), null, null, 4033,
        )
        viewModel.taskContext.saveOnboardingAlarm(nightTask)

        val repository = viewModel.settingsRepository
        // This second job, given true, runs only after both tasks are saved.
        runInContext(repository.context, SettingsFlagJob(repository, true, null, 2))

        if (!skipAnalytics) {
            val analyticsSettings = viewModel.settings
            // Times are read again from settings and passed through toTimeValue and then
            // toHourValue, so the event reports hour values.
            val morningHours = toHourValue(toTimeValue(analyticsSettings.morningTime))
            val sleepHours = toHourValue(toTimeValue(analyticsSettings.sleepTime))
            val notificationStatus = permissionStatus.value
            val properties: Map<String, Any?> = mapOf(
                "onboarding_morning_time" to morningHours,
                "onboarding_sleep_time" to sleepHours,
                "onboarding_notification_status" to notificationStatus,
            )
            // The event is sent with sampling settings attached
            val sampleRate = 0.1
            val eventProperties = LinkedHashMap(properties)
            // sampleRate is fixed at 0.1, so this branch always runs: the event carries the three
            // onboarding keys plus $sample_type set to sampleByDistinctId and $sample_threshold
            // set to 0.1.
            if (sampleRate < 1.0) {
                eventProperties["\$sample_type"] = "sampleByDistinctId"
                eventProperties["\$sample_threshold"] = sampleRate
            }
            captureEvent(
                AnalyticsClient.shared, "Onboarding Completed", null, eventProperties, emptyMap(), emptyMap(), 98
            )
        }
    }
    if (viewModel.stateFlow.value is OnboardingContent) {
        // Navigation is flagged in showcase mode too. The cast inside update assumes the state is
        // still OnboardingContent when the update runs.
        viewModel.stateFlow.update { state ->
            (state as OnboardingContent).copy(navigateToHome = true)
        }
    }
}
