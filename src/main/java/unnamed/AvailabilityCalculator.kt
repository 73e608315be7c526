/*
 * Finds a start time for a task of a given length on a given date by loading that date's tasks and
 * schedule and dropping all-day, sync-deleted, detached and hidden entries. Each remaining event's
 * start is resolved, and events that fall on a different date are dropped before sorting by start.
 * Gaps between consecutive events, plus a final gap to the end of the day, become free slots. For
 * today, the search starts from the current rounded time; for any other date it takes the first
 * slot long enough.
 */
package unnamed

import editor.TimeSlotFinder
import kotlinx.coroutines.flow.first
import org.joda.time.LocalTime
import org.joda.time.Minutes

class AvailabilityCalculator(
    private val repository: TaskSyncRepository,
    private val scheduleSource: AtomicFileStore,
    clock: DefaultClock,
    private val timeZoneProvider: TaskParser,
) : TimeSlotFinder {
    private val clock: Clock = clock

    override suspend fun findAvailableTime(lengthMinutes: Int, date: String): LocalTime {
        val dates = listOf(date)
        val tasks = repository.observeTasks(listOf(date)).first()
        val schedule = scheduleSource.loadSchedule(dates, tasks).getValue(date)

        val list = schedule.filterNot { it.isAllDay || it.isSyncDeleted || it.isDetached || it.isHidden }
            .map { it to timeZoneProvider.resolveStart(it, date) }
            .filter { it.second.toDateKey() == date }
            .sortedBy { it.second }

        val list2 = mutableListOf<TimeRange>()
        var latestEnd: LocalTime? = null

        // free time between the end of each event and the start of the next one
        list.forEachIndexed { current, (event, dateTime) ->
            val eventEnd = dateTime.plusMinutes(event.duration).toLocalTime()
            // Keeping the later end stops a short event nested inside a longer one from opening a
            // false gap: for events at 9:00–11:00 and 10:00–10:30, the slot start stays 11:00.
            val slotStart = latestEnd?.takeIf { it.isAfter(eventEnd) } ?: eventEnd
            latestEnd = slotStart

            // Each gap runs from the latest end of the events so far up to the next event's start.
            // Overlapping events give no gap.
            if (current < list.size - 1) {
                val slotEnd = list[current + 1].second.toLocalTime()

                if (slotEnd.isAfter(slotStart)) {
                    list2.add(TimeRange(slotStart, slotEnd, Minutes.minutesBetween(slotStart, slotEnd).minutes))
                }
            } else {
                // the last slot runs up to the property's maximum value
                val slotEnd = LocalTime().millisOfDay().withMaximumValue()

                if (slotEnd.isAfter(slotStart)) {
                    list2.add(TimeRange(slotStart, slotEnd, Minutes.minutesBetween(slotStart, slotEnd).minutes))
                }
            }
        }

        val now = clock.now()
        val nowTime = now.toLocalTime().roundToMinutes(15)

        // if selected date is today's date
        return if (now.toDateKey() == date) {
            if (list2.isNotEmpty()) {
                // A slot qualifies only if it is long enough, ends after now, and now plus the
                // length still fits by its end. A slot already under way starts at now rather than
                // at its own start.
                val currentFreeTimeSlots = list2.filter { it.minutes >= lengthMinutes }

                currentFreeTimeSlots.firstOrNull { slot ->
                    slot.end.isAfter(nowTime) &&
                            (nowTime.plusMinutes(lengthMinutes).isBefore(slot.end) || nowTime.plusMinutes(lengthMinutes).isEqual(slot.end))
                }?.let { slot ->
                    if (slot.start.isBefore(nowTime)) nowTime else slot.start.roundToMinutes(15)
                } ?: list2.last().end.roundToMinutes(15)
            } else {
                // There are no gaps only when no events remain after filtering, so the day is open
                // from now.
                nowTime
            }
        } else {
            // any other date
            list2.firstOrNull { item ->
                item.minutes >= lengthMinutes
            }?.let { it.start.roundToMinutes(15) } ?: LocalTime().secondOfMinute().withMinimumValue()
        }
    }
}
