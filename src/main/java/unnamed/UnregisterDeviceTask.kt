package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * PushRegistrationManager.unregisterToken's block: removes the server's registration of the
 * device's push token with the session's access token [token], taken while the session still
 * holds; the caller gives it 5 s. Without a push token there is nothing to remove.
 */
class UnregisterDeviceTask(
    private val manager: PushRegistrationManager,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pushToken = manager.pushEnabledState.value ?: return
        val client = manager.client
        withContext(client.dispatcher) {
            client.readResponseOrThrow(RegisterTokenCall(client, pushToken, null, null, 27).invoke(token))
        }
    }
}
