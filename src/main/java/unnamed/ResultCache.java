package unnamed;

import android.content.Context;

/**
 * Cached results over the application context (AppModule's binding 24).
 */
public final class ResultCache {
    public final Context context;

    public ResultCache(Context context) {
        this.context = context;
    }
}
