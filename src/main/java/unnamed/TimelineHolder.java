package unnamed;

/**
 * Holds the timeline's events and notification state (AppModule's binding 31).
 */
public final class TimelineHolder {
    public final EventChannel2 events;
    public final NotificationState notificationState;

    public TimelineHolder(EventChannel2 events, NotificationState notificationState) {
        this.events = events;
        this.notificationState = notificationState;
    }
}
