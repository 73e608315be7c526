package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The current time; with no zone, in the default one.
 */
interface Clock {
    fun now(zone: DateTimeZone? = null): DateTime
}
