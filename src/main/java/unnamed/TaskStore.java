package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The shared tasks kept from the server's cache, read on the IO dispatcher (AppModule's binding
 * 19).
 */
public final class TaskStore {
    public final ServerCacheStore cache;
    public final CoroutineDispatcher dispatcher;
    /** Held while a user's cache is changed (RegistrationWorker clears one under it). */
    public final Mutex lock = MutexKt.Mutex(false);

    public TaskStore(ServerCacheStore cache, CoroutineDispatcher dispatcher) {
        this.cache = cache;
        this.dispatcher = dispatcher;
    }
}
