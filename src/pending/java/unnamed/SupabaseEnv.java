package unnamed;

/**
 * The backend project's URL and key from the string resources (AppModule's binding 48).
 */
public final class SupabaseEnv {
    public final String url;
    public final String key;

    public SupabaseEnv(String url, String key) {
        this.url = url;
        this.key = key;
    }
}
