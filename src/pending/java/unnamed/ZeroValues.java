package unnamed;

public abstract class ZeroValues {
    /**
     * One shared ZeroValue, constructed with 0 when the class loads.
     */
    public static final ZeroValue zero = new ZeroValue(0);
}
