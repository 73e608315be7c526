package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An invitation's state at the collaboration service, in the order and under the wire names of
 * its CollaborationInvitationStatus.
 */
@Serializable
enum class InvitationStatus {
    @SerialName("pending") PENDING,
    @SerialName("usable") USABLE,
    @SerialName("accepted") ACCEPTED,
    @SerialName("revoked") REVOKED,
    @SerialName("expired") EXPIRED,
    @SerialName("not_found") NOT_FOUND,
}
