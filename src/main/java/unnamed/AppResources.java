package unnamed;

import android.content.Context;

/**
 * The app's resources for the sync (ServiceProvider, binding 6).
 */
public final class AppResources {
    public final Context context;
    public final short kind;

    public AppResources(Context context, short kind) {
        this.context = context;
        this.kind = kind;
    }
}
