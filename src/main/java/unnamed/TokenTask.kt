package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * A suspend block of PushRegistrationManager; kind 5 removes the server's registration of [token]
 * (push messages turned off, or the device's token released at sign-out).
 */
class TokenTask(
    private val token: String,
    private val manager: PushRegistrationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            else -> {
                val client = manager.client
                val request = RegisterTokenCall(client, token, null, null, 27)
                withContext(client.dispatcher, ContextBlock(ClientRequestBlock(client, request, null, 4), null, 3))
            }
        }
    }
}
