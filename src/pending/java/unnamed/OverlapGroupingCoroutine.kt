/*
 * For each key, keeps only timed tasks, sorts them with TaskTimeOrder and sweeps them into
 * numbered OverlapGroups. A task joins the open group when its start falls strictly before the
 * group's boundary, the latest q value among its members. The groups are flattened into a
 * task-to-group map, which TaskGroupMapper and TextFieldComposable.processAll turn into results
 * that TaskContext.collectResults stores under the key. Keys keep the input map's order. A task
 * found in two groups makes the whole call return null.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.base.BaseDateTime

suspend fun OverlapGroupingCoroutine(
    map: Map<String, List<Task>>,
    context: TaskContext
): Map<String, List<Any>>? {
    val converter = context.timeConverter as DateTimeConverter
    val timeSource = context.sourceHolder as TaskTimeSource
    val linkedHashMap = LinkedHashMap<String, List<Any>>(MapCapacity.forSize(map.size))

    for ((key, value) in map) {
        val arrayList = ArrayList<Task>()

        for (obj in value) {
            // Untimed tasks are dropped here and take no part in grouping or in processAll.
            if (obj.isTimed()) {
                arrayList.add(obj)
            }
        }

        val list3 = ListUtils.sortedWith(arrayList, TaskTimeOrder(key, converter))

        // An empty timed list yields no groups, but processAll and collectResults still run for
        // the key.
        val overlapGroups = if (list3.isEmpty()) {
            emptyList<OverlapGroup>()
        } else {
            val arrayList2 = ArrayList<OverlapGroup>()
            var arrayList3 = ArrayList<Task>()
            var dateTime: DateTime? = null
            var dateTime2: BaseDateTime? = null
            var groupIndex = 0

            for (overlapTask in list3) {
                val dateTime3 = (timeSource.converter as DateTimeConverter).toDateTime(overlapTask, key)
                // A group's boundary only ever moves to the largest of these values (see the
                // isAfter check below).
                val value = dateTime3.q(overlapTask.duration)

                if (arrayList3.isEmpty()) {
                    arrayList3.add(overlapTask)
                    dateTime2 = dateTime3
                    dateTime = value
                } else {
                    var overlap = false
                    // isBefore is strict, so a task starting exactly at the boundary opens a new
                    // group.
                    if (dateTime3.isBefore(dateTime)) {
                        overlap = true
                        // A task starting exactly at the start of a group of at most one minute opens a new group
                        val minutesDiff = Minutes.minutesBetween(dateTime2, dateTime).minutes
                        // minutesBetween counts whole minutes, so a span up to 1m59s still counts.
                        // Example: a group starting at 10:00 with boundary 10:01:30; a task at
                        // 10:00 opens a new group, one at 10:00:30 joins.
                        if (minutesDiff <= 1 && dateTime2!!.millis == dateTime3.millis) {
                            overlap = false
                        }
                    }

                    if (overlap) {
                        arrayList3.add(overlapTask)
                        if (value.isAfter(dateTime)) {
                            dateTime = value
                        }
                    } else {
                        // Closing a group stamps it with its index and boundary; the new group
                        // holds only this task.
                        arrayList2.add(
                            OverlapGroup(
                                groupIndex,
                                key,
                                arrayList3,
                                dateTime!!
                            )
                        )
                        arrayList3 = CollectionUtils.arrayListOf(listOf(overlapTask).toTypedArray())
                        groupIndex++
                        dateTime2 = dateTime3
                        dateTime = value
                    }
                }
            }

            // The last open group is never closed inside the loop, so it is added here.
            if (arrayList3.isNotEmpty()) {
                arrayList2.add(
                    OverlapGroup(
                        groupIndex,
                        key,
                        arrayList3,
                        dateTime!!
                    )
                )
            }

            arrayList2
        }

        // Duplicates are found by Task's equals and hashCode, so two equal tasks count as the same
        // task.
        val flattened = LinkedHashMap<Task, Any>()

        for (d in overlapGroups) {
            for (task in d.tasks) {
                if (!flattened.containsKey(task)) {
                    flattened[task] = d
                } else {
                    AppLog.error(MessageFormatter.concat("Error: Task '", task.title, "' found in multiple overlap groups!"))
                    // Results already built for earlier keys are dropped with this return.
                    return null
                }
            }
        }

        val flattenedMap = MapUtil.toReadOnly(flattened)
        val collisionMap = TaskGroupMapper(context, key, flattenedMap, null)

        val allCollisions = TextFieldComposable.processAll(list3, collisionMap)

        linkedHashMap[key] = TaskContext.collectResults(context, key, allCollisions as List<Any>) as List<Any>
    }

    return linkedHashMap
}
