package unnamed;

/**
 * The app's cache over the application context (AppModule's binding 64).
 */
public final class AppCache {
    public final android.content.Context context;

    public AppCache(android.content.Context context) {
        this.context = context;
    }
}
