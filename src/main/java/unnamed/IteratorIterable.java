/*
 * Exposes a stored iterator as a Kotlin Sequence; every iterator() call returns that same object,
 * so iteration resumes where it stopped.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IteratorIterable implements Sequence {
    public final int classId;
    public final Iterator source;

    public IteratorIterable(Iterator it, int i) {
        this.classId = i;
        this.source = it;
    }

    @Override
    public final Iterator iterator() {
        int i = this.classId;
        return this.source;
    }
}
