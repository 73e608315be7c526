package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.IllegalInstantException
import org.joda.time.LocalDate

/**
 * Where a task starts on a day (AvailabilityCalculator): its start hours on that day in the
 * task's zone (the default one when it names none), as a time of the default zone. Hours below 0
 * fall on the day before, 24 and above on the day after; a time that the zone skips (a daylight
 * saving gap) moves on by an hour.
 */
class TaskParser {
    fun resolveStart(task: Task, date: String): DateTime {
        val zone = task.timezoneOrNull?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()
        val day = LocalDate(date)
        val time = AppUtils2.floatToTime(task.start)
        val start = try {
            day.toDateTime(time, zone)
        } catch (e: IllegalInstantException) {
            day.toDateTime(time.plusHours(1), zone)
        }
        val shifted = when {
            task.start < 0f -> start.minusDays(1)
            task.start >= 24f -> start.plusDays(1)
            else -> start
        }
        return shifted.withZone(DateTimeZone.getDefault())
    }
}
