package unnamed;

import kotlinx.serialization.json.JsonDecoder;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheManager {
    public final Context context;
    public final StringResolver dataSource;
    public final Logger2 scope;
    public final TaskDispatcher ioDispatcher;
    public final TaskDispatcher defaultDispatcher;
    public final JsonDecoder lazyDelegate;
    public final LinkedHashMap orderedEntries;
    public final ArrayList listeners;
    public CacheSession session;
    /**
     * ConcurrentHashMap allows access from several threads. The LinkedHashMaps keep insertion
     * order but have no locking of their own.
     */
    public final ConcurrentHashMap concurrentCache;
    public final LinkedHashMap orderedCache;

    public CacheManager(Context context, StringResolver dataSource, Logger2 scope, TaskDispatcher ioDispatcher, TaskDispatcher defaultDispatcher) {
        TaskDispatcher dispatcher = defaultDispatcher;
        // getClass() throws NullPointerException when defaultDispatcher is null, before any field
        // is assigned.
        dispatcher.getClass();
        this.context = context;
        this.dataSource = dataSource;
        this.scope = scope;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = dispatcher;
        this.lazyDelegate = ComposeHelpersKt.buildJsonFormat(new QueryDispatcher(18));
        this.orderedEntries = new LinkedHashMap<>();
        this.listeners = new ArrayList<>();
        this.concurrentCache = new ConcurrentHashMap<>();
        this.orderedCache = new LinkedHashMap<>();
    }

    /**
     * Runs a CacheLoadTask for key on the default dispatcher, not the IO one; the continuation
     * carries the result.
     */
    public final Object loadValue(String key, Continuation2 continuation) {
        CacheLoadTask loader = new CacheLoadTask(this, key, null, 1);
        return CoroutineHelpers.withDispatcher(defaultDispatcher, loader, continuation);
    }
}
