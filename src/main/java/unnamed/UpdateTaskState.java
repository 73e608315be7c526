/*
 * Records a change that sets the task with a given id to a new state, with value equality over
 * both fields.
 */
package unnamed;

public final class UpdateTaskState extends ChangeBase {
    public final TaskState state;
    public final String taskId;

    public UpdateTaskState( String id,  TaskState taskState) {
        super();
        // These getClass calls throw NullPointerException at construction if either argument is
        // null, so hashCode can later use both fields without null checks.
        id.getClass();
        taskState.getClass();
        this.taskId = id;
        this.state = taskState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTaskState)) {
            return false;
        }
        UpdateTaskState other = (UpdateTaskState) obj;
        if (!ObjectUtils.areEqual(this.taskId, other.taskId)) {
            return false;
        }
        // The state is compared by reference with ==, while the id uses null-aware equality.
        return this.state == other.state;
    }

    public final int hashCode() {
        return this.state.hashCode() + (this.taskId.hashCode() * 31);
    }

    public final String toString() {
        return "UpdateTaskState(id=" + this.taskId + ", state=" + this.state + ")";
    }
}
