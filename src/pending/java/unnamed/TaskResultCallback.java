/*
 * Pairs a TaskOwner with a TaskResult; dispatch tests whether the result is a SuccessResult or a
 * FailureResult and calls getClass on the owner in either case, doing nothing for any other
 * result.
 */
package unnamed;

public final class TaskResultCallback implements Callback2 {
    public final TaskOwner owner;
    public final TaskResult result;

    public TaskResultCallback(TaskOwner taskOwner, TaskResult taskResult) {
        this.owner = taskOwner;
        this.result = taskResult;
    }

    @Override
    public final void dispatch() {
        TaskResult result = this.result;
        boolean z = result instanceof SuccessResult;
        TaskOwner taskOwner = this.owner;
        if (z) {
            taskOwner.getClass();
        } else if (result instanceof FailureResult) {
            taskOwner.getClass();
        }
    }
}
