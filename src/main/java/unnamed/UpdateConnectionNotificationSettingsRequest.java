package unnamed;

/**
 * The request that updates a connection's notification settings (serial name
 * com.obvanex.core.connections.data.api.UpdateConnectionNotificationSettingsRequest), as
 * UpdateConnectionNotificationSettingsRequestSerializer reads and writes it: four optional
 * switches (notify_new_tasks, notify_task_changes, notify_completed_tasks,
 * notify_deleted_tasks), null when absent.
 */
public final class UpdateConnectionNotificationSettingsRequest {
    public final Boolean notifyNewTasks;
    public final Boolean notifyTaskChanges;
    public final Boolean notifyCompletedTasks;
    public final Boolean notifyDeletedTasks;

    // Deserialization constructor; seen0 flags which elements were read (bits 0 to 3).
    public UpdateConnectionNotificationSettingsRequest(int seen0, Boolean notifyNewTasks, Boolean notifyTaskChanges, Boolean notifyCompletedTasks, Boolean notifyDeletedTasks) {
        this.notifyNewTasks = (seen0 & 1) == 0 ? null : notifyNewTasks;
        this.notifyTaskChanges = (seen0 & 2) == 0 ? null : notifyTaskChanges;
        this.notifyCompletedTasks = (seen0 & 4) == 0 ? null : notifyCompletedTasks;
        this.notifyDeletedTasks = (seen0 & 8) == 0 ? null : notifyDeletedTasks;
    }
}
