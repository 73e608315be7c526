package unnamed;

import io.github.jan.supabase.SupabaseClient;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The HTTP client's configuration: the backend client and its sync server on the IO dispatcher
 * (AppModule's binding 16).
 */
public final class HttpClientConfig {
    public final SupabaseClient client;
    public final SupabaseSyncServer server;
    public final CoroutineDispatcher dispatcher;

    public HttpClientConfig(SupabaseClient client, SupabaseSyncServer server, CoroutineDispatcher dispatcher) {
        this.client = client;
        this.server = server;
        this.dispatcher = dispatcher;
    }
}
