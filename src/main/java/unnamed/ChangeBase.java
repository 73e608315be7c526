package unnamed;

/**
 * The common type of the changes that the AI event controller applies to the timeline's tasks
 * (HideTask, TaskSelected, UpdateTaskState).
 */
public abstract class ChangeBase {
}
