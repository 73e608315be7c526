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

    /** The key as the planner's requests send it (apikey header). */
    public String getApiKey() {
        return key;
    }
}
