package unnamed;

/**
 * A failure of the calendar connection with the backend that GoogleCalendarUtils codes as
 * "manual_sync_unavailable" (see toErrorCode).
 */
public final class TaskItemValue extends CalendarError {
    /**
     * Shared instance. Equals treats every instance of this class as equal, so hashCode returns
     * one fixed value.
     */
    public static final TaskItemValue INSTANCE = new TaskItemValue("Manual sync is not available for this calendar.", null);

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof TaskItemValue;
    }

    @Override
    public final int hashCode() {
        return -1532812371;
    }

    @Override
    public final String toString() {
        return "ManualSyncUnavailable";
    }

    public TaskItemValue(String message, Throwable cause) {
        super(message, cause);
    }
}
