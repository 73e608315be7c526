/*
 * Subclass of f34 that only passes its d34 to the superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper extends f34 {
    public DelegatingWrapper(d34 delegate) {
        super(delegate);
    }
}
