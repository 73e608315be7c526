package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A suspend block of RegistrationWorker; kind 2 waits until a user is signed in (the manager's user
 * id flow gives a non-null id) and returns that id.
 */
class RegistrationAwaiter(
    private val manager: PushRegistrationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> manager.tokenFlow.first { it != null }
    }
}
