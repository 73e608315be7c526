/*
 * Reads a source key from object slot 0, an emitter from slot 1 and a target key from slot 2,
 * builds a value from both keys and the slot table, and has the emitter deliver it through the
 * applier; DEFAULT declares those three object slots.
 */
package unnamed;

public final class DefaultOperation extends OperationBase {
    public static final DefaultOperation DEFAULT = new DefaultOperation(0, 3, 1);

    @Override public final void apply(Reader reader, NodeApplier mutator, SlotTable slots, ChangeList changes, Observer node) {
        SourceKey from = (SourceKey) reader.read(0);
        TargetKey to = (TargetKey) reader.read(2);
        ((Emitter) reader.read(1)).emit(to, Helpers.create(from, to, slots, null), mutator);
    }

    public DefaultOperation(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
