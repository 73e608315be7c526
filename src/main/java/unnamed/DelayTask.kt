package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * A suspend block of PushRegistrationManager; mode picks the job.
 * 3: the retry after a failed registration: after the back-off delay the attempt counter goes up,
 * which asks the watchers for the registration again (as MainActivity does on resume).
 */
class DelayTask(
    val delay: Duration,
    val manager: PushRegistrationManager,
    completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        else -> {
            delay(delay)
            manager.attemptCounter.update { it + 1 }
        }
    }
}
