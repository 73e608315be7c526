/*
 * An ItemBase that carries only a DataSource, fixed at construction.
 */
package unnamed;

public final class DataHolderBase extends ItemBase {
    public final DataSource source;

    public DataHolderBase(DataSource source) {
        this.source = source;
    }
}
