package unnamed;

/**
 * The notification state that TimelineHolder reads (AppModule's binding 30, DefaultNotificationState).
 */
public interface NotificationState {
}
