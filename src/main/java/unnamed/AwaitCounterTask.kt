package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A suspend block of PushRegistrationManager; mode picks the job.
 * 3: waits until the success counter has reached the attempt, that is until a registration state
 * at least as new as the attempt has been applied.
 */
class AwaitCounterTask(
    val manager: PushRegistrationManager,
    val attempt: Int,
    completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        else -> manager.successCounter.first { it >= attempt }
    }
}
