/*
 * Registers a broadcast receiver when the flow's producer starts and unregisters it when the
 * producer closes, so the receiver lives exactly as long as collection. invoke runs
 * observeTimeChanges with the constructor's context, while observeLocaleChanges is a separate
 * entry point with its own action filter. Each receiver gets the producer scope so it can send
 * into the flow.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer of a callbackFlow that registers a receiver for as long as the flow is collected;
 * kind 1 (ClientContextUpdater's flow) reports time zone, time and date changes.
 */
public class TimeChangeReceiverEffect(private val context: Context, private val kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        observeTimeChanges(scope, context)
    }

    public suspend fun observeLocaleChanges(scope: ProducerScope<*>, context: Context) {
        val receiver = TimeChangeReceiver(scope, 0)
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_LOCALE_CHANGED)
        }
        // The overload taking a flags argument is only called from API 33; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, intentFilter, 4)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
        // awaitClose suspends until the flow is cancelled or closed, and only then runs the
        // unregister block.
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }

    public suspend fun observeTimeChanges(scope: ProducerScope<*>, context: Context) {
        val receiver = TimeChangeReceiver(scope, 2)
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
        }
        // ContextCompat makes the API-level choice that observeLocaleChanges makes by hand.
        ContextCompat.registerReceiver(context, receiver, intentFilter, 4)
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }
}
