package unnamed;

/** A reference to a task, as Task3 (a task's id with its subtasks' ids) is one. */
public interface TaskReference {
}
