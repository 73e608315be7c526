package unnamed

import org.joda.time.LocalTime

/** The onboarding screen before its state is built. */
object OnboardingLoading

/**
 * The onboarding screen: the day's start and end, each with its text and the text of the time
 * after it, the reminder times, the page, and whether to go on to the home screen.
 */
data class OnboardingContent(
    val isLifetime: Boolean,
    val dayStart: LocalTime,
    val dayStartText: String,
    val dayStartNextText: String,
    val dayEnd: LocalTime,
    val dayEndText: String,
    val dayEndNextText: String,
    val reminders: List<TimeRangeItem>,
    val page: Int,
    val navigateToHome: Boolean,
)

/** A time range on the onboarding screen: start and end with their day offsets and texts. */
data class TimeRangeItem(
    val start: LocalTime,
    val startDayOffset: Int,
    val end: LocalTime,
    val endDayOffset: Int,
    val startText: String,
    val endText: String,
    val duration: Int,
)
