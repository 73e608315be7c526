package unnamed

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Days are stored under a key of this form. */
private val dayKeyFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

/** The key of the day of a time, e.g. 2026-12-15. */
fun formatDate(date: DateTime): String = dayKeyFormat.print(date)

/** The start of the day of a key. */
fun parseDate(date: String): DateTime = dayKeyFormat.parseDateTime(date)
