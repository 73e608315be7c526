package unnamed

/**
 * A reset of the sync that is pending, as the sync keeps it until it is sent: the request's id,
 * the session's user key it was made under and the client it was made for. The request carries
 * the session key as its token.
 */
class ResetState(val id: String, val sessionKey: String, val userId: String?) {
    val token: String
        get() = sessionKey
}
