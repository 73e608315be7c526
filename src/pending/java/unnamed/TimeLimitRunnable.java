/*
 * Fires when a work item's time limit expires: under the timer's lock it drops the registration
 * and, if a listener was registered, hands a timeout task to its executor.
 */
package unnamed;

public final class TimeLimitRunnable implements Runnable {
    public final ExecutionTimer timer;
    public final WorkKey workSpecId;

    public TimeLimitRunnable(ExecutionTimer timer, WorkKey workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        synchronized (timer.lock) {
            // A null removal means the timer was already cleared, so only a log line results.
            if (((TimeLimitRunnable) timer.timers.remove(workSpecId)) != null) {
                CommandHandler handler = (CommandHandler) timer.listeners.remove(workSpecId);
                if (handler != null) {
                    WorkKey workSpecId = this.workSpecId;
                    fe5.j().e(CommandHandler.TAG, "Exceeded time limits on execution for " + workSpecId);
                    handler.executor.execute(new TimeoutTask(handler, 0));
                }
            } else {
                fe5.j().e("WrkTimerRunnable", "Timer with " + workSpecId + " is already marked as complete.");
            }
        }
    }
}
