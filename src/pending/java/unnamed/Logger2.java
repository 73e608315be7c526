package unnamed;

import android.util.Log;

/**
 * The app's logger, handed to the classes that the component builds (new Logger2(11)); its static
 * helpers write to Logcat.
 */
public final class Logger2 {
    public final int type;

    public Logger2(int type) {
        this.type = type;
    }

    /** A failure that the caller gets past, such as an alarm set inexactly. */
    public static void logWarning(String message, Throwable e) {
        Log.w("Structured", message, e);
    }
}
