/*
 * Maps a `LinkTarget` to a result by its type. Shared-task types first try `openTarget`. If that
 * fails and the action carries the id it needs, they retry once after `isDueOn` returns true.
 * Otherwise they fall back to a `DateLink`. Types in `LOOKUP_TYPES` go through `lookupCached` with
 * waiting, and every other type gives `NoLink`.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime

class TaskLinkResolver(taskResolver: SuggestedTaskResolver, syncManager: SyncManager, clock: Clock3) {
    private val taskRepo: SuggestedTaskResolver = taskResolver
    private val prefs = syncManager.combinedFlow
    private val nowProvider: SwitchedInvoker = SwitchedInvoker(clock, 19)
    private val timeout: Duration = TIMEOUT

    suspend fun resolveLink(link: LinkTarget): Any {
        val linkType = link.type

        // Every link of these types ends in some result and never in `NoLink`.
        if (linkType.startsWith("shared_task_") || linkType.startsWith("shared_recurring_") || linkType == "offline_shared_task_rejected") {
            // `now` is read once, so the due check and the fallback date share the same instant.
            val now = this.nowProvider.invoke() as DateTime
            val target = openTarget(link)
            if (target != null) {
                return target
            }

            val action = link.action
            // The retry reuses the same link, and it happens only when the action has its matching
            // id.
            if ((action == "open_task" && link.taskId != null) || (action == "open_recurring" && link.recurringTaskId != null)) {
                if (isDueOn(now)) {
                    val retried = openTarget(link)
                    if (retried != null) {
                        return retried
                    }
                }
            }

            val fallbackTimelineDay = link.day
            // The link's own day is preferred. Otherwise the day string of `now` is used.
            val fallbackDate = fallbackTimelineDay ?: LocalDates.toDayString(now)
            return DateLink(fallbackDate)
        }

        if (!LinkTarget.LOOKUP_TYPES.contains(link.type)) {
            return NoLink
        }

        val canonicalKey = link.key
        // This may wait up to the resolver's timeout. A null result is still wrapped in
        // `SharedTaskLink`.
        val now = this.taskRepo.lookupCached(canonicalKey, true)
        return SharedTaskLink(now)
    }

    suspend fun openTarget(link: LinkTarget): LinkResult? {
        val type = link.action
        return when {
            // `open_task` passes `taskId` even when it is null, in which case `resolveTask`
            // returns null.
            type == "open_task" -> taskRepo.resolveTask(link.taskId, null, null)

            // `open_recurring` without a recurring id falls to the `else` branch and yields null.
            type == "open_recurring" && link.recurringTaskId != null -> {
                taskRepo.resolveTask(null, link.recurringTaskId, link.day)
            }

            else -> null
        }
    }

    suspend fun isDueOn(time: DateTime): Boolean {
        val bigTimelineDay = withTimeoutOrNull(timeout, PaywallActionCoroutine(this, time, null, 23))
        // A timeout or a null result counts as false.
        return (bigTimelineDay as Boolean?) ?: false
    }

    companion object {
        private val TIMEOUT: Duration = 5.seconds
    }
}
