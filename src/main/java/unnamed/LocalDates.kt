package unnamed

import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Day keys and times on the timeline under the names that the calendar side of the timeline
 * reads them by: a day offset with a time of day, and the hour value of a start (TimeMath).
 */
object LocalDates {
    /** Whole days from the day (yyyy-MM-dd) to the day of time. */
    @JvmStatic
    fun dayIndexOf(date: String, time: DateTime): Int = TimeMath.dayOffset(time, date)

    /** The day offset and time of day that lie minutes after the given ones. */
    @JvmStatic
    fun shiftForward(start: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> = TimeMath.endAfter(start, minutes)

    /** The day offset and time of day that lie minutes before the given ones. */
    @JvmStatic
    fun shiftBackward(end: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> = TimeMath.startBefore(end, minutes)

    /** The hour value of a time of day on the day at the offset. */
    @JvmStatic
    fun positionOf(time: LocalTime, dayIndex: Int): Float = TimeMath.hourOnDay(time, dayIndex)

    /** The hour value of a time of day. */
    @JvmStatic
    fun toTimeOffset(time: LocalTime): Float = TimeMath.hourOf(time)

    /** The day key of a time. */
    @JvmStatic
    fun formatDate(date: DateTime): String = unnamed.formatDate(date)

    /**
     * The start of a task of the minutes that ends at end; when that start lies before the
     * earliest one allowed, the earliest one (which its callers then tell apart by comparing).
     */
    @JvmStatic
    fun startBefore(minutes: Int, end: Pair<Int, LocalTime>, earliest: Pair<Int, LocalTime>): Pair<Int, LocalTime> {
        val start = TimeMath.startBefore(end, minutes)
        return if (minutesOf(start.first, start.second) < minutesOf(earliest.first, earliest.second)) earliest else start
    }

    /** Minutes from one day offset and time of day to the other. */
    @JvmStatic
    fun minutesBetween(from: Pair<Int, LocalTime>, to: Pair<Int, LocalTime>): Int =
        minutesOf(to.first, to.second) - minutesOf(from.first, from.second)

    /** The day key of a time (formatDate), as the sharing steps name it. */
    @JvmStatic
    fun format(date: DateTime): String = unnamed.formatDate(date)

    /** The day key of a time (formatDate). */
    @JvmStatic
    fun dateKey(date: DateTime): String = unnamed.formatDate(date)
}
