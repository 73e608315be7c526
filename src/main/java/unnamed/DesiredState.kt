package unnamed

/**
 * The push registration that PushRegistrationManager's watchers ask for: the push token (null drops
 * the registration), the signed-in user, whether push messages are wanted, and the attempt it
 * answers (sequence, compared with the attempt counter).
 */
data class DesiredState(val token: String?, val userId: String?, val enabled: Boolean, val sequence: Int)
