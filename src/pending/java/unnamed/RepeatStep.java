/*
 * Step that calls writer.emit as many times as a count read from the reader.
 */
package unnamed;

public final class RepeatStep extends Step {
    public static final RepeatStep DEFAULT = new RepeatStep(1, 0, 2);

    @Override
    public final void execute(Reader reader, ObjectWriter writer, SlotTable slotTable, TaskContext taskContext,
            Options options) {
        // Slot 0 of the reader holds the count; zero or a negative count emits nothing.
        int count = reader.readInt(0);
        for (int i = 0; i < count; i++) {
            writer.emit();
        }
    }

    public RepeatStep(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
