package unnamed

/** How a task repeats, under the name the sync and timeline code reads it by: the task model's RecurrenceType (Once, Daily, Weekly). */
typealias RecurringType = RecurrenceType
