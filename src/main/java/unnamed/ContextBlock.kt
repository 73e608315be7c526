package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block that withContext runs; kind 3 runs the suspend block it was given (RegistrationWorker's
 * registration request) and returns its result.
 */
class ContextBlock(
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> (block as suspend () -> Any?).invoke()
    }
}
