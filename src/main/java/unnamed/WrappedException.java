/*
 * Abstract checked exception base that carries a message and its cause.
 */
package unnamed;

public abstract class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
