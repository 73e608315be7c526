package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The analytics tracker: events recorded and queued with the clock, sent when connected
 * (AppModule's binding 10).
 */
public final class AnalyticsTracker {
    public final Clock3 clock;
    public final EventRecorder recorder;
    public final EventQueue queue;
    public final NotificationRepository notifications;
    public final ConnectivityHelper connectivity;
    public final CoroutineDispatcher dispatcher;

    public AnalyticsTracker(Clock3 clock, EventRecorder recorder, EventQueue queue, NotificationRepository notifications, ConnectivityHelper connectivity, CoroutineDispatcher dispatcher) {
        this.clock = clock;
        this.recorder = recorder;
        this.queue = queue;
        this.notifications = notifications;
        this.connectivity = connectivity;
        this.dispatcher = dispatcher;
    }
}
