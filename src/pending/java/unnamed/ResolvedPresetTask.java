/*
 * Holds an immutable pair of a MockPresetTask and a start minute, compared by value.
 */
package unnamed;

public final class ResolvedPresetTask {
    public final MockPresetTask task;
    public final int startMinute;

    public ResolvedPresetTask(MockPresetTask task, int startMinute) {
        this.task = task;
        this.startMinute = startMinute;
    }

    /**
     * Two instances are equal when their tasks are equal and their start minutes match. A null
     * task makes both equals and hashCode throw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResolvedPresetTask) {
            ResolvedPresetTask resolvedPresetTask = (ResolvedPresetTask) obj;
            if (this.task.equals(resolvedPresetTask.task) && this.startMinute == resolvedPresetTask.startMinute) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes the task hash times 31 plus startMinute, from the same two fields equals
        // compares.
        int i = this.task.hashCode() * 31;
        return Integer.hashCode(this.startMinute) + i;
    }

    @Override
    public final String toString() {
        return "ResolvedPresetTask(task=" + this.task + ", startMinute=" + this.startMinute + ")";
    }
}
