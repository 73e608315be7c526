/*
 * Produces an OverlapGroup from a request and loading flag by deriving label text for each day id,
 * loading entries on the repository's dispatcher, then building day rows. Rows come from
 * mergeDayRows when the previous result covers the same days with the same loading flag; otherwise
 * they are built from primary and secondary items loaded on taskLocal's dispatcher. Each result is
 * passed back as `previous` on the next call, so calls form a chain in which a null start always
 * rebuilds.
 */
package unnamed

import kotlinx.coroutines.withContext
import org.joda.time.DateTime

// Builds the next timeline state from the previous one and the latest request:
// each visible day id becomes a DayId with derived labels (day abbreviation, day of month, long date).
class CalendarEntryLoader(private val viewModel: TaskTimelineViewModel) :
    suspend (OverlapGroup?, DayLabel) -> OverlapGroup {

    override suspend fun invoke(previous: OverlapGroup?, input: DayLabel): OverlapGroup {
        val taskLocal = viewModel.taskLocal
        val timeZoneProvider = viewModel.timeZoneProvider
        val request = input.request
        val loading = input.loading

        // Days keep the week's order, and that order carries through to the rows and the result.
        val days = request.week.dayIds.map { dayId ->
            val dateTime = timeZoneProvider.toDateTime(dayId)
            val formatter = timeZoneProvider as DefaultTimeZoneProvider
            val dayOfWeek = DateTime.Property(dateTime, dateTime.b().f())
            val locale = currentLocale()
            // take(3) keeps at most three characters, so "Wednesday" becomes "Wed" and a shorter
            // name stays whole.
            val weekday = dayOfWeek.b().e(dayOfWeek.c(), locale).take(3)
            val dayOfMonth = dateTime.h().toString()
            val longDate = formatter.formatLongDate(dateTime)
            DayId(dayId, weekday, dayOfMonth, longDate)
        }

        val entryRepository = viewModel.entryRepository
        // Entries are reloaded on every call, including when rows are merged.
        val entries = withContext(entryRepository.dispatcher) {
            entryRepository.loadEntries(request.week.dayIds, request.rows)
        }

        // List equality needs the same day ids in the same order, so a reordered week rebuilds.
        val dayRows = if (previous != null && previous.request.week.dayIds == request.week.dayIds && previous.loading == loading) {
            // Same days and loading flag: merge into the previous rows instead of reloading them.
            mergeDayRows(
                days,
                entries,
                previous.entries,
                previous.dayRows,
                listOf(timeZoneProvider.today()).toSet(),
                viewModel::refreshDay
            )
        } else {
            // The primary and secondary loads run one after the other, each switching to
            // taskLocal's dispatcher.
            val primaryItems = withContext(taskLocal.dispatcher) {
                taskLocal.loadPrimaryItems(entries)
            }
            val secondaryItems = withContext(taskLocal.dispatcher) {
                taskLocal.loadSecondaryItems(entries)
            }
            // A day absent from either map gets an empty list, so each row has both lists.
            days.map { day ->
                DayRow(day, primaryItems[day.id] ?: emptyList(), secondaryItems[day.id] ?: emptyList())
            }
        }

        // If a day id repeats, associate keeps the last row's lists.
        val primaryById = dayRows.associate { it.day.id to it.primaryItems }
        val secondaryById = dayRows.associate { it.day.id to it.secondaryItems }
        return OverlapGroup(request, days, entries, dayRows, primaryById, secondaryById, loading)
    }
}
