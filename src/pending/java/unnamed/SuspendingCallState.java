/*
 * Frame for resuming TaskTimelineViewModel.cleanupTaskLists. Its many mutable fields are not read
 * in this class. invokeSuspend stores the result, sets the top bit of label and calls
 * cleanupTaskLists on the viewModel fixed at construction, passing this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendingCallState extends ContinuationFrame {
    public Object result;
    public int label;
    public StateItem first;
    public StateItem second;
    public StateItem third;
    public Object previous;
    public Integer sizeValue;
    public int counter;
    public List items;
    public boolean done;
    public String key;
    public int stateIndex;
    public int total;
    public int limit;
    public int savedIndex;
    public Iterator iterator;
    public String name;
    public int position;
    public final TaskTimelineViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.viewModel.cleanupTaskLists(null, null, null, false, this);
    }

    public SuspendingCallState(TaskTimelineViewModel viewModel, ContinuationFrame completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
