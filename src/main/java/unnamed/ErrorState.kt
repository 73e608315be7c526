package unnamed

/** The paywall's error and dismissal state. */
sealed class ErrorState {

    data object None : ErrorState()

    data class Network(val message: String) : ErrorState()

    /** A purchase that ended with an error, not cancelled by the user: the billing service's message. */
    data class Purchase(val message: String) : ErrorState()

    /** The paywall closes; each instance is a new request to close. */
    class Dismissed : ErrorState()
}
