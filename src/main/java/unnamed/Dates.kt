package unnamed

/** The day-key parser (yyyy-MM-dd into a LocalDate), as the recurrence check reads it. */
object Dates {
    val parser = DayKeys
}
