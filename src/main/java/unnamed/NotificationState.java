package unnamed;

/**
 * The notification state that TimelineHolder reads (AppModule's binding 30, ScreenActionHandler2).
 */
public interface NotificationState {
}
