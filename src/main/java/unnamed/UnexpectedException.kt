package unnamed

/** A collaboration service response that could not be read. */
class UnexpectedException(message: String, cause: Throwable?) : Exception(message, cause)
