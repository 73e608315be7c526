/*
 * Sets the window's cutout mode to ALWAYS, letting its layout extend into the display cutout area.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class AlwaysCutoutMode extends CutoutModeApplier {
    @Override
    public void applyCutoutMode(Window window) {
        // Throws NullPointerException on a null window.
        window.getClass();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
