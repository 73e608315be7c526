package unnamed

/* The failures of connecting a calendar (GoogleCalendarAuth). */

/** The OAuth client id is not configured. */
object OAuthNotConfiguredException : Exception("Google Calendar is not configured.")

/** The user cancelled the account picker or the consent. */
object AuthCancelledException : Exception("Google Calendar authorization was cancelled.")

/** The grant lacks the calendar read-only scope. */
object MissingScopeException : Exception("Google Calendar access was not granted.")

/** The grant carries no server auth code. */
object MissingAuthCodeException : Exception("Google Calendar authorization returned no code.")

/** The backend rejected the auth code, with its message. */
class ApiErrorException(val reason: String) : Exception(reason)

/** Any other failure of the connection, with a message for the user. */
class CalendarAuthException(val reason: String) : Exception(reason)
