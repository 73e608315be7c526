package unnamed;

/**
 * The backend API over the session and the sync server (AppModule's binding 54).
 */
public final class Api {
    public final SaveUseCase session;
    public final SupabaseSyncServer server;

    public Api(SaveUseCase session, SupabaseSyncServer server) {
        this.session = session;
        this.server = server;
    }
}
