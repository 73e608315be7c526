package unnamed;

/** Another name under which the screens cast the app's theme holder (see Theme). */
public class am4 extends Theme {
    public am4(StructuredColors colors, Typography typography) {
        super(colors, typography);
    }
}
