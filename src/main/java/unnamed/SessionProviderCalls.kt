package unnamed

import kotlinx.coroutines.flow.Flow

/** The signed-in user as the invitation screen follows it: SessionProvider.resolver. */
val SessionProvider.currentUser: Flow<SessionInfo?>
    get() = resolver()
