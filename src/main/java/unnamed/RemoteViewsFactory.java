/*
 * Shared singleton that builds a new RemoteViews from a package name, layout id and widget id on
 * each call.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsFactory {
    public static final RemoteViewsFactory INSTANCE = new RemoteViewsFactory();

    public final RemoteViews createRemoteViews(String packageName, int layoutId, int widgetId) {
        return new RemoteViews(packageName, layoutId, widgetId);
    }
}
