/*
 * Builds one HTTP client for sync calls and keeps it alongside the scheduler, store and logger it
 * was given. The engine is configured first and then wrapped by ApiHttpClient.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RemoteSyncClient {
    public final ApiHttpClient client;
    public final SyncScheduler scheduler;
    public final Dispatcher2 logger;
    public final SupabaseSyncServer store;

    public RemoteSyncClient(SyncScheduler scheduler, SupabaseSyncServer store, Dispatcher2 logger) {
        // A null scheduler throws here, before any engine or client is built.
        scheduler.getClass();
        Object engineCompanion = HttpEngine.COMPANION;
        HttpEngineConfig engineConfig = new HttpEngineConfig();
        engineConfig.dispatcherConfig = new EngineOptions(0);
        ClientBuilder builder = new ClientBuilder();
        // Redirects, SSL redirects and automatic retries are all off, so each request is sent once
        // and any redirect response is returned rather than followed.
        builder.redirectsEnabled = false;
        builder.sslRedirectsEnabled = false;
        builder.retriesEnabled = false;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        // Read and write timeouts are 90 seconds each; no other timeout is set here.
        builder.readTimeout = DurationUtils.toDuration(90L, unit);
        builder.writeTimeout = DurationUtils.toDuration(90L, unit);
        engineConfig.clientSettings = new ClientSettings(builder);
        HttpEngine engine = new HttpEngine(engineConfig);
        this.scheduler = scheduler;
        this.store = store;
        this.logger = logger;
        Object clientCompanion = ApiHttpClient.COMPANION;
        ClientConfig config = new ClientConfig();
        // Response validation is turned off for this client.
        config.validateResponses = false;
        this.client = new ApiHttpClient(engine, config, false);
    }
}
