package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class ThemeState extends Theme {
    public ThemeState(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
