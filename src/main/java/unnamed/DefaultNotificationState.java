package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The notification state: the session and the notification channels on the background dispatcher
 * (AppModule's binding 30).
 */
public final class DefaultNotificationState implements NotificationState {
    public final SaveUseCase session;
    public final NotificationChannelHelper channels;
    public final CoroutineDispatcher dispatcher;

    public DefaultNotificationState(SaveUseCase session, NotificationChannelHelper channels, CoroutineDispatcher dispatcher) {
        this.session = session;
        this.channels = channels;
        this.dispatcher = dispatcher;
    }
}
