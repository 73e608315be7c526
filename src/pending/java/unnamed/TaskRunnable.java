/*
 * A runnable whose run hands its task to its target for execution.
 */
package unnamed;

public final class TaskRunnable extends hd2 {
    public final TaskDispatcher task;
    public final TaskTarget target;

    /**
     * The parameter named target is stored in task, and end is stored in target. origin goes to
     * the superclass.
     */
    public TaskRunnable(TaskDispatcher target, long origin, TaskTarget end) {
        super(origin);
        this.task = target;
        this.target = end;
    }

    @Override
    public final void run() {
        this.target.execute(this.task);
    }

    @Override
    public final String toString() {
        // The string is the superclass text followed directly by the target, with no separator.
        return super.toString() + this.target;
    }
}
