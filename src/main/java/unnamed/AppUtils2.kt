package unnamed

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology
import kotlin.math.roundToInt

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


        /**
         * This rounds up to the next multiple of i within the hour, using the minute of the hour
         * only, and returns null when i is negative. For example, 10:07 with i = 15 gives 10:15.
         * An i that does not divide 60 is not aligned across hours: 10:55 with i = 25 gives 11:15.
         */
        @JvmStatic
        fun roundTimeToInterval(time: LocalTime, i: Int): LocalTime? {
            if (i < 0) {
                throw IllegalArgumentException("Rounding interval must be non-negative")
                return null
            }

            if (i == 0) {
                return time
            }

            return when (val minutes = time.minuteOfHour % i) {
                0 -> time
                else -> {
                    val roundedMinutes = time.plusMinutes(i - minutes)
                    // If rounding wraps past midnight, the hour drops. 23:50 with i = 15 would
                    // become 00:00, so the result is held at 23:59 instead.
                    if (roundedMinutes.hourOfDay < time.hourOfDay) {
                        LocalTime(23, 59)
                    } else {
                        roundedMinutes
                    }
                }
            }
        }

        /**
         * Hours are converted to whole minutes, rounded to the nearest minute, and wrapped into
         * one day. For example, 25.5 gives 1530, which wraps to 90, or 01:30.
         */
        @JvmStatic
        fun floatToTime(f: Float): LocalTime {
            val roundToInt = (f * 60.0f).roundToInt()
            var i = roundToInt % 1440
            // Kotlin's % keeps the sign of the dividend, so negative input is shifted back into
            // 0..1439. For example, -0.5 gives -30, which becomes 1410, or 23:30.
            if (roundToInt < 0) {
                i = (i % 1440 + 1440) % 1440
            }
            return LocalTime(i / 60, i % 60)
        }

        @JvmStatic
        fun timeToFloatHours(time: LocalTime): Float {
            // For example, 13:45 gives 13.75.
            return time.hourOfDay + time.minuteOfHour / 60.0f
        }

        /** The day of a time as its day key ("2026-12-15"), as the tasks' day is stored. */
        @JvmStatic
        fun formatDateTime(time: DateTime): String = formatDate(time)
    }
}
