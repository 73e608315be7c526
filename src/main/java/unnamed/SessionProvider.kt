package unnamed

/**
 * The signed-in session as the clients of the collaboration service see it: the access token that
 * their requests carry (null when signed out). AuthManager, over the backend's auth client, is it.
 */
interface SessionProvider {
    suspend fun getCurrentAccessTokenOrNull(): String?

    /** The signed-in user, null when signed out, as each session change gives it. */
    fun resolver(): kotlinx.coroutines.flow.Flow<SessionInfo?>
}
