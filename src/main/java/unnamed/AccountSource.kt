package unnamed

/**
 * The signed-in account as MainActivity reads it on resume (SyncManager.accountSource): the
 * session's current user, null when no one is signed in.
 */
class AccountSource(private val session: AuthManager) {
    fun current(): ErrorInfo? = session.getSession()?.let { ErrorInfo(it.id) }
}

/** An account as MainActivity reads it: its token is the user id the client context is kept under. */
class ErrorInfo(@JvmField val token: String?)
