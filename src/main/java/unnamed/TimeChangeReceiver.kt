package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/**
 * The receiver TimeChangeReceiverEffect registers while its flow is collected: each broadcast it
 * gets (kind 0: time zone or locale changed; kind 2: time zone, time or date changed) is sent to
 * the flow as its action.
 */
class TimeChangeReceiver(private val scope: ProducerScope<*>, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        (scope as ProducerScope<Any?>).trySend(intent.action)
    }
}
