/*
 * Holds the suspended state of a repository findTask call; on resume it stores the result, sets
 * label's top bit and re-enters findTask with null arguments and this frame, which carries what
 * the call needs.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationFrame {
    public RecurringTask task;
    public String taskId;
    public Object result;
    public int label;
    public final RecurringTaskRepository repository;

    public ResumableContinuation2(RecurringTaskRepository recurringTaskRepository, ContinuationFrame continuation) {
        super(continuation);
        this.repository = recurringTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.findTask(null, null, this);
    }
}
