package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What the home-screen widgets show (AppModule.widgetRepository): the inbox widget's tasks and the
 * task widget's tasks of today, read from the task repository.
 */
class WidgetRepository(val repository: TaskSyncRepository, val clock: Clock3) {

    /** The tasks in the inbox, as the inbox screen reads them. */
    fun inboxFlow(): Flow<List<Task>> = repository.observeInboxTasks()

    /** Today's one-time tasks (not in the inbox, deleted or hidden) in the timeline's order. */
    @Suppress("UNCHECKED_CAST")
    fun taskFlow(): Flow<List<Task>> {
        val today = formatDate(clock.now(null))
        return repository.observeTasksWithSubtasks(repository.taskDb.tasksForDays(listOf(today)) as Flow<List<TaskEntry>>)
            .map { tasks -> tasks.sortedWith { a, b -> a.compareTo(b) } }
    }
}
