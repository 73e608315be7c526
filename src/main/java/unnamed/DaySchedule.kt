package unnamed

import android.content.Context
import org.joda.time.LocalTime

/**
 * The onboarding's day as the user sets it: the day's start (the morning alarm) and end (the night
 * alarm) in hours (7.5 is 07:30), the reminder times it offers, and what the completion work needs
 * to make the two daily alarms (ids, their titles, the clock). OnboardingViewModel holds it as its
 * schedule; the completion work reads it as the view model's settings, the start as morningTime
 * and the end as sleepTime.
 */
class DaySchedule(
    @JvmField var dayStart: Float,
    @JvmField var dayEnd: Float,
    @JvmField val reminderTimes: List<LocalTime>,
    @JvmField val dateReader: TimeFormatter,
    @JvmField val strings: Context,
    @JvmField val timeSource: Clock,
) {
    @JvmField
    val idGenerator: IdGenerator.Companion = IdGenerator

    val morningTime: Float get() = dayStart

    val sleepTime: Float get() = dayEnd
}
