/*
 * Forwards an upstream flow to a collector, wrapping the collector in AwaitScope when mode is 0.
 */
package unnamed

class CollectSubscriber(
    private val mode: Int,
    private val upstream: Flow,
    private val downstream: Collector,
) {
    suspend fun run() {
        when (mode) {
            0 -> upstream.collect(AwaitScope(downstream))
            else -> upstream.collect(downstream)
        }
    }
}
