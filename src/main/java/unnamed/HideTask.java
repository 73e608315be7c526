/*
 * Wraps one Task as a ChangeBase value whose equality, hash and text all come from that task, so
 * two HideTask objects with equal tasks compare equal and hash alike.
 */
package unnamed;

public final class HideTask extends ChangeBase {
    public final Task task;

    public HideTask(Task task) {
        this.task = task;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HideTask) {
                HideTask hideTask = (HideTask) obj;
                if (this.task.equals(hideTask.task)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.task.hashCode();
    }

    @Override
    public final String toString() {
        return "HideTask(task=" + this.task + ")";
    }
}
