package unnamed

import org.joda.time.DateTimeField
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.ReadablePartial

/*
 * Joda-Time's members under the shortened names that the code calls them by (the app was shrunk
 * together with Joda-Time): on a LocalDate, g is isAfter, h isBefore, l dayOfMonth(), m
 * getDayOfMonth, n getDayOfWeek, p getMonthOfYear, q getYear and r minusDays; a date property's b is
 * its field and c the date's instant (UTC midnight, as the field reads it); a field's p(instant) is
 * its maximum value at that instant; a Days' d is its count; JodaDays.f is Days.daysBetween.
 */

fun LocalDate.g(other: ReadablePartial): Boolean = isAfter(other)

fun LocalDate.h(other: ReadablePartial): Boolean = isBefore(other)

fun LocalDate.l(): LocalDate.Property = dayOfMonth()

fun LocalDate.m(): Int = dayOfMonth

fun LocalDate.n(): Int = dayOfWeek

fun LocalDate.p(): Int = monthOfYear

fun LocalDate.q(): Int = year

fun LocalDate.r(days: Int): LocalDate = minusDays(days)

fun LocalDate.Property.b(): DateTimeField = field

fun LocalDate.Property.c(): Long = localDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis

fun DateTimeField.p(instant: Long): Int = getMaximumValue(instant)

fun Days.d(): Int = days

object JodaDays {
    fun f(start: ReadablePartial, end: ReadablePartial): Days = Days.daysBetween(start, end)
}
