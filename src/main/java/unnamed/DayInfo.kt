package unnamed

/** A task's day in the editor: its day key and the names the form shows for it. */
data class DayInfo(
    val value: String,
    val weekday: String,
    val dayNumber: String,
    val month: String,
)
