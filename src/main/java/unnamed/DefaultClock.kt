package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The device clock.
 */
class DefaultClock : TimeProvider {
    override fun now(zone: DateTimeZone?): DateTime = if (zone != null) DateTime.now(zone) else DateTime.now()

    /** A date as the device shows it: medium style in the default locale. */
    fun format(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date)
}
