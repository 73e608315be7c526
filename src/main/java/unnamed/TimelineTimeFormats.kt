package unnamed

import android.util.Log
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/*
 * The timeline view model's times, suggested starts and log under the names it calls them: a time
 * as its analytics events carry it and a day key read as a date (the app's TimeFormatter), the
 * first free time of a day (AvailabilityCalculator), and a warning (AppLog).
 */

/** A time as the timeline's analytics events carry it (the formatter's date and time format). */
fun TimeFormatter.format(time: DateTime): String = formatIsoDate(time)

/** The date of a day key (yyyy-MM-dd). */
fun TimeFormatter.parseDay(day: String): LocalDate = parseDate(day)

/** The start that the timeline suggests for a task of the given length on the day: the first free time. */
suspend fun AvailabilityCalculator.suggestStart(lengthMinutes: Int, day: String): LocalTime = findAvailableTime(lengthMinutes, day)

/** A warning in the log under the given tag. */
fun AppLog.warn(message: String, tag: String) {
    Log.w(tag, message)
}

/** The calendar side's names for the same formatter: its clock and its date-time source. */
typealias ClockImpl = TimeFormatter

typealias DateTimeSource = TimeFormatter

/** The current time in the zone, as the calendar side stamps its writes. */
fun TimeFormatter.nowIn(zone: DateTimeZone?): DateTime = now(zone)

fun TimeFormatter.timeIn(zone: DateTimeZone?): DateTime = now(zone)

fun TimeFormatter.currentTime(zone: DateTimeZone?): DateTime = now(zone)

/** The date of a day key (yyyy-MM-dd), as the calendar side reads it. */
fun TimeFormatter.dateTimeFor(day: String): LocalDate = parseDate(day)
