package editor

import org.joda.time.LocalTime

/**
 * Finds where a task fits on a day: the start of the day's first free time of the given length
 * (the editor asks it when an inbox task is added to a day). The project's finder is
 * unnamed.AvailabilityCalculator.
 */
fun interface TimeSlotFinder {
    suspend fun findAvailableTime(lengthMinutes: Int, date: String): LocalTime
}
