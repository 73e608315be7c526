package unnamed;

/**
 * The preset preferences kept in the SharedPreferences (AppModule's binding 37).
 */
public final class PresetPreferences {
    public final android.content.SharedPreferences preferences;

    public PresetPreferences(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
