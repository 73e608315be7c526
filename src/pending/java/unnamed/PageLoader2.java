package unnamed;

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
}
