/*
 * Adapts a Runnable to SchedulerTask. run delegates to the runnable, and toString prints the
 * runnable's simple class name and identity hash, the task time, and Blocking or Non-blocking, as
 * in Task[Name@hash, time, Blocking].
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(z, j);
        this.runnable = runnable;
    }

    @Override // unnamed.SchedulerTask
    public final void run() {
        this.runnable.run();
    }

    @Override // unnamed.SchedulerTask
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        sb.append(runnable.getClass().getSimpleName()).append('@').append(TextStyleHelper.identityHashHex(runnable));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        return StringBuilderUtils.appendAndBuild(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
