package unnamed;

/** A task told apart by its id, as SingleTask is one. */
public interface TaskIdentity {

    String getTaskId();
}
