package unnamed

/*
 * The calendar backend's failures as GoogleCalendarRequestJob throws them and GoogleCalendarAuth
 * reads them, and the connection state that ConnectionRepository keeps.
 */

/** 400: the backend rejected the request; [reason] is its message. */
class BadRequestException(val reason: String) : Exception(reason)

/** 401: the session or the calendar authorization is no longer accepted. */
object UnauthorizedException : Exception("Google Calendar authorization is no longer valid.")

/** 404: the calendar is not known to the backend. */
object NotFoundException : Exception("Google Calendar was not found.")

/** Any other failed status, with the backend's message. */
class ServerErrorException(val code: Int, val reason: String) : Exception(reason)

/** No signed-in session to make the call with. */
class NotSignedInException : Exception("Not signed in.")

/** The body of a connect request. */
@kotlinx.serialization.Serializable
data class JsonRequestBody(
    val provider: String = "google",
    val grantType: String = "authorization_code",
    val redirectUri: String = "",
    val authorizationCode: String,
)

/** The backend's message or error in a response body. */
@kotlinx.serialization.Serializable
data class CalendarResponse(val message: String? = null, val error: String? = null)

/** The calendar connection of the signed-in account. */
enum class ConnectionState { Connected, Invalid, NotConnected }
