package unnamed

import org.joda.time.DateTime
import org.joda.time.LocalDate

/*
 * The timeline view model's times through the app's TimeFormatter, under the names it calls them:
 * a time as its analytics events carry it, and a day key read as a date.
 */

/** A time as the timeline's analytics events carry it (the formatter's date and time format). */
fun TimeFormatter.format(time: DateTime): String = formatIsoDate(time)

/** The date of a day key (yyyy-MM-dd). */
fun TimeFormatter.parseDay(day: String): LocalDate = parseDate(day)
