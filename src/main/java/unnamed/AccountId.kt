package unnamed

/** The signed-in user that a push token is registered for (RegistrationWorker). */
data class AccountId(val userId: String)
