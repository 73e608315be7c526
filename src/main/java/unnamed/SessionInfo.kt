package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the auth server and the sync read it: its id and e-mail addresses, read
 * and written as com.obvanex.core.sync.auth.SyncUser by SyncUserSerializer.
 */
@Serializable(with = SessionInfoSerializer::class)
data class SessionInfo(@JvmField val email: String?, @JvmField val newEmail: String?, @JvmField val id: String) {
    // SyncUserSerializer's constructor; seen0 flags which elements were read (bits 0 to 2), all
    // three required.
    constructor(seen0: Int, email: String?, newEmail: String?, id: String?) : this(email, newEmail, checkSeen(seen0, id))
}

private fun checkSeen(seen0: Int, id: String?): String {
    if (seen0 and 7 != 7) AppUtils.throwBitDiff(seen0, 7, SyncUserSerializer.INSTANCE.descriptor)
    return id!!
}

/** SessionInfo's serializer: SyncUserSerializer, typed for the serialization plugin. */
@Suppress("UNCHECKED_CAST")
object SessionInfoSerializer : KSerializer<SessionInfo> by (SyncUserSerializer.INSTANCE as KSerializer<SessionInfo>)
