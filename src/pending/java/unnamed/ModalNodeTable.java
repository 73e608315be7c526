/*
 * Node table whose mode is fixed by the constructor. Mode 0 wraps a ValueTransform in a
 * TransformDelegate that doubles as the table's delegate, while mode 1 hands an Action to the base
 * class and keeps a default dispatcher as its source. createNode flags null values and attaches
 * the source only in mode 1.
 */
package unnamed;

public final class ModalNodeTable extends NodeTableBase {
    public final int mode;
    public final Object source;

    public ModalNodeTable(ValueTransform valueTransform) {
        super(new NodeTableSeed(0));
        this.mode = 0;
        this.source = new TransformDelegate(valueTransform);
    }

    @Override
    public final TableNode createNode(Object obj) {
        return switch (this.mode) {
            case 0 -> new TableNode(this, obj, obj == null, null, true);
            // The source is cast to NodeSource here, so in mode 1 the default dispatcher must
            // implement it.
            default -> new TableNode(this, obj, obj == null, (NodeSource) this.source, true);
        };
    }

    @Override
    public TableDelegate getDelegate() {
        return switch (this.mode) {
            case 0 -> (TransformDelegate) this.source;
            default -> super.getDelegate();
        };
    }
    public ModalNodeTable(Action action) {
        super(action);
        mode = 1;
        source = Dispatchers2.DEFAULT;
    }
}
