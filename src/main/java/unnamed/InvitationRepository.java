package unnamed;

/**
 * The sharing invitations through the session and the sync server (AppModule's binding 66).
 */
public final class InvitationRepository {
    public final SaveUseCase session;
    public final SupabaseSyncServer server;

    public InvitationRepository(SaveUseCase session, SupabaseSyncServer server) {
        this.session = session;
        this.server = server;
    }
}
