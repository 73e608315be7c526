package unnamed;

/**
 * A subtask of a mock data preset (serial name com.obvanex.core.mockdata.MockPresetSubtask), as
 * MockPresetSubtaskSerializer reads and writes it: id, title and is_completed, all required.
 */
public final class MockPresetSubtask {
    public final String id;
    public final String title;
    public final boolean isCompleted;

    // Deserialization constructor; seen0 flags which elements were read (bits 0 to 2).
    public MockPresetSubtask(int seen0, String id, String title, boolean isCompleted) {
        if (7 != (seen0 & 7)) {
            AppUtils.throwBitDiff(seen0, 7, MockPresetSubtaskSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.isCompleted = isCompleted;
    }
}
