package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme composition local (ThemeLocals.THEME) under the name that some screens read. */
public final class LocalTypography {
    public static final ProvidableCompositionLocal key = ThemeLocals.THEME;

    private LocalTypography() {
    }
}
