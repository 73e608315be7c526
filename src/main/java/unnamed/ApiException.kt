package unnamed

/**
 * A non-success answer of the collaboration service: its status code, and the title and message
 * of its error body (null when the body did not say). A CollaborationException, so the collaboration
 * request job passes it to the caller as it is.
 */
class ApiException(val statusCode: Int, val title: String?, message: String?) :
    CollaborationException(message ?: title ?: "The collaboration service answered $statusCode.", null)
