package unnamed

import org.joda.time.DateTime

/**
 * The device clock in the default time zone.
 */
class DefaultClock : Clock {
    override fun now(): DateTime = DateTime.now()
}
