package unnamed

/** The push token registration did not finish in time (RegistrationWorker). */
class RegistrationTimeoutException(message: String) : Exception(message)
