package unnamed

import org.joda.time.LocalTime

/**
 * One of a task's alerts: when it fires (kind), the minutes before (offset alerts) and the time of
 * day (time alerts).
 */
data class EventEntry(
    @JvmField val id: String,
    val taskId: String,
    @JvmField val kind: AlarmKind,
    @JvmField val offset: Int?,
    @JvmField val time: LocalTime?,
)
