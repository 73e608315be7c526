package unnamed;

import io.github.jan.supabase.SupabaseClient;

/**
 * The server API through the Supabase client, with ids and the application scope (AppModule.apiRepository).
 */
public final class ApiRepository {
    public final SupabaseClient client;
    public final IdGenerator ids;
    public final AppScope scope;

    public ApiRepository(SupabaseClient client, IdGenerator ids, AppScope scope) {
        this.client = client;
        this.ids = ids;
        this.scope = scope;
    }
}
