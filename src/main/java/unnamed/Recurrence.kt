package unnamed

/** How a task repeats (the recurrence check of CoroutineTask2 and the editor's one-off copy name it so). */
typealias Recurrence = RecurrenceType
