package unnamed

/** A day of the home screen's day strip: its day key (yyyy-MM-dd), label and day of the month. */
data class DayItem(val date: String, val label: String, val dayOfMonth: String)
