package unnamed;

/**
 * A task run on the given dispatcher (AppModule.dispatchedStore).
 */
public final class DispatchedTask {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatchedTask(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
