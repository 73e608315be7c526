/*
 * Routes one pending calendar request to the matching TaskTimelineViewModel operation. kind picks
 * both the branch and the cast applied to request, so a kind that disagrees with the request's
 * actual type fails with ClassCastException. For recurring tasks the scope enum's ordinal picks
 * the operation, and ordinal 3 means do nothing for deletes and cancel the edit for updates.
 */
package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Runs one calendar request against [repository]; [kind] tells which request type [request] holds.
 */
class CalendarRequestContinuation(
    private val repository: TaskTimelineViewModel,
    private val request: CalendarRequestState,
    private val kind: Int,
) {
    /**
     * kind 0 deletes, 1 duplicates, 2 sets completion, 3 toggles a subtask, 4 updates, 5 creates,
     * and any other value is handled as a recurring update.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val delete = request as DeleteTaskRequest
                val task = delete.task
                val scope = delete.scope
                // Non-recurring tasks ignore the scope and are always deleted outright.
                if (task.isRecurring) {
                    when (scope.ordinal) {
                        0 -> repository.deleteOccurrence(task)
                        1 -> repository.deleteFollowingOccurrences(task)
                        2 -> repository.deleteAllOccurrences(task)
                        3 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    repository.deleteTask(task)
                }
            }
            1 -> {
                val task = (request as DuplicateTaskRequest).task
                repository.duplicateTask(task)
            }
            2 -> {
                val completion = request as SetTaskCompletedRequest
                val task = completion.task
                val completed = completion.completed
                // completedAt stays null when un-completing. When completing, it is the current
                // UTC time from the repository clock.
                var completedAt: DateTime? = null
                if (completed) {
                    completedAt = repository.clock.now(DateTimeZone.UTC)
                }
                // A recurring task's completion applies to the occurrence for today's date from
                // dateProvider.
                if (task.isRecurring) {
                    repository.completeOccurrence(
                        task,
                        occurrenceDate(repository.dateProvider.today()),
                        completedAt
                    )
                } else {
                    repository.completeTask(task, completedAt)
                }
            }
            3 -> {
                val toggle = request as SetSubtaskCompletedRequest
                repository.setSubtaskCompleted(toggle.subtask, toggle.completed)
            }
            4 -> {
                val update = request as UpdateTaskRequest
                repository.updateTask(
                    update.calendar,
                    update.task,
                    update.title,
                    update.notes,
                    update.priority,
                    update.estimate,
                    update.notify
                )
            }
            5 -> {
                val create = request as CreateTaskRequest
                repository.createTask(
                    create.calendar,
                    create.schedule,
                    create.title,
                    create.start,
                    create.priority
                )
            }
            else -> {
                val update = request as UpdateRecurringTaskRequest
                val calendar = update.calendar
                val task = update.task
                val title = update.title
                val estimate = update.estimate
                val priority = update.priority
                val scope = update.scope
                // The scope dialog is dismissed before the scope is examined, so it also closes in
                // the cancel branch.
                repository.dismissScopeDialog()
                when (scope.ordinal) {
                    0 -> repository.updateOccurrence(calendar, task, title, title, priority, estimate)
                    1 -> repository.updateFollowingOccurrences(calendar, task, title, priority, estimate)
                    2 -> repository.updateAllOccurrences(calendar, task, title, estimate)
                    3 -> repository.cancelRecurringEdit()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
