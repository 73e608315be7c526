package unnamed

import org.joda.time.LocalDate

/** A day picked in the inbox's calendar. */
data class CalendarDate(val date: LocalDate)
