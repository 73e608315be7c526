/*
 * Operation that reads slot 0 from the reader, casts it to a ValueProvider and appends it to the
 * EffectList held by the context; DEFAULT passes 0, 1 and 1 to Base.
 */
package unnamed;

public final class ProjectionFunction extends Base {
    public static final ProjectionFunction DEFAULT = new ProjectionFunction(0, 1, 1);

    @Override
    public final void project(Reader reader, NodeApplier applier, SlotStore slotStore, ContextHolder contextHolder, ExecutionScope scope) {
        ((EffectList) contextHolder.target).add((ValueProvider)reader.read(0));
    }

    public ProjectionFunction(int dataLength, int readCount, int writeCount) {
        super(dataLength, readCount, writeCount);
    }
}
