package unnamed

import org.joda.time.DateTime

/**
 * The current time, as the view models read it.
 */
interface Clock {
    fun now(): DateTime
}
