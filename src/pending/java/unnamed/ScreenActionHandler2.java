package unnamed;

/**
 * The notification state: the session and the notification channels on the background dispatcher
 * (AppModule's binding 30).
 */
public final class ScreenActionHandler2 implements NotificationState {
    public final SaveUseCase session;
    public final NotificationChannelHelper channels;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ScreenActionHandler2(SaveUseCase session, NotificationChannelHelper channels, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.session = session;
        this.channels = channels;
        this.dispatcher = dispatcher;
    }
}
