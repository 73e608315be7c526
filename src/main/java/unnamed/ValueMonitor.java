package unnamed;

/**
 * A failure of the calendar connection with the backend that GoogleCalendarUtils codes as
 * "server_unavailable" (see toErrorCode).
 */
public final class ValueMonitor extends CalendarError {
    /**
     * Shared instance. Equals treats every instance of this class as equal, so hashCode returns
     * one fixed value.
     */
    public static final ValueMonitor INSTANCE = new ValueMonitor("Google Calendar service is currently unavailable.", null);

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ValueMonitor;
    }

    @Override
    public final int hashCode() {
        return 1069478731;
    }

    @Override
    public final String toString() {
        return "ServerUnavailable";
    }

    public ValueMonitor(String message, Throwable cause) {
        super(message, cause);
    }
}
