package unnamed

/** The backend answered with an error: its HTTP status and message. */
class AuthFailure(val statusCode: Int, message: String?) : CoroutineException(message)
