package unnamed

import org.joda.time.LocalTime

/**
 * One of a task's alerts: when it fires (kind), the minutes before (offset alerts) and the time of
 * day (time alerts).
 */
data class EventEntry(
    val id: String,
    val taskId: String,
    val kind: AlarmKind,
    val offset: Int?,
    val time: LocalTime?,
)
