package unnamed;

/**
 * Cached results over the application context (AppModule's binding 24).
 */
public final class ResultCache {
    public final android.content.Context context;

    public ResultCache(android.content.Context context) {
        this.context = context;
    }
}
