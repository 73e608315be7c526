/*
 * Two-argument suspend lambda that installs a new EventDragController, built from sixteen captured
 * values, into accountState.state. create copies every captured value into a fresh instance bound
 * to the new continuation, and invoke runs create and then invokeSuspend. invokeSuspend never
 * suspends and always returns Unit, so each call replaces the stored controller with a newly built
 * one.
 */
package unnamed;

public final class SyncStateUpdater extends SuspendLambda implements SuspendFunction2 {
    public final DismissHandler accountState;
    public final ProviderBase backgroundSyncPrefs;
    public final StateSource isConnected;
    public final ActionHandler background;
    public final ItemActions errorState;
    public final ItemActions isSyncing;
    public final ItemActions calendarState;
    public final ItemActions lastSyncAt;
    public final ItemActions syncState;
    public final SuspendPair withTimeout;
    public final Action withTimeoutSyncOptions;
    public final Clock time;
    public final SuspendFunction1 onSyncComplete;
    public final ItemActions onDisconnected;
    public final SuspendQuad onSync;
    public final SuspendFunction1 onError;

    public SyncStateUpdater(DismissHandler accountState, ProviderBase backgroundSyncPrefs, StateSource isConnected,
                            ActionHandler background, ItemActions errorState, ItemActions isSyncing,
                            ItemActions calendarState, ItemActions lastSyncAt, ItemActions syncState,
                            SuspendPair withTimeout, Action withTimeoutSyncOptions, Clock time,
                            SuspendFunction1 onSyncComplete, ItemActions onDisconnected, SuspendQuad onSync,
                            SuspendFunction1 onError, Continuation continuation) {
        // Declares the lambda's arity of two.
        super(2, continuation);
        this.accountState = accountState;
        this.backgroundSyncPrefs = backgroundSyncPrefs;
        this.isConnected = isConnected;
        this.background = background;
        this.errorState = errorState;
        this.isSyncing = isSyncing;
        this.calendarState = calendarState;
        this.lastSyncAt = lastSyncAt;
        this.syncState = syncState;
        this.withTimeout = withTimeout;
        this.withTimeoutSyncOptions = withTimeoutSyncOptions;
        this.time = time;
        this.onSyncComplete = onSyncComplete;
        this.onDisconnected = onDisconnected;
        this.onSync = onSync;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendQuad onSync = this.onSync;
        SuspendFunction1 onError = this.onError;
        SyncStateUpdater updater = new SyncStateUpdater(this.accountState, this.backgroundSyncPrefs, this.isConnected,
                this.background, this.errorState, this.isSyncing, this.calendarState, this.lastSyncAt, this.syncState,
                this.withTimeout, this.withTimeoutSyncOptions, this.time, this.onSyncComplete, this.onDisconnected,
                onSync, onError, continuation);
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.checkResult(obj);
        SuspendQuad onSync = this.onSync;
        SuspendFunction1 onError = this.onError;
        // The controller takes backgroundSyncPrefs, isConnected and background before
        // accountState, unlike this class's constructor, so reordering either list must keep them
        // matched.
        EventDragController controller = new EventDragController(this.backgroundSyncPrefs, this.isConnected,
                this.background, this.accountState, this.errorState, this.isSyncing, this.calendarState,
                this.lastSyncAt, this.syncState, this.withTimeout, this.withTimeoutSyncOptions, this.time,
                this.onSyncComplete, this.onDisconnected, onSync, onError);
        // Overwrites any previously stored controller; earlier instances are not reused.
        this.accountState.state.setValue(controller);
        return Unit.INSTANCE;
    }
}
