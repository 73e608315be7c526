/*
 * Funnels Runnables through one ArrayDeque and submits a single shared QueueWorker to the
 * delegate, with runState and runCount handled under the queue's lock. In runState 3 or 4, a new
 * Runnable is only queued. Otherwise it is wrapped in a SequentialTask, runState becomes 2 and the
 * worker is submitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int runState = 1;
    public long runCount = 0;
    public final QueueWorker worker = new QueueWorker(this);

    public SequentialExecutor(Executor executor) {
        og3.z(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        og3.z(runnable);
        long previousRunCount;
        SequentialTask task;
        synchronized (this.queue) {
            if (this.runState == 4 || this.runState == 3) {
                this.queue.add(runnable);
                return;
            }
            // Snapshot taken under the lock. After submission, runState becomes 3 only if runCount
            // still matches this snapshot.
            previousRunCount = this.runCount;
            task = new SequentialTask(runnable, 1);
            this.queue.add(task);
            this.runState = 2;
        }
        try {
            // The delegate is called outside the lock, so an executor that runs the worker inline
            // does not do so while this thread holds the lock.
            this.delegate.execute(this.worker);
        } catch (Error | RuntimeException impossible) {
            synchronized (this.queue) {
                // The task is pulled back only while runState is 1 or 2 and the task is still
                // queued.
                boolean removed = (this.runState == 1 || this.runState == 2) && this.queue.removeLastOccurrence(task);
                // A rejection is swallowed only when the task was already taken from the queue
                if (!(impossible instanceof RejectedExecutionException) || removed) {
                    throw impossible;
                }
                return;
            }
        }
        if (this.runState == 2) {
            synchronized (this.queue) {
                // For example, a snapshot of 5 with runCount now 6 leaves runState unchanged.
                if (this.runCount == previousRunCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
