package unnamed

import kotlinx.coroutines.flow.Flow

/** The sign-in service as the invitation screen takes it: AuthManager. */
typealias AuthService = AuthManager

/** The session as the invitation screen follows it: subscriptionState. */
fun AuthManager.sessionFlow(): Flow<AuthSession> = subscriptionState
