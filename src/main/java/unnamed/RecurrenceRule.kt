package unnamed

/** A repeating task's anchor, week start and day of the month, as the recurrence check names it. */
typealias RecurrenceRule = RecurrencePhase

/** The day the pattern counts from. */
val RecurrencePhase.anchorDate: String? get() = anchor
