/*
 * Copies into a caller-owned AtomicBoolean whether the input method is among the inset types the
 * window insets controller currently reports as controllable, so other threads can read the latest
 * value.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // The mask lists every controllable inset type, and only the ime bit is tested.
        boolean imeVisible = (typeMask & WindowInsets.Type.ime()) != 0;
        this.imeVisible.set(imeVisible);
    }
}
