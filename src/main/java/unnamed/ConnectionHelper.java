package unnamed;

import android.content.Context;

/**
 * The calendar preferences of the device (AppModule's binding 13), over the application context.
 */
public final class ConnectionHelper implements CalendarPreferences {
    public final Context context;

    public ConnectionHelper(Context context) {
        this.context = context;
    }
}
