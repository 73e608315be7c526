/*
 * Creates a wake lock from the application context's power service, tagged with the given name
 * prefixed by "WorkManager: ". It records each lock with its tag in WakeLockRegistry while holding
 * the registry's shared lock, then returns the lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {
    public static final String TAG = LogTags.create("WakeLocks");

    public static final PowerManager.WakeLock createWakeLock(Context context, String str) {
        Object systemService = context.getApplicationContext().getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService;
        String string = "WorkManager: ".concat(str);
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, string);
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.locks.put(newWakeLock, string);
        }
        return newWakeLock;
    }
}
