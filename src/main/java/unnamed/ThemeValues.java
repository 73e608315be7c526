package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class ThemeValues extends ColorSchemeHolder {
    public ThemeValues(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
