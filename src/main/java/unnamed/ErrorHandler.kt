package unnamed

/**
 * A dependency that the calendar screen (GoogleCalendarViewModel's errorMapper) takes and calls
 * nothing on. The premium packages screen reads more of it (its settings, account store and
 * state), still to be written from that screen's calls.
 */
class ErrorHandler
