package unnamed

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology

abstract class AppUtils2 {
    companion object {
        /** A length of time in minutes as the alarm texts and the duration picker show it: "1 h 30 min". */
        @JvmStatic
        fun formatDuration(minutes: Int): String {
            val hours = minutes / 60
            val rest = minutes % 60
            return when {
                hours == 0 -> "$rest min"
                rest == 0 -> "$hours h"
                else -> "$hours h $rest min"
            }
        }

        /**
         * The result is the number of whole days from the date in s, taken at the start of its day
         * in the default zone, to the start of time's day in its own zone. It is positive when
         * time is later.
         */
        @JvmStatic
        fun daysBetween(time: DateTime, s: String): Int {
            // A null zone makes Joda use the default time zone.
            val time1: BaseDateTime = LocalDate(s).toDateTimeAtStartOfDay(null)
            val time2: BaseDateTime = time.withTimeAtStartOfDay()
            val chronology = time1.chronology ?: ISOChronology.getInstance()
            return Days.days(DurationFieldType.days().getField(chronology).getDifference(time2.millis, time1.millis)).days
        }

    }
}
