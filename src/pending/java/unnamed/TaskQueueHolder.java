/*
 * Keeps the given NotificationRepositoryFlow as client and builds its own MultiKindHolder queue
 * from fixed arguments.
 */
package unnamed;

public final class TaskQueueHolder {
    public final MultiKindHolder queue;
    public final NotificationRepositoryFlow client;

    public TaskQueueHolder(NotificationRepositoryFlow notificationRepositoryFlow) {
        this.client = notificationRepositoryFlow;
        this.queue = new MultiKindHolder(7, new DatabaseQueries(1), new QueryMapper(1));
    }
}
