package unnamed;

import kotlinx.serialization.json.JsonDecoder;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheManager {
    public final Context context;
    public final StringResolver dataSource;
    public final AppLog scope;
    public final TaskDispatcher ioDispatcher;
    public final TaskDispatcher defaultDispatcher;
    public final JsonDecoder lazyDelegate;
    /**
     * Each symbol group's entries under its key, in the order the groups were read; groupKeys
     * holds the keys in that order.
     */
    public final LinkedHashMap groups;
    public final ArrayList groupKeys;
    public SymbolResponse symbols;
    /**
     * ConcurrentHashMap allows access from several threads. The LinkedHashMaps keep insertion
     * order but have no locking of their own.
     */
    public final ConcurrentHashMap concurrentCache;
    public final LinkedHashMap orderedCache;

    public CacheManager(Context context, StringResolver dataSource, AppLog scope, TaskDispatcher ioDispatcher, TaskDispatcher defaultDispatcher) {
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
        this.groups = new LinkedHashMap<>();
        this.groupKeys = new ArrayList<>();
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
