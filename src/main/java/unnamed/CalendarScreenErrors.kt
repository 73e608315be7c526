package unnamed

/*
 * The calendar failures as the calendar screen (GoogleCalendarViewModel) names them: each of the
 * four that carries a message for the user is one that GoogleCalendarAuth or
 * GoogleCalendarRequestJob throws (GoogleCalendarUtils codes the same four).
 */

/** The backend's failed status (ServerErrorException). */
typealias CalendarApiException = ServerErrorException

/** The backend rejected the request (BadRequestException, 400). */
typealias CalendarRequestException = BadRequestException

/** The connection failed otherwise (CalendarAuthException). */
typealias AuthorizationException = CalendarAuthException

/** The backend rejected the authorization code (ApiErrorException). */
typealias AuthorizationRequestException = ApiErrorException

val ServerErrorException.userMessage: String get() = reason
val BadRequestException.userMessage: String get() = reason
val CalendarAuthException.userMessage: String get() = reason
val ApiErrorException.userMessage: String get() = reason

/** The account's owner refused the calendar access. */
object AuthorizationDeniedException : Exception("Google Calendar access was denied.")
