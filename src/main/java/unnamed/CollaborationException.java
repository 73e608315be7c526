/*
 * Abstract checked exception that passes its message and cause straight to Exception.
 */
package unnamed;

public abstract class CollaborationException extends Exception {
    public CollaborationException(String str, Throwable th) {
        super(str, th);
    }
}
