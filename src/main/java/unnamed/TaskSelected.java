/*
 * A change record saying that the task identified by taskId was selected or deselected. Its value
 * semantics compare and hash both fields.
 */
package unnamed;

public final class TaskSelected extends ChangeBase {
    public final boolean isSelected;
    public final String taskId;

    public TaskSelected(String taskId, boolean isSelected) {
        super();
        this.taskId = taskId;
        this.isSelected = isSelected;
    }

    @Override // java.lang.Object
    public String toString() {
        return "TaskSelected(taskId=" + this.taskId + ", isSelected=" + this.isSelected + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.taskId.hashCode();
        // Combines the id's hash with the Boolean hash using the same 31-multiplier scheme, so the
        // same id with opposite flags hashes differently.
        return (result * 31) + Boolean.hashCode(this.isSelected);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskSelected)) {
            return false;
        }
        TaskSelected taskSelected = (TaskSelected) other;
        // Two records are equal only when the task ids match and the selection flags are
        // identical.
        return Objects2.areEqual(this.taskId, taskSelected.taskId) && this.isSelected == taskSelected.isSelected;
    }
}
