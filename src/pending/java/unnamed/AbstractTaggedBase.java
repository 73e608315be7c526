/*
 * Abstract base over vu8 that calls super(0) and implements n29; DEFAULT_KIND is the constant 0.
 */
package unnamed;

public abstract class AbstractTaggedBase extends vu8 implements n29 {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }

    protected AbstractTaggedBase() {
        super(0);
    }
}
