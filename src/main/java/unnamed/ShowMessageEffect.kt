package unnamed

/** A one-off message that the calendar screen shows (GoogleCalendarViewModel's effectsFlow). */
data class ShowMessageEffect(val message: String)
