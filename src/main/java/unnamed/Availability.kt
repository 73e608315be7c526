package unnamed

/**
 * Whether a code is among the available ones (InvitationViewModel.checkAvailability): unknown when
 * the capacity could not be fetched.
 */
enum class Availability {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE,
}
