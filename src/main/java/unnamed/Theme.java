package unnamed;

/**
 * The app's theme as its screens read it from the theme composition local (ThemeLocals.THEME):
 * the colour set and the typography. The screens name the same two values in several ways
 * (colors, scheme, colorScheme and a for the colours; typography, type, theme and b for the
 * typography); each name holds the same instance. ThemeState, AppTheme,
 * ColorSchemeHolder, ThemeValues and MaterialTheme are further names under which the screens cast
 * the same holder (each extends the one before, and the root provides a MaterialTheme).
 */
public class Theme {
    public final StructuredColors colors;
    public final StructuredColors scheme;
    public final StructuredColors colorScheme;
    public final StructuredColors a;
    public final Typography typography;
    public final Typography type;
    public final Typography theme;
    public final Typography b;

    public Theme(StructuredColors colors, Typography typography) {
        this.colors = colors;
        this.scheme = colors;
        this.colorScheme = colors;
        this.a = colors;
        this.typography = typography;
        this.type = typography;
        this.theme = typography;
        this.b = typography;
    }
}
