package unnamed

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/** Days are stored under a key of this form. */
private val dayKeyFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

/** The key of the day of a time, e.g. 2026-12-15. */
fun formatDate(date: DateTime): String = dayKeyFormat.print(date)

/** The start of the day of a key. */
fun parseDate(date: String): DateTime = dayKeyFormat.parseDateTime(date)

/** Day keys read as dates and dates written as day keys. */
object DayKeys {
    fun parse(day: String): LocalDate = dayKeyFormat.parseLocalDate(day)

    fun format(date: LocalDate): String = dayKeyFormat.print(date)
}

/** The day key parser and formatter, under the names that the scheduling code reads them by. */
object Formats {
    val dateParser = DayKeys
    val dateFormatter = DayKeys
}
