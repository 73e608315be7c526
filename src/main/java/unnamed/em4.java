package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme composition local (ThemeLocals.THEME) under its minified name. */
public final class em4 {
    public static final ProvidableCompositionLocal a = ThemeLocals.THEME;

    private em4() {
    }
}
