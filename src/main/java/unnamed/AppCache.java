package unnamed;

import android.content.Context;

/**
 * The app's cache over the application context (AppModule's binding 64).
 */
public final class AppCache {
    public final Context context;

    public AppCache(Context context) {
        this.context = context;
    }
}
