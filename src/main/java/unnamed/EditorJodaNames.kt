package unnamed

import org.joda.time.DateTime
import org.joda.time.LocalTime

/** A day key's date at a time of day. */
fun String.atTime(time: LocalTime): DateTime = parseDate(this).withTime(time)
