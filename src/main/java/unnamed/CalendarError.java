package unnamed;

/** A failure of the calendar connection with the backend (GoogleCalendarNotConnectedError). */
public class CalendarError extends Exception {
    public CalendarError(String message, Throwable cause) {
        super(message, cause);
    }
}
