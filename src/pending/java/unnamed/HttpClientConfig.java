package unnamed;

/**
 * The HTTP client's configuration: the backend client and its sync server on the IO dispatcher
 * (AppModule's binding 16).
 */
public final class HttpClientConfig {
    public final io.github.jan.supabase.SupabaseClient client;
    public final SupabaseSyncServer server;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public HttpClientConfig(io.github.jan.supabase.SupabaseClient client, SupabaseSyncServer server, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.client = client;
        this.server = server;
        this.dispatcher = dispatcher;
    }
}
