package time

import org.joda.time.LocalTime

/** The start times that the task editor offers. */
object DateParser {
    /** The times of the day from start on, every step minutes, up to the day's end. */
    fun range(start: LocalTime, step: Int): ArrayList<LocalTime> {
        val times = ArrayList<LocalTime>()
        val first = start.millisOfDay / 60000
        var offset = 0
        while (first + offset < 24 * 60) {
            times.add(start.plusMinutes(offset))
            offset += step
        }
        return times
    }
}
