package unnamed;

import android.content.Context;

/**
 * Holds the application context for the component (AppModule.appContainer), whose providers build
 * their objects from it.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
