/*
 * Gathers what a symbol cache works with: the Android context, a string resolver, a log, an IO and
 * a default coroutine dispatcher, a JSON decoder, and empty containers for symbol groups and page
 * entries. The constructor only stores its arguments and allocates these containers, and symbols
 * is null after construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheManager {
    public final Context context;
    public final StringResolver dataSource;
    public final AppLog scope;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher defaultDispatcher;
    public final Json lazyDelegate;
    /**
     * Each symbol group's entries under its key, in the order the groups were read; groupKeys
     * holds the keys in that order.
     */
    public final LinkedHashMap<SymbolCategory, List<PageEntry>> groups;
    public final ArrayList groupKeys;
    public SymbolResponse symbols;
    public final ConcurrentHashMap concurrentCache;
    public final LinkedHashMap<String, List<PageEntry>> orderedCache;
    /** Held while the symbol file is read and indexed, so that it is read once (getSymbols). */
    public final Mutex loadLock = MutexKt.Mutex(false);

    public CacheManager(Context context, StringResolver dataSource, AppLog scope, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
        CoroutineDispatcher dispatcher = defaultDispatcher;
        // Throws NullPointerException for a null default dispatcher before any field is assigned.
        dispatcher.getClass();
        this.context = context;
        this.dataSource = dataSource;
        this.scope = scope;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = dispatcher;
        // With ignoreUnknownKeys set, input carrying keys the target class lacks decodes instead
        // of failing.
        this.lazyDelegate = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        this.groups = new LinkedHashMap<>();
        this.groupKeys = new ArrayList<>();
        this.concurrentCache = new ConcurrentHashMap<>();
        this.orderedCache = new LinkedHashMap<>();
    }
}
