package unnamed

/** A created invitation: its id, the code and link to hand to the invitee, and when it expires. */
data class InvitationResult(
    val id: String,
    val code: String,
    val url: String,
    val expiresAt: String?,
)

/** Creating an invitation needs a Structured Pro subscription. */
class StructuredProException(message: String, cause: Throwable?) : Exception(message, cause)
