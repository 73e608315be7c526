package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that holds the app's theme (a MaterialTheme, see Theme). The root
 * content provides it; the screens read it under the names below, all of them this one local.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal THEME = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No theme provided: compose inside the app's root content");
    });
    public static final ProvidableCompositionLocal theme = THEME;
    public static final ProvidableCompositionLocal LocalTheme = THEME;
    public static final ProvidableCompositionLocal LOCAL_THEME = THEME;
    public static final ProvidableCompositionLocal LocalAppTheme = THEME;
    public static final ProvidableCompositionLocal CURRENT = THEME;
    public static final ProvidableCompositionLocal current = THEME;

    private ThemeLocals() {
    }
}
