package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A task run on the given dispatcher (AppModule.dispatchedStore).
 */
public final class DispatchedTask {
    public final CoroutineDispatcher dispatcher;

    public DispatchedTask(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
