package unnamed;

/**
 * An abstract checked exception; each subclass supplies a message and a cause.
 */
public abstract class WrappedException2 extends Exception {
    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
