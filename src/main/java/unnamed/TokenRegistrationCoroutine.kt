package unnamed

import com.obvanex.core.connections.push.StructuredMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block that hands a token on; mode picks the owner's type.
 * 3: a new push token that StructuredMessagingService received is registered through its
 * PushRegistrationManager.
 */
class TokenRegistrationCoroutine(
    val owner: Any?,
    val token: String,
    completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        else -> (owner as StructuredMessagingService).pushDeviceRegistration.registerToken(token)
    }
}
