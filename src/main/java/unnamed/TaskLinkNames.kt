package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/*
 * The task model's fields under the names that the task link code (SuggestedTaskResolver,
 * OccurrenceFinder) reads them by.
 */

/** Whether the task stands in the inbox (its isInInbox). */
val Task.inbox: Boolean get() = isInInbox

/** The recurring task as its occurrence on the day: the task placed on that day. */
fun Task.copy(occurrenceDay: String): Task = copy(day = occurrenceDay)

/** Whether the occurrence is deleted (its isSyncDeleted). */
val RecurringOccurrence.deleted: Boolean get() = isSyncDeleted

/** Whether the occurrence is completed (it has a completion time). */
val RecurringOccurrence.completed: Boolean get() = completedAt != null

/**
 * The dispatcher that a repository's work runs on (OccurrenceFinder's recurrence check). Repository
 * holds none of its own; its reads run on the IO dispatcher, as TaskSyncRepository's do.
 */
val Repository.dispatcher: CoroutineContext get() = Dispatchers.IO
