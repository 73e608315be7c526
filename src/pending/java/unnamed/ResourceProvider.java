package unnamed;

/**
 * The app's resources over the application context (AppModule's binding 4).
 */
public final class ResourceProvider {
    public final android.content.Context context;

    public ResourceProvider(android.content.Context context) {
        this.context = context;
    }
}
