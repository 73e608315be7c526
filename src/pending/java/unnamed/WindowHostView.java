/*
 * TextFieldHost subclass that only passes its Window to the parent constructor.
 */
package unnamed;

import android.view.Window;

public final class WindowHostView extends TextFieldHost {
    public WindowHostView(Window window) {
        super(window);
    }
}
