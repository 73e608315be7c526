package unnamed

import android.util.Log

/** What the sync's requests do when the backend can't be reached: the request gives no result. */
object SyncFailures {
    /** A request failed in the network (no connection, or it timed out); its caller gives null. */
    @JvmStatic
    fun networkUnavailable() {
        Log.d("Sync", "Network unavailable")
    }
}
