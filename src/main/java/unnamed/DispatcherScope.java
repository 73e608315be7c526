package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope on the given dispatcher (EventQueue, binding 10); one failing job does not
 * cancel the others.
 */
public final class DispatcherScope implements CoroutineScope {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineContext context;

    public DispatcherScope(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.context = SupervisorKt.SupervisorJob(null).plus(dispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
