package unnamed;

import android.content.Context;

/**
 * Whether the device is connected, over the application context (AppModule's binding 14).
 */
public final class ConnectivityHelper {
    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }
}
