package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Syncs the overview of shared timelines: the collaboration API, the task store, the settings
 * merger, the session and the subscription (AppModule's binding 17).
 */
public final class OverviewSyncManager {
    public final CollaborationApi api;
    public final TaskStore store;
    public final SettingsMerger merger;
    public final SaveUseCase session;
    public final SubscriptionManager subscription;
    public final CoroutineDispatcher dispatcher;

    public OverviewSyncManager(CollaborationApi api, TaskStore store, SettingsMerger merger, SaveUseCase session, SubscriptionManager subscription, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.store = store;
        this.merger = merger;
        this.session = session;
        this.subscription = subscription;
        this.dispatcher = dispatcher;
    }
}
