/*
 * Detects a long press in a pointer input block. It waits for the first down on the Initial pass
 * and, for touch or stylus presses only, waits up to the platform long-press timeout for release.
 * If the timeout fires, it starts the handler with the pressed flow, then waits for the release
 * and consumes it. The flow is set back to false whenever the tracked press ends.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConnectivityCollectorLambda(
    private val scope: CoroutineScope,
    private val longPressHandler: LongPressHandler
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val pressed = MutableStateFlow(false)
        val timeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        // The Initial pass sees events before child modifiers do, so this detector gets the down
        // before them.
        val down = awaitFirstDown(pass = pass)
        // Only touch and stylus presses are tracked
        if (down.type == PointerType.Touch || down.type == PointerType.Stylus) {
            try {
                // A release or cancellation within the timeout returns normally, so the press
                // counts as short and no handler runs.
                withTimeout(timeout) { waitForUpOrCancellation(pass) }
            } catch (e: PointerEventTimeoutCancellationException) {
                // Held past the timeout: hand over to the handler, then wait for the release
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // UNDISPATCHED runs onLongPress right away, up to its first suspension, before
                    // the release wait below starts.
                    longPressHandler.onLongPress(pressed)
                }
                val up = waitForUpOrCancellation(pass)
                up?.consume()
            } finally {
                // The finally also runs on the short-press and cancellation paths.
                pressed.value = false
            }
        }
    }
}
