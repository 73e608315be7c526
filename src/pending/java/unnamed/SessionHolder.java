package unnamed;

import android.content.Context;

/**
 * The session with its events and application context (ServiceProvider, binding 63).
 */
public final class SessionHolder {
    public final EventChannel2 events;
    public final SaveUseCase session;
    public final Context context;

    public SessionHolder(EventChannel2 events, SaveUseCase session, Context context) {
        this.events = events;
        this.session = session;
        this.context = context;
    }
}
