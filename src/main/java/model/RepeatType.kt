package model

/** How the task editor's task repeats: the task model's RecurrenceType (Once, Daily, Weekly). */
typealias RepeatType = unnamed.RecurrenceType
