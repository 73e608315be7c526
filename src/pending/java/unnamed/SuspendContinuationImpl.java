/*
 * Resumes a suspended call on a TaskContext: it stores the resumed value and a label, then
 * re-enters TaskContext.execute with itself.
 */
package unnamed;

public final class SuspendContinuationImpl extends Continuation2 {
    public Object result;
    public int label;
    public final TaskContext owner;

    public SuspendContinuationImpl(TaskContext taskContext, Continuation2 continuation) {
        super(continuation);
        this.owner = taskContext;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label while keeping its lower bits, before execute receives this
        // continuation again.
        this.label |= 0x80000000;
        return TaskContext.execute(this.owner, null, this);
    }
}
