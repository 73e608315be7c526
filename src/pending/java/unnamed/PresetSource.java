package unnamed;

import android.content.SharedPreferences;

/**
 * The presets kept in the SharedPreferences, beside the mock data (AppModule's binding 36).
 */
public final class PresetSource {
    public final SharedPreferences preferences;
    public final MockDataRepository mockData;

    public PresetSource(SharedPreferences preferences, MockDataRepository mockData) {
        this.preferences = preferences;
        this.mockData = mockData;
    }
}
