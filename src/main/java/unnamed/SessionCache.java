package unnamed;

import kotlinx.serialization.json.Json;

/**
 * The session's cache, made in two forms: the sync's (file store, task repository, HTTP call, ids
 * and clock; AppModule's binding 6) and the chat's (JSON, task repository, file store, account
 * state, clock, settings and log; binding 46).
 */
public final class SessionCache {
    public final Object store;
    public final TaskSyncRepository repository;
    public final Object source;
    public final Object account;
    public final Object ids;
    public final Clock3 clock;
    public final PageRepository settings;
    public final AppLog logger;

    public SessionCache(AtomicFileStore store, TaskSyncRepository repository, Object call, IdGenerator ids, Clock3 clock) {
        this.store = store;
        this.repository = repository;
        this.source = call;
        this.account = null;
        this.ids = ids;
        this.clock = clock;
        this.settings = null;
        this.logger = null;
    }

    public SessionCache(Json json, TaskSyncRepository repository, AtomicFileStore store, AccountState account, Clock3 clock, PageRepository settings, AppLog logger) {
        this.store = store;
        this.repository = repository;
        this.source = json;
        this.account = account;
        this.ids = null;
        this.clock = clock;
        this.settings = settings;
        this.logger = logger;
    }
}
