package unnamed;

/**
 * The app's resources for the sync (ServiceProvider, binding 6).
 */
public final class AppResources {
    public final android.content.Context context;
    public final short kind;

    public AppResources(android.content.Context context, short kind) {
        this.context = context;
        this.kind = kind;
    }
}
