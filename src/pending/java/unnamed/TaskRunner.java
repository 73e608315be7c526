/*
 * Runs tasks (k99) from numbered queues (hb9) on a thread pool. A queue with pending tasks sits in
 * readyQueues, and a queue whose task is running sits in busyQueues. awaitTask hands out a due
 * task and marks its queue busy; runTask executes it, and finishTask reschedules it and returns
 * the queue to readyQueues if tasks remain. When nothing is due yet, one thread becomes the
 * coordinator and waits for the soonest start time, and scheduleQueue or awaitTask wake it with
 * notify. Because awaitTask and scheduleQueue call wait or notify, their callers must hold this
 * runner's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final TaskRunner DEFAULT;
    public static final Logger logger;
    /**
     * awaitTask moves a queue here from readyQueues, and finishTask removes it again.
     */
    public final ArrayList busyQueues;
    /**
     * True while one thread is blocked in awaitTask's wait; coordinatorWakeUpAt holds the
     * System.nanoTime value that thread waits until.
     */
    public boolean coordinatorWaiting;
    public long coordinatorWakeUpAt;
    public final RunnableCallback executeRunnable;
    public final xk8 executor;
    /**
     * The counter starts at 10000, so queues are named "10000", "10001" and so on.
     */
    public int nextQueueName;
    public final ArrayList readyQueues;

    static {
        TaskRunner taskRunner = new TaskRunner(new xk8(new yaa(StringBuilders.join(new StringBuilder(), zaa.g, " TaskRunner"), true)));
        DEFAULT = taskRunner;
        logger = Logger.getLogger(TaskRunner.class.getName());
    }

    public TaskRunner(xk8 backend) {
        this.executor = backend;
        this.nextQueueName = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.executeRunnable = new RunnableCallback(this, 6);
    }

    /**
     * Runs the task with the thread renamed to task.a and restores the old name afterwards. The
     * long returned by task.a() goes to finishTask, where -1 means no further run.
     */
    public static final void runTask(TaskRunner taskRunner, k99 task) {
        long delayNanos;
        byte[] emptyBytes = zaa.a;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(task.a);
        try {
            delayNanos = task.a();
        } catch (Throwable th) {
            synchronized (taskRunner) {
                taskRunner.finishTask(task, -1L);
            }
            currentThread.setName(name);
            throw th;
        }
        synchronized (taskRunner) {
            taskRunner.finishTask(task, delayNanos);
        }
        currentThread.setName(name);
    }

    public final void finishTask(k99 task, long completedTaskNanos) {
        byte[] emptyBytes = zaa.a;
        hb9 queue = task.c;
        // The queue's active task must be this task; otherwise ErrorReporter.fail is called and
        // nothing changes.
        if (queue.d != task) {
            ErrorReporter.fail("Check failed.");
            return;
        }
        // The cancel flag is read and cleared together with the active task, so the queue's next
        // task starts with a clear flag.
        boolean cancelRequested = queue.f;
        queue.f = false;
        queue.d = null;
        this.busyQueues.remove(queue);
        // The task is re-added through queue.d with the returned delay only when that delay is not
        // -1, no cancel was requested and queue.c is false.
        if (completedTaskNanos != -1 && !cancelRequested && !queue.c) {
            queue.d(task, completedTaskNanos, true);
        }
        // A queue with no tasks left stays out of both lists until scheduleQueue adds it again.
        if (queue.e.isEmpty()) {
            return;
        }
        this.readyQueues.add(queue);
    }

    public final k99 awaitTask() {
        byte[] emptyBytes = zaa.a;
        while (true) {
            ArrayList arrayList = this.readyQueues;
            if (arrayList.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator it = arrayList.iterator();
            long j = Long.MAX_VALUE;
            k99 readyTask = null;
            boolean z = false;
            while (it.hasNext()) {
                k99 candidate = (k99) ((hb9) it.next()).e.get(0);
                // The delay until the head task's start time, clamped at 0. A head due 5,000,000
                // ns from now gives 5,000,000 and may lower j, while an overdue head gives 0 and
                // becomes the chosen task.
                long delay = Math.max(0L, candidate.d - nanoTime);
                if (delay > 0) {
                    j = Math.min(delay, j);
                } else if (readyTask != null) {
                    // A second due task means more work is ready at once, so the scan stops and
                    // another executor run is requested below.
                    z = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }
            ArrayList arrayList2 = this.busyQueues;
            if (readyTask != null) {
                byte[] emptyBytes2 = zaa.a;
                // Unschedules the task and marks its queue busy, so the queue is not offered again
                // until finishTask.
                readyTask.d = -1L;
                hb9 queue = readyTask.c;
                queue.e.remove(readyTask);
                arrayList.remove(queue);
                queue.d = readyTask;
                arrayList2.add(queue);
                // Starts another executeRunnable when a second task was due, or when ready queues
                // remain and no coordinator is waiting on them.
                if (z || (!this.coordinatorWaiting && !arrayList.isEmpty())) {
                    ((ThreadPoolExecutor) this.executor.w).execute(this.executeRunnable);
                }
                return readyTask;
            }
            // Only one coordinator waits at a time. A later caller wakes it only when its own
            // earliest delay ends before the current wake-up time, and then returns null.
            if (this.coordinatorWaiting) {
                if (j < this.coordinatorWakeUpAt - nanoTime) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.coordinatorWakeUpAt = nanoTime + j;
            try {
                // Splits the delay to suit wait(long, int); for j = 2,500,000 ns, millis is 2 and
                // nanos is 500,000.
                long millis = j / 1000000;
                long nanos = j - (1000000 * millis);
                if (millis > 0 || j > 0) {
                    wait(millis, (int) nanos);
                }
            } catch (InterruptedException interrupted) {
                // On interruption every queue is cancelled and drained queues are dropped.
                for (int size = arrayList2.size() - 1; -1 < size; size--) {
                    ((hb9) arrayList2.get(size)).b();
                }
                for (int size2 = arrayList.size() - 1; -1 < size2; size2--) {
                    hb9 taskQueue = (hb9) arrayList.get(size2);
                    taskQueue.b();
                    if (taskQueue.e.isEmpty()) {
                        arrayList.remove(size2);
                    }
                }
            } finally {
                // Cleared on every exit from the wait, including interruption, before the loop
                // checks the ready queues again.
                this.coordinatorWaiting = false;
            }
        }
    }

    /**
     * The caller must hold this runner's lock. A queue with a running task is left alone because
     * finishTask returns it later; any other queue is added when it has tasks and removed when it
     * is empty.
     */
    public final void scheduleQueue(hb9 queue) {
        byte[] emptyBytes = zaa.a;
        if (queue.d == null) {
            boolean queueEmpty = queue.e.isEmpty();
            ArrayList arrayList = this.readyQueues;
            if (!queueEmpty) {
                if (!arrayList.contains(queue)) {
                    arrayList.add(queue);
                }
            } else {
                arrayList.remove(queue);
            }
        }
        // Either wakes the waiting coordinator so it works out its deadline again, or starts
        // executeRunnable on the executor.
        if (this.coordinatorWaiting) {
            notify();
        } else {
            ((ThreadPoolExecutor) this.executor.w).execute(this.executeRunnable);
        }
    }

    /**
     * Gives out distinct names by incrementing the counter under the lock, then builds the queue
     * outside the lock.
     */
    public final hb9 newQueue() {
        int i;
        synchronized (this) {
            i = this.nextQueueName;
            this.nextQueueName = i + 1;
        }
        return new hb9(this, NumberStrings.concat(i, ""));
    }
}
