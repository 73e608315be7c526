package unnamed

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalTime

/**
 * Times on the timeline relative to a day: a time of day with a day offset from that day (-1 the
 * day before, 1 the day after), and the hour value that a task stores for its start.
 */
object TimeMath {
    private const val MINUTES_PER_DAY = 24 * 60

    /** Whole days from the day (yyyy-MM-dd) to the day of time. */
    fun dayOffset(time: DateTime, day: String): Int =
        Days.daysBetween(DayKeys.parse(day), time.toLocalDate()).days

    /** The offset and time of day that lie minutes after the given ones. */
    fun endAfter(start: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> =
        fromMinutes(toMinutes(start) + minutes)

    /** The offset and time of day that lie minutes before the given ones. */
    fun startBefore(end: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> =
        fromMinutes(toMinutes(end) - minutes)

    /** The hour value of a time of day on the day at the offset: 9:30 the day after is 33.5. */
    fun hourOnDay(time: LocalTime, dayOffset: Int): Float = dayOffset * 24 + hourOf(time)

    /** The hour value of a time of day, e.g. 9:30 is 9.5. */
    fun hourOf(time: LocalTime): Float = time.hourOfDay + time.minuteOfHour / 60f

    private fun toMinutes(time: Pair<Int, LocalTime>): Int =
        time.first * MINUTES_PER_DAY + time.second.millisOfDay / 60_000

    private fun fromMinutes(minutes: Int): Pair<Int, LocalTime> = Pair(
        Math.floorDiv(minutes, MINUTES_PER_DAY),
        LocalTime.fromMillisOfDay(Math.floorMod(minutes, MINUTES_PER_DAY) * 60_000L),
    )
}
