package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.ReadableInstant
import org.joda.time.ReadablePartial
import org.joda.time.base.AbstractInstant
import org.joda.time.format.DateTimeFormatter

/*
 * Joda-Time's members under the shortened names that the task editor's other renderings call them
 * by (as JodaShortNames.kt): on an instant, f is isBefore and e isAfter; on a DateTime, i is
 * toLocalDate, n plusDays, r plusMinutes and z withZone; on a LocalTime, g is isAfter; on a
 * LocalDate, x is toDateTime at a time of day; a zone's m is its offset at an instant; a
 * formatter's e prints an instant.
 */

fun AbstractInstant.f(other: ReadableInstant): Boolean = isBefore(other)

fun AbstractInstant.e(other: ReadableInstant): Boolean = isAfter(other)

fun DateTime.i(): LocalDate = toLocalDate()

fun DateTime.n(days: Int): DateTime = plusDays(days)

fun DateTime.r(minutes: Int): DateTime = plusMinutes(minutes)

fun DateTime.z(zone: DateTimeZone): DateTime = withZone(zone)

fun LocalTime.g(other: ReadablePartial): Boolean = isAfter(other)

fun LocalDate.x(time: LocalTime): DateTime = toDateTime(time)

/** A day key's date at a time of day. */
fun String.x(time: LocalTime): DateTime = parseDate(this).withTime(time)

fun DateTimeZone.m(instant: Long): Int = getOffset(instant)

fun DateTimeFormatter.e(instant: ReadableInstant): String = print(instant)
