package unnamed

/**
 * Where a repeating task's pattern is anchored: the day it counts from, the first day of the week
 * for weekly tasks, and the day of the month (the recurring rows' recurrenceAnchorDay,
 * recurrenceWeekStart and recurrenceDayOfMonth).
 */
data class RecurrencePhase(val anchor: String?, val weekStart: Int?, val dayOfMonth: Int?)
