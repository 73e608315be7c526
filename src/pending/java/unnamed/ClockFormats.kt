package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/** The time that is stored as a completion or change time: now, in UTC. */
fun Clock.timestamp(): DateTime = now(DateTimeZone.UTC)

/** A day's label beside its day of the month: the short weekday name in the default locale. */
fun Clock.format(date: DateTime): String = DateTimeFormat.forPattern("EEE").print(date)
