/*
 * Supplies one shared ValueHolder built from 0, plus new ones on demand.
 */
package unnamed;

public abstract class InstanceHolder {
    public static final ValueHolder DEFAULT_INSTANCE = new ValueHolder(0);

    public static final ValueHolder createInstance() {
        return new ValueHolder();
    }
}
