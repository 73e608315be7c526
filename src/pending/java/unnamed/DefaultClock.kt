package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The device clock.
 */
class DefaultClock : Clock {
    override fun now(zone: DateTimeZone?): DateTime = if (zone != null) DateTime.now(zone) else DateTime.now()
}
