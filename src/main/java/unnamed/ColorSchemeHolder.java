package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class ColorSchemeHolder extends AppTheme {
    public ColorSchemeHolder(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
