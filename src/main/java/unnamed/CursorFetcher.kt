package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend getter over [owner]; kind 2 (PushRegistrationManager's tokenSource) gives the signed-in
 * session's access token, or null when signed out.
 */
class CursorFetcher(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? = when (kind) {
        else -> (owner as SessionProvider).getCurrentAccessTokenOrNull()
    }
}
