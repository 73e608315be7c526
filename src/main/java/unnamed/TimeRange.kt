package unnamed

import org.joda.time.LocalTime

/** Free time of a day (AvailabilityCalculator): from start to end, of the given minutes. */
class TimeRange(val start: LocalTime, val end: LocalTime, val minutes: Int)
