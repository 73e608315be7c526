package unnamed;

/**
 * A coroutine scope on the given dispatcher (EventQueue, binding 10).
 */
public final class DispatcherScope implements kotlinx.coroutines.CoroutineScope {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherScope(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(dispatcher);
    }
}
