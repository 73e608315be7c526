/*
 * For each group, keeps only all-day tasks, sorts them by two chained orderings, builds a view
 * entity for each and attaches its energy monitor.
 */
package unnamed

class FilterGroupedItemsJob(private val groups: Map<String, Iterable<Task2>>, private val source: FetchRequest3, private val energyMonitors: Map<String, EnergyMonitor>) {
    suspend operator fun invoke(): Map<String, List<TimelineTaskViewEntity>> {
        // LinkedHashMap keeps groups in input order; a group without all-day tasks maps to an
        // empty list.
        val result = LinkedHashMap<String, List<TimelineTaskViewEntity>>()
        for ((key, entries) in groups) {
            val viewEntities = ArrayList<TimelineTaskViewEntity>()
            for (element in entries.filter { it.isAllDay }.sortedWith(ThenComparator(TaskOrdering(6), TaskOrdering(7)))) {
                val baseEntity = source.value.buildScheduleState(key, element, null, null, null, null)
                // Tasks with no monitor get EnergyMonitor(3).
                val base = energyMonitors[element.id] ?: EnergyMonitor(3)
                viewEntities.add(baseEntity.copy(energyMonitor = base))
            }
            result[key] = viewEntities
        }
        return result
    }
}
