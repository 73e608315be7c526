package unnamed

/**
 * The shared timeline being viewed: whose it is, the connection's key (sent with the analytics
 * events when known) and how much of it the viewer sees.
 */
data class TimelineSession(
    val personId: String,
    val connectionKey: String?,
    val visibility: TimelineVisibility,
)
