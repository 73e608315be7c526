package unnamed;

import android.util.Log;

/**
 * Reports a configuration error in three parts (the backend client's URL check, binding 7): the
 * message is logged and the caller goes on without a client.
 */
public final class ErrorReporter {

    /** An argument that must not be used (Kotlin's require): fails with an IllegalArgumentException. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
    public static void report(String prefix, String detail, String suffix) {
        Log.e("Supabase", prefix + detail + suffix);
    }
}
