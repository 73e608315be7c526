/*
 * Declares a callback that starts an activity from an Intent and an int.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void startForResult(Intent intent, int i);
}
