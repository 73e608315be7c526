package unnamed

import android.util.Log

/**
 * The app's logger: the component hands one to the classes that log (MainActivity, the sync, push
 * registration, calendar, paywall), and code without one logs through the same calls on the class
 * itself. Everything goes to logcat; errors and reported exceptions carry their throwable.
 */
class AppLog {
    fun d(message: String, tag: String) = Companion.d(message, tag)

    fun debug(message: String, tag: String) = Companion.d(message, tag)

    fun v(message: String) = Companion.v(message)

    fun log(message: String) = Companion.info(message)

    fun info(message: String, tag: String) = Companion.info(message, tag)

    @JvmName("errorMessage")
    fun error(message: String) = Companion.error(message)

    fun error(message: String?, e: Throwable) = Companion.error(message, e)

    fun logError(message: String?, e: Throwable) = Companion.error(message, e)

    fun reportError(e: Throwable) = Companion.report(null, e)

    fun recordException(e: Throwable) = Companion.report(null, e)

    companion object {
        const val TAG = "Structured"

        // The planner's chat call reports through these (StreamingChatCall).
        fun reportError(logger: AppLog, e: Throwable) = logger.reportError(e)

        fun v(message: String) {
            Log.v(TAG, message)
        }

        fun d(message: String, tag: String) {
            Log.d(tag, message)
        }

        @JvmStatic
        fun e(message: String, tag: String) {
            Log.e(tag, message)
        }

        fun info(message: String) {
            Log.i(TAG, message)
        }

        fun info(message: String, tag: String) {
            Log.i(tag, message)
        }

        @JvmStatic
        fun log(message: String, tag: String) {
            Log.i(tag, message)
        }

        fun log(message: String?, e: Throwable) = error(message, e)

        fun logMessage(message: String) = info(message)

        @JvmStatic
        fun warn(message: String) {
            Log.w(TAG, message)
        }

        @JvmStatic
        fun logWarning(message: String, e: Throwable) {
            Log.w(TAG, message, e)
        }

        @JvmStatic
        fun error(message: String) {
            Log.e(TAG, message)
        }

        fun error(message: String?, e: Throwable) {
            Log.e(TAG, message ?: e.toString(), e)
        }

        fun logError(message: String?, e: Throwable) = error(message, e)

        fun logException(message: String?, e: Throwable) = error(message, e)

        /** An exception that reaches no caller: logged with its stack trace. */
        fun report(message: String?, e: Throwable) = error(message, e)
    }
}
