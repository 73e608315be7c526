package unnamed

/** The name that the view models give a task's recurrence when they copy a task (repeat = RepeatMode.Once). */
typealias RepeatMode = RecurrenceType
