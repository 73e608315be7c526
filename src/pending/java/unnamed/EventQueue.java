package unnamed;

/**
 * The queue of analytics events waiting to be sent (AnalyticsTracker, binding 10).
 */
public final class EventQueue {
    public final TaskSyncRepository repository;
    public final DispatcherScope scope;
    public final Clock3 clock;
    public final PageRepository settings;
    public final IdGenerator ids;
    public final EventSink sink;

    public EventQueue(TaskSyncRepository repository, DispatcherScope scope, Clock3 clock, PageRepository settings, IdGenerator ids, EventSink sink) {
        this.repository = repository;
        this.scope = scope;
        this.clock = clock;
        this.settings = settings;
        this.ids = ids;
        this.sink = sink;
    }
}
