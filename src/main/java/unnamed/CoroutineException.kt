package unnamed

/** A failure of a call to the backend, as the account and sync jobs report it. */
abstract class CoroutineException(message: String?) : Exception(message)
