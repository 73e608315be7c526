package unnamed;

/**
 * One task alert as it arrives at TaskNotificationReceiver: the alarm intent's extras and its
 * action, which is the alarm's key.
 */
public final class TaskNotification {
    public final String taskId;
    public final String taskName;
    public final String taskContent;
    public final String taskDay;
    public final long triggerMillis;
    public final String action;

    public TaskNotification(String taskId, String taskName, String taskContent, String taskDay, long triggerMillis, String action) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskContent = taskContent;
        this.taskDay = taskDay;
        this.triggerMillis = triggerMillis;
        this.action = action;
    }
}
