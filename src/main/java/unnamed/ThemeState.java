package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class ThemeState extends am4 {
    public ThemeState(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
