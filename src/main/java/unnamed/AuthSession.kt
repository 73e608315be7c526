package unnamed

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's cloud sign-in as the screens follow it: not known yet while the auth client loads its
 * session, signed out, or signed in as a user. The calendar screen names the same states
 * SubscriptionInfo (LoadingSubscription, SignedOutSubscription, SignedInSubscription).
 */
sealed interface AuthSession {
    object Unknown : AuthSession
    object SignedOut : AuthSession
    data class SignedIn(val user: SessionInfo) : AuthSession
}

typealias SubscriptionInfo = AuthSession
typealias LoadingSubscription = AuthSession.Unknown
typealias SignedOutSubscription = AuthSession.SignedOut
typealias SignedInSubscription = AuthSession.SignedIn

/** Each change of the auth client's session status, as the signed-in user it leaves (getSession). */
val AuthManager.subscriptionState: Flow<AuthSession>
    get() = authClient.auth.sessionStatus.map { status ->
        if (status is SessionStatus.Initializing) AuthSession.Unknown
        else getSession()?.let { AuthSession.SignedIn(it) } ?: AuthSession.SignedOut
    }
