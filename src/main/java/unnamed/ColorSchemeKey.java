/*
 * Exposes the theme composition local under seven static field names, all holding
 * ThemeLocals.THEME, so a screen that reads any one of them gets the same theme value.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme composition local (ThemeLocals.THEME) under the names that some screens read. */
public final class ColorSchemeKey {
    public static final ProvidableCompositionLocal local = ThemeLocals.THEME;
    public static final ProvidableCompositionLocal INSTANCE = ThemeLocals.THEME;
    public static final ProvidableCompositionLocal LOCAL = ThemeLocals.THEME;
    public static final ProvidableCompositionLocal KEY = ThemeLocals.THEME;
    public static final ProvidableCompositionLocal key = ThemeLocals.THEME;
    public static final ProvidableCompositionLocal a = ThemeLocals.THEME;
    public static final ProvidableCompositionLocal CURRENT = ThemeLocals.THEME;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * fields.
     */
    private ColorSchemeKey() {
    }
}
