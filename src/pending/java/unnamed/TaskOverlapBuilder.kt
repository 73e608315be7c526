/*
 * For each key it keeps the visible tasks, sorts them with TaskFilter and sweeps them into
 * numbered OverlapGroups of tasks that overlap. It then maps each task to its group, resolves
 * every sorted task through GroupResolver, and stores holder.postProcess's result under the key.
 * The result keeps the key order of source. A task found in two groups makes the whole build
 * return null.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.base.BaseDateTime

class TaskOverlapBuilder(
    val source: Map<String, List<Task2>>,
    val holder: CoroutineScopeHolder,
    val dest: Map<String, Any?>
) {
    suspend fun build(): Map<String, Any?>? {
        // The map is pre-sized from the number of source keys.
        val result = LinkedHashMap<String, Any?>(MapCapacity.of(source.size))
        for ((key, value) in source) {
            val visible = ArrayList<Task2>()
            for (task in value) if (task.isVisible()) visible.add(task)
            val resolver = holder.scheduler as ScheduleResolver
            val codec = holder.codec as JsonCodec
            val sorted = CollectionUtils.sorted(visible, TaskFilter(key, resolver))
            // A key with no visible tasks gets the shared empty list and no groups.
            val groups: List<OverlapGroup> = if (sorted.isEmpty()) {
                EmptyListHolder.instance
            } else {
                val out = ArrayList<OverlapGroup>()
                var current = ArrayList<Task2>()
                var end: DateTime? = null
                var start: BaseDateTime? = null
                var index = 0
                // Each task is checked only against the open group's start and running end, so the
                // grouping depends on the sorted order.
                for (task in sorted) {
                    val taskStart = (codec.delegate as ScheduleResolver).startOf(task, key)
                    val taskEnd = taskStart.r(task.duration)
                    if (current.isEmpty()) {
                        current.add(task)
                        end = taskEnd
                        start = taskStart
                        continue
                    }
                    if (taskStart.f(end)) {
                        // An overlapping task joins the group unless the group spans at most a minute
                        // and the task starts at the same instant as the group
                        if (Minutes.f(start!!, end!!).d() > 1 || taskStart.c() != start.c()) {
                            current.add(task)
                            if (taskEnd.e(end)) end = taskEnd
                            continue
                        }
                    }
                    // Closing a group records its index and end; the next group starts with this
                    // task alone, so groups are numbered 0, 1, 2 in sweep order.
                    out.add(OverlapGroup(index, key, current, end!!))
                    current = ListFactory.mutableOf(arrayOf(task))
                    index++
                    end = taskEnd
                    start = taskStart
                }
                // Flushes the last open group, which cannot be empty here because sorted is
                // non-empty.
                if (current.isNotEmpty()) {
                    out.add(OverlapGroup(index, key, current, end!!))
                }
                out
            }
            // Tasks are keyed by their equals and hashCode, so two equal tasks in one group also
            // count as a duplicate.
            val byTask = LinkedHashMap<Task2, OverlapGroup>()
            for (group in groups) {
                for (task in group.tasks) {
                    if (!byTask.containsKey(task)) {
                        byTask[task] = group
                    } else {
                        // Returning here discards the results already built for earlier keys.
                        ErrorReporter.fail(Hashing.concat("Error: Task '", task.name, "' found in multiple overlap groups!"))
                        return null
                    }
                }
            }
            val readOnlyGroups = MapUtils.readOnly(byTask)
            val groupResolver = GroupResolver(holder, key, readOnlyGroups, dest, null)
            // GroupResolver receives a read-only view of the task-to-group map and is applied to
            // every sorted task, including tasks outside any group's lookup.
            val resolved = JsonDates.mapConcurrently(sorted, groupResolver)
            result[key] = holder.postProcess(key, resolved)
        }
        return result
    }
}
