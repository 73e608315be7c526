/*
 * Edits a schedule of hour fractions. Each function reads the first value of the offset flow,
 * builds a new list and pushes it back through the syncer.
 */
package unnamed

import kotlinx.coroutines.flow.first
import org.joda.time.LocalTime

suspend fun appendTimeOffset(
    syncer: ScheduleSyncer,
    time: LocalTime
) {
    val offsets = syncer.dataSource.offsetFlow().first().toMutableList()
    offsets.add(time.toHourFraction())
    syncer.pushSchedule(offsets)
}

suspend fun removeTimeOffset(
    syncer: ScheduleSyncer,
    time: LocalTime
) {
    val offsets = syncer.dataSource.offsetFlow().first()
    // An empty schedule gets the time added instead
    if (offsets.isEmpty()) {
        val updated = mutableListOf<Float>()
        updated.addAll(offsets)
        updated.add(time.toHourFraction())
        syncer.pushSchedule(updated)
    } else {
        val updated = mutableListOf<Float>()
        offsets.forEach {
            // Drops every entry equal to the time's hour fraction, so duplicates all go; a time
            // that is not present leaves the pushed list unchanged.
            if (it != time.toHourFraction()) {
                updated.add(it)
            }
        }
        syncer.pushSchedule(updated)
    }

}
