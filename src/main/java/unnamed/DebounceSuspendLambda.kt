/*
 * Debounces the flow passed in secondArg, sending to downstream only a value that no newer value
 * has replaced within the timeout read from firstArg. A producer coroutine forwards each upstream
 * value over a channel while the loop below keeps the pending value in lastValue. There, null
 * means nothing is pending, FlowSymbols.NULL stands for a real null, and FlowSymbols.DONE ends the
 * loop once the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceSuspendLambda(
    private val key: String?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun debounce(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        val upstream = secondArg as Flow<Any?>
        // Null values travel through the channel as FlowSymbols.NULL.
        val values = scope.produce<Any?>(capacity = 0) {
            upstream.collect { value -> send(value ?: FlowSymbols.NULL) }
        }
        var lastValue: Any? = null
        while (lastValue !== FlowSymbols.DONE) {
            var timeout = 0L
            if (lastValue != null) {
                timeout = (firstArg as DisplayConfig).timeoutMillis
                require(timeout >= 0L) { "Debounce timeout should not be negative" }
                // A zero timeout emits the pending value at once, so every upstream value passes
                // through.
                if (timeout == 0L) {
                    downstream.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                // The timeout clause is registered only while a value is pending; otherwise select
                // waits on the channel alone.
                if (lastValue != null) {
                    onTimeout(timeout) {
                        downstream.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                        lastValue = null
                    }
                }
                // A new value replaces the pending one and restarts the wait. With a 300 ms
                // timeout, values at 0 and 100 ms give one emission of the second value at 400 ms.
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // A close with a cause rethrows it; a normal close first flushes the
                            // pending value, then sets DONE to stop the loop.
                            it?.let { cause -> throw cause }
                            if (lastValue != null) {
                                downstream.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                            }
                            lastValue = FlowSymbols.DONE
                        }
                }
            }
        }
    }

}
