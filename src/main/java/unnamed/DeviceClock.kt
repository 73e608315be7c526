package unnamed

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Formats dates as the device shows them: medium date style in the default locale. */
class DeviceClock : Clock {

    fun format(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date)
}
