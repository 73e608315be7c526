/*
 * Reads the device's SDK level once, when the class loads, and caches whether it is API 34 or
 * later.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelFlags {
    public static final boolean isApi34OrLater;

    static {
        isApi34OrLater = Build.VERSION.SDK_INT >= 34;
    }
}
