package unnamed

/**
 * The signed-in session as the clients of the collaboration service see it: the access token that
 * their requests carry (null when signed out). AuthManager, over the backend's auth client, is it.
 */
interface SessionProvider {
    suspend fun getCurrentAccessTokenOrNull(): String?
}
