package unnamed;

import android.content.Context;

/**
 * Records analytics events with the time they happened (AnalyticsTracker, binding 10).
 */
public final class EventRecorder {
    public final Context context;
    public final Clock3 clock;
    public final NotificationRepository notifications;
    public final AppLog logger;

    public EventRecorder(Context context, Clock3 clock, NotificationRepository notifications, AppLog logger) {
        this.context = context;
        this.clock = clock;
        this.notifications = notifications;
        this.logger = logger;
    }
}
