/*
 * Two helpers that throw unconditionally: checkArgument throws IllegalArgumentException and
 * checkState throws IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
