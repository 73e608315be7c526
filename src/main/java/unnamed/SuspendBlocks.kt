package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AlarmScheduler's blocks on the IO dispatcher, picked by [kind]. 8: after an alarm is cancelled,
 * its row is deleted from the notifications table.
 */
class SuspendBlocks(
    val scheduler: AlarmScheduler,
    val action: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> (scheduler.roleHolder.delegate as ComposeInputHolder).delete(action)
        }
    }
}
