package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that says whether the app's theme is dark (a DarkThemeState); the root
 * content provides it with the theme. Without a provider it is light.
 */
public final class ThemeModeKey {
    public static final ProvidableCompositionLocal Key = CompositionLocalKt.staticCompositionLocalOf(() -> new DarkThemeState(false));

    private ThemeModeKey() {
    }
}
