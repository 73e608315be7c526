package unnamed

/**
 * A task deep link as TaskLinkResolver reads it: the link's type (e.g. "shared_task_updated"), its
 * action ("open_task" or "open_recurring") with the task or recurring task it names, the timeline
 * day it points at, and the key that lookup types carry.
 */
class LinkTarget(
    val type: String,
    val action: String?,
    val taskId: String?,
    val recurringTaskId: String?,
    val day: String?,
    val key: String?,
) {
    companion object {
        /** The link types whose key is looked up (SuggestedTaskResolver.lookupCached); no file names one yet. */
        val LOOKUP_TYPES: Set<String> = emptySet()
    }
}
