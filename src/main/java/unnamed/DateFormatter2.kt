package unnamed

import org.joda.time.LocalTime

/** Times of day stored as hours (7.5 is 07:30) read back as LocalTime. */
object DateFormatter2 {
    /** The time of day of hours: rounded to the minute and wrapped into one day (AppUtils2.floatToTime). */
    @JvmStatic
    fun toLocalTime(hours: Float): LocalTime = AppUtils2.floatToTime(hours)
}
