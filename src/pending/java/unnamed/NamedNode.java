/*
 * Base for named nodes whose text form is just the name; subclasses supply getWeight.
 */
package unnamed;

public abstract class NamedNode {
    public final String name;
    public final boolean visible;
    public hb9 parent;
    public long lastUpdate;

    public NamedNode(String name, boolean visible) {
        // name must be non-null; lastUpdate starts at -1 until something sets it.
        name.getClass();
        this.name = name;
        this.visible = visible;
        this.lastUpdate = -1L;
    }

    public abstract long getWeight();

    @Override
    public final String toString() {
        return this.name;
    }
}
