package unnamed

// What SyncManager asks its session (AuthManager, which the component hands it as SaveUseCase) and
// its sync server (SupabaseSyncServer) for, by the names it calls: the signed-in user.

/** The signed-in user's id, null when no one is signed in (AuthManager.fetchUser). */
suspend fun AuthManager.currentUserId(): Result<String?> = fetchUser()

/** The current session's user, null when signed out. */
fun AuthManager.currentSession(): SessionInfo? = getSession()

/** The signed-in account, null when signed out. */
fun AuthManager.activeAccount(): SessionInfo? = getSession()

/**
 * The id that the synced rows are kept under: the signed-in user's id; a failure when no one is
 * signed in.
 */
suspend fun AuthManager.fetchSyncIdentifier(): Result<String> =
    fetchUser().mapCatching { it ?: throw SyncNotAuthenticated() }

val SessionInfo.userId: String
    get() = id

val SessionInfo.accountId: String
    get() = id
