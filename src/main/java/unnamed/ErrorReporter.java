package unnamed;

import android.util.Log;

/**
 * Reports a configuration error in three parts (the backend client's URL check, binding 7): the
 * message is logged and the caller goes on without a client.
 */
public final class ErrorReporter {
    public static void report(String prefix, String detail, String suffix) {
        Log.e("Supabase", prefix + detail + suffix);
    }
}
