package unnamed;

import android.content.SharedPreferences;

/**
 * The preset preferences kept in the SharedPreferences (AppModule's binding 37).
 */
public final class PresetPreferences {
    public final SharedPreferences preferences;

    public PresetPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
