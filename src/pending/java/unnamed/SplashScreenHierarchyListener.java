/*
 * Hierarchy listener, built with a MainActivity, that waits for a SplashScreenView to be added and
 * then clears the hierarchy listener on the activity's decor view, so only the first such child is
 * handled; removals are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.obvanex.MainActivity;

public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public SplashScreenHierarchyListener(SplashScreenHost splashScreenHost, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) child;
            // Asks the splash view's root to compute system window insets from empty insets into a
            // Rect spanning the full int range.
            WindowInsets insets = new WindowInsets.Builder().build();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (insets == splashScreenView.getRootView().computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty();
            }
            ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }
}
