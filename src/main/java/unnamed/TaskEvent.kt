package unnamed

import java.time.Instant

/**
 * One entry of the shared-task activity: what happened, when, who did it, the task or repeating
 * task it concerns, and what opening the entry does.
 */
data class TaskEvent(
    @JvmField val id: String,
    @JvmField val type: TaskEventType,
    @JvmField val timestamp: Instant,
    @JvmField val user: TaskUser?,
    @JvmField val attachment: TaskAttachment?,
    @JvmField val resource: Any?,
)

enum class TaskEventType {
    CONNECTION_PAUSED,
    CONNECTION_REMOVED,
    TASK_COMPLETED,
    TASK_CREATED,
    TASK_UPDATED,
    TASK_SHARED,
    TASK_UNSHARED,
    TASK_DELETED,
    INVITE_ACCEPTED,
    OFFLINE_SHARE_REJECTED,
    UNKNOWN,
}

/** The person who acted: id, display name and avatar colour. */
data class TaskUser(@JvmField val id: String, @JvmField val name: String?, @JvmField val color: String?)

/** The task an entry concerns: its title, symbol and colour, and the day for a repeating one. */
data class TaskAttachment(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val symbol: String?,
    @JvmField val color: String?,
    @JvmField val isRecurring: Boolean,
    @JvmField val occurrenceDay: String?,
)

/** Opening the entry opens this task. */
data class OpenTaskAction(@JvmField val taskId: String)

/** Opening the entry opens this repeating task, at the occurrence of that day when given. */
data class OpenRecurringAction(@JvmField val recurringId: String, @JvmField val occurrenceDay: String?)

/**
 * The activity list's paging state: the entries, the key of the next page, whether the first page
 * is loading or a further page is appending, and the last error of each.
 */
data class TaskUiState(
    @JvmField val entries: List<TaskEvent> = emptyList(),
    @JvmField val nextKey: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val appending: Boolean = false,
    @JvmField val refreshError: Throwable? = null,
    @JvmField val appendError: Throwable? = null,
)
