package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user as the auth server and the sync read it: its id and e-mail addresses. */
@Serializable
@SerialName("com.obvanex.core.sync.auth.SyncUser")
data class SessionInfo(val email: String?, val newEmail: String?, val id: String)
