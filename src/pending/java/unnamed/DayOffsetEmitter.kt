/*
 * Transforms values emitted upstream and forwards the result to the downstream collector, with the
 * kind chosen at construction selecting one of three paths. Kind 0 turns a task list into pending
 * inbox entities. Kind 1 resolves a map in the parent context. Any other kind labels dated entries
 * with a superscript day offset from today.
 */
package unnamed

class DayOffsetEmitter(
    private val downstream: FlowCollector2<Any?>,
    private val config: TaskContext,
    private val kind: Int
) : FlowCollector2<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as List<Task>
                // The tasks are sorted before mapping, so the pending list keeps the comparator's
                // order.
                val tmp = ListUtils.sortedWith(
                    value,
                    Comparator2(
                        WrappingProgressLayout(28),
                        WrappingProgressLayout(29),
                    )
                )
                val mapped = ArrayList<InboxTaskViewEntity>(CollectionUtils.collectionSizeOrDefault(tmp, 10))
                for (task in tmp) {
                    mapped.add((config.mapper as SettingsMapper).map(task))
                }
                val pending = ArrayList<InboxTaskViewEntity>()
                for (entity in mapped) {
                    // Only entities whose completedAt is null are kept, so completed tasks never
                    // reach downstream.
                    if (entity.completedAt == null) pending.add(entity)
                }
                downstream.emit(pending)
            }
            1 -> {
                value as Map<*, *>
                val inner = config.parent as TaskContext
                downstream.emit(
                    CoroutineUtils.withContext(
                        inner.context,
                        LoadSuspend(value, inner, null)
                    )
                )
            }
            else -> {
                value as List<DateEntry>
                val labels = ArrayList<DayLabel>(
                    CollectionUtils.collectionSizeOrDefault(
                        value, 10
                    )
                )
                for (entry in value) {
                    val formatter = config.clock as TimeFormatter
                    // An entry that is neither NoDateEntry nor TimedTask calls noWhenBranchMatched
                    // and returns, so nothing is emitted for the whole list.
                    val suffix: String = if (entry is NoDateEntry) "" else {
                        val date =
                            if (entry is TimedTask) formatter.parseDate(entry.viewEntity.date) else {
                                AppLog.noWhenBranchMatched(); return
                            }
                        val days =
                            org.joda.time.Days.daysBetween((config.clock as TimeFormatter).now(null).toLocalDate(), date).days
                        // A date two days ahead yields "⁺²". Today yields no suffix. Anything past
                        // ten days, or any past date such as yesterday (-1), falls to "⁺⁺".
                        when (days) {
                            0 -> ""
                            1 -> "⁺¹"
                            2 -> "⁺²"
                            3 -> "⁺³"
                            4 -> "⁺⁴"
                            5 -> "⁺⁵"
                            6 -> "⁺⁶"
                            7 -> "⁺⁷"
                            8 -> "⁺⁸"
                            9 -> "⁺⁹"
                            10 -> "⁺¹⁰"
                            else -> "⁺⁺"
                        }
                    }
                    labels.add(DayLabel(entry, suffix))
                }
                downstream.emit(labels)
            }
        }
    }
}
