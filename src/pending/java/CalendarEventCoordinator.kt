/*
 * Reorders one task into a day's list and saves the new position of each task on that day.
 * processGroup loads the day's entries from ruleCache state and resolves them through settings. It
 * then takes the moved task out and puts it back at the clamped drop index. Each listed task is
 * written either through cacheHolder.applyChange, as a per-day instance for recurring tasks, or
 * through saveEvent. After that it flushes cacheSync for the moved id, optionally posts a drop
 * notification, and calls notifyChanged.
 */
package unnamed

import kotlinx.coroutines.flow.first
import org.joda.time.DateTimeZone

class CalendarEventCoordinator(
    val settings: PageRepository,
    val api: TaskSyncRepository,
    val calendarRepository: FetchRequest3,
    val eventBus: AppEventBus,
    val timeProvider: TimeProvider,
    val cacheSync: EditSyncer,
    val featureFlags: FeatureFlags,
    val prefs: Store,
    val logger: AppLog,
    val cacheHolder: CacheRepository,
    val calendarProvider: CalendarSource,
    val contextProvider: ContextProvider,
    val eventLog: EventLog,
    val syncScheduler: SyncScheduler,
    val remoteFlags: FeatureFlags,
    val usageTracker: UsageTracker,
    val scope: StateHolder,
    val ioScope: StateHolder,
    val ruleCache: StateHolder
) : BaseViewModel() {

    suspend fun processGroup(
        scheduleId: String,
        startThreshold: Int?,
        startIndex: String,
        rebalance: Boolean,
        toast: Boolean
    ) {
        val entries = ruleCache.state.value.entriesByDay()[startIndex] ?: emptyList()
        val tasksInPeriod = entries.mapNotNull { entry -> settings.fetchTask(entry.taskId) }.toMutableList()
        // Entries matching scheduleId are removed, so the moved task is added once below. The
        // other tasks keep their order.
        tasksInPeriod.removeAll { it.id == scheduleId }
        // The index is clamped so that the add call below can't throw: null gives 0, and 7 with
        // three remaining tasks gives 3, which appends at the end.
        val index = if (startThreshold != null) startThreshold.coerceIn(0, tasksInPeriod.size) else 0

        val task = settings.fetchTask(scheduleId)
        // An unknown id writes nothing, but listeners are still notified.
        if (task == null) {
            notifyChanged()
            return
        }

        // This copy is used only by the drop notification below.
        val instance = task.copy(
            updatedAt = timeProvider.now(DateTimeZone.UTC),
            dragOffset = 0f,
            position = index,
            dayKey = startIndex,
            isHidden = false,
            isReordered = true
        )

        // The moved task is placed at its drop position within the target day
        val alarm = task.copy(dayKey = startIndex, isHidden = false, isReordered = true)
        tasksInPeriod.add(index, alarm)

        // The positions are the final indices after insertion. When toast is false, the moved task
        // itself is skipped, but its neighbours are still renumbered.
        tasksInPeriod.forEachIndexed { position, entry ->
            if (!toast && entry.id == scheduleId) return@forEachIndexed

            if (cacheHolder.isShared(entry)) {
                // For the moved task the unmodified task is used, so previousDay is the day it was
                // dragged from.
                val source = if (entry.id == scheduleId) task else entry
                val alarmTask = if (source.isRecurring()) {
                    detachOccurrence(source, startIndex).copy(dayKey = startIndex)
                } else {
                    source
                }
                val updated = alarmTask.copy(
                    dragOffset = 0f,
                    position = position,
                    dayKey = startIndex,
                    isHidden = false,
                    isReordered = true
                )
                // Tasks without a day fall back to the target day
                val previousDay = source.dayKey.ifBlank { startIndex }
                val result = cacheHolder.applyChange(source, previousDay, updated, EditScope.All)
                // Any result other than Ordinary ends the handling of this entry. Ordinary falls
                // through to the normal save below.
                if (result != EditResult.Ordinary) return@forEachIndexed
            }

            if (entry.isRecurring()) {
                // first() takes only the current instance list, not later updates.
                val occurrences = settings.observeInstances(entry.id).first()
                    .filter { it.dayKey == startIndex }
                if (occurrences.isNotEmpty()) {
                    val alarmSpec = occurrences.first().copy(
                        updatedAt = timeProvider.now(DateTimeZone.UTC),
                        position = position
                    )
                    scheduleReminder(alarmSpec)
                } else {
                    // Creates the day's occurrence when none exists yet.
                    val created = calendarRepository.createInstance(entry, startIndex)
                    val alarmSpec = created.copy(
                        createdAt = timeProvider.now(DateTimeZone.UTC),
                        position = position
                    )
                    scheduleReminder(alarmSpec)
                }
            } else {
                saveEvent(
                    entry.copy(
                        updatedAt = timeProvider.now(DateTimeZone.UTC),
                        dragOffset = 0f,
                        position = position
                    )
                )
            }
        }
        // This runs once, after every position has been written.
        cacheSync.flush(scheduleId)

        if (rebalance) {
            postEventNotification(task, instance, DropType.DROP_DAY, startIndex)
        }

        notifyChanged()
    }
}
