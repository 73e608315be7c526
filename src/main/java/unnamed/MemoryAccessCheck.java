package unnamed;

import libcore.io.Memory;

public abstract class MemoryAccessCheck {
    /**
     * Always 0; the class exists for its static initializer.
     */
    public static final int MARKER;

    static {
        MARKER = 0;
        // Referencing the class requires libcore.io.Memory to be resolvable.
        final Class<Memory> memoryClass = Memory.class;
    }
}
