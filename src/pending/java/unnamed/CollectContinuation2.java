/*
 * Continuation for EditorViewModel.loadAndSchedule. Besides the result and label, it keeps a
 * collector, an iterator, the current and previous EditorTask and an index across a suspension.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation2 extends aq1 {
    public EditorCollector collector;
    public EditorTask current;
    public Iterator iterator;
    public EditorTask previous;
    public final EditorViewModel owner;
    public int index;
    public Object result;
    public int label;

    public CollectContinuation2(EditorViewModel editorViewModel, aq1 continuation) {
        super(continuation);
        this.owner = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAndSchedule(this, null, null);
    }
}
