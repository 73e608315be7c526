package unnamed

import org.joda.time.DateTime

/**
 * A run of overlapping tasks on one day of the timeline, as OverlapGroupingCoroutine and
 * TaskOverlapBuilder close it: its index from 0, the day's key, its tasks and the latest end among them.
 */
data class OverlapGroup(
    val index: Int,
    val key: String,
    val tasks: List<*>,
    val end: DateTime,
)
