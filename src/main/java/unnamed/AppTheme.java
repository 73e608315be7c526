package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class AppTheme extends ThemeState {
    /** The theme composition local, as some screens name it. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_THEME = ThemeLocals.THEME;

    public AppTheme(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
