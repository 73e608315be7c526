/*
 * Error reporting that Google Calendar is not connected for this user, normally used through the
 * shared INSTANCE. Any two instances compare equal and share one fixed hash code. toString gives
 * the short tag "NotConnected" rather than the message.
 */
package unnamed;

public final class GoogleCalendarNotConnectedError extends CalendarError {
    public static final GoogleCalendarNotConnectedError INSTANCE =
            new GoogleCalendarNotConnectedError("Google Calendar is not connected for this user.", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, since this class declares no instance fields of its own.
        if (!(obj instanceof GoogleCalendarNotConnectedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -416172551;
    }

    @Override
    public final String toString() {
        return "NotConnected";
    }

    public GoogleCalendarNotConnectedError(String message, Throwable cause) {
        super(message, cause);
    }
}
