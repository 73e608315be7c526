package unnamed;

/**
 * The presets kept in the SharedPreferences, beside the mock data (AppModule's binding 36).
 */
public final class PresetSource {
    public final android.content.SharedPreferences preferences;
    public final MockDataRepository mockData;

    public PresetSource(android.content.SharedPreferences preferences, MockDataRepository mockData) {
        this.preferences = preferences;
        this.mockData = mockData;
    }
}
