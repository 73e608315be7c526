/*
 * Holds a pending drop of a task at a target index in the all-day area. Equality and hashing are
 * value-based and use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAllDayTaskDrop {

    public final String taskId;

    public final int targetIndex;

    public PendingAllDayTaskDrop(String taskId, int targetIndex) {
        // taskId must be non-null; targetIndex is taken as given without a range check.
        taskId.getClass();
        this.taskId = taskId;
        this.targetIndex = targetIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAllDayTaskDrop)) {
            return false;
        }
        PendingAllDayTaskDrop other = (PendingAllDayTaskDrop) obj;
        if (!Intrinsics.areEqual(this.taskId, other.taskId)) {
            return false;
        }
        if (this.targetIndex != other.targetIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, taskId "a" (hash 97) and targetIndex 5 give 97 * 31 + 5 = 3012.
        return Integer.hashCode(this.targetIndex) + (this.taskId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingAllDayTaskDrop(taskId=" + this.taskId + ", targetIndex=" + this.targetIndex + ")";
    }
}
