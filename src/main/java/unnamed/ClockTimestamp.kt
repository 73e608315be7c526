package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The time that is stored as a completion or change time: now, in UTC. */
fun Clock.timestamp(): DateTime = now(DateTimeZone.UTC)
