package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Loads the pages of shared content through the collaboration API and its caches (AppModule's
 * binding 22).
 */
public final class PageLoader2 {
    public final CollaborationApi api;
    public final CacheRepository2 cache;
    public final SaveUseCase session;
    public final ResultCache results;
    public final CoroutineDispatcher dispatcher;

    public PageLoader2(CollaborationApi api, CacheRepository2 cache, SaveUseCase session, ResultCache results, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.cache = cache;
        this.session = session;
        this.results = results;
        this.dispatcher = dispatcher;
    }

    /** The keys of the shared timelines that have stored pages, for any user. */
    public final Set<String> collectKeys() {
        Set<String> keys = new LinkedHashSet<>();
        synchronized (cache.pages) {
            for (Map<String, Object> userPages : cache.pages.values()) {
                keys.addAll(userPages.keySet());
            }
        }
        return keys;
    }

    /** Drops the user's stored pages of these timelines, so that they are loaded again. */
    public final void processKeys(String id, Collection<String> keys) {
        synchronized (cache.pages) {
            Map<String, Object> userPages = cache.pages.get(id);
            if (userPages != null) {
                userPages.keySet().removeAll(keys);
            }
        }
    }
}
