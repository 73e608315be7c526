package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The shared tasks kept from the server's cache, read on the IO dispatcher (AppModule's binding
 * 19).
 */
public final class TaskStore {
    public final ServerCacheStore cache;
    public final CoroutineDispatcher dispatcher;

    public TaskStore(ServerCacheStore cache, CoroutineDispatcher dispatcher) {
        this.cache = cache;
        this.dispatcher = dispatcher;
    }
}
