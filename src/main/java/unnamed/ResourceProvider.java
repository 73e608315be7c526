package unnamed;

import android.content.Context;

/**
 * The app's resources over the application context (AppModule's binding 4).
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
