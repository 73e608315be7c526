package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class di5 extends ThemeState {
    public di5(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
