/*
 * Holds a task id and an EditScope answer as a value, with equality, hash and text form over both
 * fields.
 */
package unnamed;

public final class DeleteTask extends ComposeUtilsKt2 {
    public final String taskId;
    public final EditScope answer;

    public DeleteTask(String taskId, EditScope answer) {
        super();
        // Both arguments must be non-null, because getClass throws NullPointerException otherwise.
        taskId.getClass();
        answer.getClass();
        this.taskId = taskId;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteTask)) {
            return false;
        }
        DeleteTask deleteTask = (DeleteTask) other;
        // answer is matched by identity, taskId through lj4.n.
        return lj4.n(this.taskId, deleteTask.taskId) && this.answer == deleteTask.answer;
    }

    @Override
    public final int hashCode() {
        // Example: a taskId hash of 2 and an answer hash of 5 give 2*31+5 = 67.
        int iHashCode = this.taskId.hashCode() * 31;
        return this.answer.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "DeleteTask(taskId=" + this.taskId + ", answer=" + this.answer + ")";
    }
}
