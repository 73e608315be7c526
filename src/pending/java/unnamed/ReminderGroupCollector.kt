/*
 * Turns per-key task lists into reminders. For each key it keeps the timed tasks, sorts them with
 * TaskFilter, expands them, drops any whose percentageToFinish is not above 0 and collects
 * reminders. It then hands every (key, reminder) pair to startReminderIfNeeded, which fills the
 * returned list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReminderGroupCollector(
    private val sourceMap: Map<String, List<Task2>>,
    private val dispatchScope: CoroutineScopeHolder
) {
    suspend operator fun invoke(scope: CoroutineScope): ArrayList<Any?>{
        val result1 = ArrayList<Any?>()
        val result2 = sourceMap.mapValues{ entry ->
            val timedTasks = entry.value.filter { task -> task.isTimed() }
            val config = TaskFilter(entry.key, dispatchScope.taskParser)
            val filteredList = timedTasks.sortedWith(config)
            val expanded = filteredList.mapSuspending { task ->
                dispatchScope.expandTask(entry.key, task)
            }.filter {
                task -> task.percentageToFinish > 0f
            }
            dispatchScope.collectReminders(entry.key, expanded)
        }
        // A key with three reminders yields three pairs, each carrying that key.
        val result4 = result2.flatMap { it -> it.value.map { t -> Pair(it.key,t) }}
        result4.mapSuspending { pair ->
            dispatchScope.startReminderIfNeeded(pair, result1)
        }
        return result1
    }
}
