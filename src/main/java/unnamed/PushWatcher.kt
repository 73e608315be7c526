package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * The two watchers that PushRegistrationManager.ensureStarted launches, by kind.
 * 0: the push token (registerToken), the signed-in user, whether notifications are allowed and
 * whether sharing updates are wanted, and the attempt counter make the DesiredState that is applied
 * for each change (applyRequest, as ReferenceAdapter hands it on).
 * Any other kind: each new sign-in (tokenRetryFlow) asks refreshToken for the token that an earlier
 * sign-out left unregistered.
 */
class PushWatcher(
    private val manager: PushRegistrationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> combine(
            manager.pushEnabledState,
            manager.tokenFlow,
            manager.tokenState,
            manager.tokenStore,
            manager.attemptCounter,
        ) { token, userId, allowed, wanted, attempt ->
            DesiredState(token, userId as String?, allowed == true && wanted != false, attempt)
        }.collect { PushRegistrationManager.applyRequest(manager, it) }
        else -> manager.tokenRetryFlow.collect { manager.refreshToken() }
    }
}
