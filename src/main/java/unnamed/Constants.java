/*
 * Holds one shared int constant, ZERO, assigned in a static initializer.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ThreadLocal<>();
    }
}
