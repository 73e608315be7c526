/*
 * Runs a suspend block against an EventSink, then reports an illegal-state error if the sink's
 * channel is still open. The block must therefore close the channel, for example by awaiting
 * close, before it returns. Copies made with new settings reuse the same block.
 */
package unnamed

class CallbackFlowOperator(
    private val block: suspend EventSink.() -> Unit,
    context: i91,
    capacity: Int,
    onBufferOverflow: BufferOverflowPolicy
) : cn0(block, context, capacity, onBufferOverflow) {

    override suspend fun c(sink: EventSink) {
        super.c(sink)
        if (!sink.channel.isClosed()) {
            ErrorLogger.illegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details.")
        }
    }

    /**
     * Returns this subclass so that the copy also checks for a closed channel.
     */
    override fun d(context: i91, capacity: Int, onBufferOverflow: BufferOverflowPolicy): bn0 {
        return CallbackFlowOperator(block, context, capacity, onBufferOverflow)
    }
}
