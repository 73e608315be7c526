package unnamed

import android.util.Log

/** The app's log: messages and errors of the account and sync jobs, written to Logcat. */
class AppLogger {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun log(message: String, tag: String = "AppLogger") {
            Log.i(tag, message)
        }

        @JvmStatic
        fun logError(message: String) {
            Log.e("AppLogger", message)
        }
    }
}
