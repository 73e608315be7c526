package unnamed

/** A task's day in the editor: its day key and the names the form shows for it. */
data class DayInfo(
    val value: String,
    val weekday: String,
    val dayNumber: String,
    val month: String,
) {
    /** A day as the editor's other renderings make it (EndRange): the date, its day, key, month, weekday and year. */
    constructor(dateTime: org.joda.time.DateTime, dayLabel: String, dateKey: String, monthLabel: String, weekdayLabel: String, yearLabel: String) :
        this(dateKey, weekdayLabel, dayLabel, monthLabel)
}
