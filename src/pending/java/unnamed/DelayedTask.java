/*
 * Represents a task due at nanoTime and kept in a DelayedTaskQueue heap ordered by compareTo. The
 * _heap field links the task to its queue, or holds HeapMarkers.DISPOSED once dispose has run.
 * heapIndex is the task's slot in that queue and starts at -1. Both scheduleInto and dispose lock
 * the task before the queue, so they keep one lock order. Times are compared by the sign of their
 * difference rather than directly, so ordering holds even when the long values wrap.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, DisposableResource {
    private volatile Object _heap;
    public long nanoTime;
    public int heapIndex;

    public DelayedTask(long j) {
        this.nanoTime = j;
        this.heapIndex = -1;
    }

    /**
     * Returns 0 when the task was added, 1 when the owning thread is closed and 2 when the task
     * was already disposed; nothing is added in the last two cases.
     */
    public final int scheduleInto(long now, DelayedTaskQueue delayedTaskQueue, ThreadBase threadBase) {
        synchronized (this) {
            if (this._heap == HeapMarkers.DISPOSED) {
                return 2;
            }
            synchronized (delayedTaskQueue) {
                DelayedTask[] tasks = delayedTaskQueue.tasks;
                DelayedTask delayedTask = tasks != null ? tasks[0] : null;
                boolean isClosed = ThreadBase.CLOSED_STATE.get(threadBase) == 1;
                if (isClosed) {
                    return 1;
                }
                // With an empty queue, the floor minTime is reset to now. Otherwise now is first
                // lowered to the earliest queued time, and minTime only moves forward. For
                // example, minTime 100, earliest 120 and now 150 give now 120 and minTime 120.
                if (delayedTask == null) {
                    delayedTaskQueue.minTime = now;
                } else {
                    long firstNanoTime = delayedTask.nanoTime;
                    if (firstNanoTime - now < 0) {
                        now = firstNanoTime;
                    }
                    if (now - delayedTaskQueue.minTime > 0) {
                        delayedTaskQueue.minTime = now;
                    }
                }
                // A task due before the floor is pushed up to it, so with minTime 120 a task at 90
                // is stored at 120 and never sorts ahead of time already reached.
                if (this.nanoTime - delayedTaskQueue.minTime < 0) {
                    this.nanoTime = delayedTaskQueue.minTime;
                }
                delayedTaskQueue.addTask(this);
                return 0;
            }
        }
    }

    public final void setHeap(DelayedTaskQueue delayedTaskQueue) {
        // Once disposed, a task cannot be attached to a queue again; the requirement failure is
        // raised instead.
        if (this._heap != HeapMarkers.DISPOSED) {
            this._heap = delayedTaskQueue;
            return;
        }
        ErrorLogger.failRequirement("Failed requirement.");
    }

    @Override
    public final int compareTo(Object other) {
        // Subtracting and testing the sign keeps the order right across long overflow, where a
        // direct comparison would not.
        long d10 = this.nanoTime - ((DelayedTask)other).nanoTime;
        if (d10 > 0) {
            return 1;
        } else if (d10 < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            if (heap == HeapMarkers.DISPOSED) {
                return;
            }
            DelayedTaskQueue delayedTaskQueue = heap instanceof DelayedTaskQueue ? (DelayedTaskQueue) heap : null;
            if (delayedTaskQueue != null) {
                synchronized (delayedTaskQueue) {
                    Object curHeapObj = this._heap;
                    // Removal from the queue happens under the queue's lock, and only when _heap
                    // is also a SafeHeap.
                    SafeHeap heapObject = curHeapObj instanceof SafeHeap ? (SafeHeap) curHeapObj : null;
                    if (heapObject != null) {
                        delayedTaskQueue.removeAtIndex(this.heapIndex);
                    }
                }
            }
            // The task ends marked disposed in every path, so a second dispose returns at once and
            // a later scheduleInto returns 2.
            this._heap = HeapMarkers.DISPOSED;
        }
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("Delayed[nanos=");
        sb2.append(this.nanoTime);
        sb2.append(']');
        return sb2.toString();
    }
}
