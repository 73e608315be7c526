package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class MaterialTheme extends ThemeValues {
    public MaterialTheme(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
