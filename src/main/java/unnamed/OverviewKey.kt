package unnamed

/** The push token and user that were last registered with the server (RegistrationWorker). */
data class OverviewKey(val token: String, val userId: String)
