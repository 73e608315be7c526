/*
 * Base for items that report a size; toString gives just the runtime class's simple name.
 */
package unnamed;

public abstract class SizedItem {

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }

    public abstract int size();
}
