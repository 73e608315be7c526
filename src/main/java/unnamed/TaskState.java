package unnamed;

/** The state that a change gives a task, as UpdateTaskState carries it; its callers call no member of it. */
public interface TaskState {
}
