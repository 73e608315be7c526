/*
 * Wraps a view's root window insets in WindowInsetsCompat, then links the wrapper's impl back to
 * the wrapper and to the view's root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootWindowInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        // getRootWindowInsets is null when the view is not attached, and in that case null is
        // returned.
        if (insets == null) return null;

        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.wrap(null, insets);
        ExtractedLifecycleObserver observer = windowInsetsCompat.impl;
        observer.attachTo(windowInsetsCompat);
        observer.setRootView(view.getRootView());
        return windowInsetsCompat;
    }
}
