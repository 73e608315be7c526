/*
 * Pumps events from the host's channel: each ResumeItem starts a pass that forwards ValueItems to
 * the host until a close or cancel item arrives, then reports how that pass ended.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun collectValues(
    node: ChannelNode,
    onValue: (ValueItem) -> Unit,
    host: ChannelHost
) {
    while (true) {
        when (node.current) {
            is CloseItem, is CancelItem -> return
            is ValueItem -> onValue(node.current as ValueItem)
            else -> Unit
        }
        node.current = host.events?.receive()
    }
}

internal suspend fun CoroutineScope2.collectChannel(host: ChannelHost) {
    while (isActive(this)) {
        val event = ChannelNode(0)
        event.current = host.events?.receive()
        val started = event.current
        // Anything received between passes that is not a ResumeItem, null included, is skipped.
        if (started !is ResumeItem) continue
        host.handleResume(started)
        try {
            host.dispatch { onValue -> collectValues(event, onValue, host) }
            // collectValues leaves the ending item in event.current, so it shows whether the pass
            // closed or was cancelled.
            when (val last = event.current) {
                is CloseItem -> host.handleClose(last)
                is CancelItem -> host.handleCancel()
                else -> Unit
            }
        } catch (_: CancellationException) {
            host.handleCancel()
        }
    }
}
