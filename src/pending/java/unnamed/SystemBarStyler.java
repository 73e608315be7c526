/*
 * Colors an Android window's status and navigation bars from two b89 styles, taking field b when
 * the matching dark flag is set and field a otherwise. It then sets the icon appearance of both
 * bars through a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    public void applySystemBarColors(b89 statusBarStyle, b89 navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        pa2 controller;
        // Each getClass() throws NullPointerException on a null argument before the window is
        // changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        v5a.c(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.b : navigationBarStyle.a);
        // API 35 and above use eja; older versions use pa2.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new eja(window);
        } else {
            controller = new pa2(window);
        }
        // Each dark flag is passed inverted, so a dark bar gets false.
        controller.L(!darkStatusBar);
        controller.K(!darkNavigationBar);
    }
}
