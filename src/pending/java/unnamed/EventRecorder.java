package unnamed;

/**
 * Records analytics events with the time they happened (AnalyticsTracker, binding 10).
 */
public final class EventRecorder {
    public final android.content.Context context;
    public final Clock3 clock;
    public final NotificationRepository notifications;
    public final AppLog logger;

    public EventRecorder(android.content.Context context, Clock3 clock, NotificationRepository notifications, AppLog logger) {
        this.context = context;
        this.clock = clock;
        this.notifications = notifications;
        this.logger = logger;
    }
}
