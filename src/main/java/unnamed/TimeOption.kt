package unnamed

import org.joda.time.LocalTime

/** A start time that the task editor offers for a task's duration, with its start and end as text. */
data class TimeOption(
    val time: LocalTime,
    val startText: String,
    val endText: String,
    val duration: Int,
)
