package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme composition local (ThemeLocals.THEME) under the name that some screens read. */
public final class SchemeLocals {
    public static final ProvidableCompositionLocal current = ThemeLocals.THEME;

    private SchemeLocals() {
    }
}
