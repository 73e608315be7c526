package unnamed

import android.content.Context
import org.joda.time.LocalTime

/** The onboarding's day as OnboardingViewModel is handed it (OnboardingDraft). */
typealias DaySchedule = OnboardingDraft

/**
 * The onboarding's day as the user sets it: the day's start (the morning alarm) and end (the night
 * alarm) in hours (7.5 is 07:30), the reminder times it offers, and what the completion work needs
 * to make the two daily alarms (ids, their titles, the clock). The screen writes the times the
 * user picks into startTime and endTime (the view model's draft); the view model reads them as its
 * schedule's dayStart and dayEnd, and the completion work as its settings' morningTime and
 * sleepTime.
 */
class OnboardingDraft(
    @JvmField var startTime: Float,
    @JvmField var endTime: Float,
    @JvmField val reminderTimes: List<LocalTime>,
    @JvmField val dateReader: TimeFormatter,
    @JvmField val strings: Context,
    @JvmField val timeSource: Clock,
) {
    @JvmField
    val idGenerator: IdGenerator.Companion = IdGenerator

    val dayStart: Float get() = startTime

    val dayEnd: Float get() = endTime

    val morningTime: Float get() = startTime

    val sleepTime: Float get() = endTime

    companion object {
        /**
         * The draft that the onboarding starts from: the day starts at the settings' wake-up time
         * as the store reads it while none is stored (9.0, SettingFlow 12). The day's end and the
         * reminder times on offer are nowhere in the program: the end is 22:00 here and no
         * reminder time is offered.
         */
        @JvmStatic
        fun starting(timeFormatter: TimeFormatter, context: Context): OnboardingDraft =
            OnboardingDraft(9f, 22f, emptyList(), timeFormatter, context, timeFormatter)
    }
}
