/*
 * An empty AbstractMultiMap subclass whose protected constructor passes 0 to its parent.
 */
package unnamed;

public final class Placeholder extends AbstractMultiMap {
    protected Placeholder() {
        super(0);
    }
}
