package unnamed

/** Where a task link leads (TaskLinkResolver.resolveLink, SuggestedTaskResolver.resolveTask). */
sealed interface LinkResult

/** The task on its timeline day; occurrenceDay is the recurring task's occurrence, null for a one-off task. */
data class ResolvedTask(val taskId: String, val timelineDay: String, val occurrenceDay: String?) : LinkResult

/** A task that stands in the inbox, with no day. */
data class TaskInInbox(val taskId: String) : LinkResult

/** The timeline day a shared link falls back to when its task isn't found. */
data class DateLink(val day: String) : LinkResult

/** What a lookup link's key resolved to (null when the key is still unknown). */
data class SharedTaskLink(val value: String?) : LinkResult

/** A link that leads nowhere. */
data object NoLink : LinkResult
