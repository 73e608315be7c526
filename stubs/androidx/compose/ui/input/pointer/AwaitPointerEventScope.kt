// Stand-in for Compose UI's AwaitPointerEventScope (a renderer not rebuilt here): where a pointer
// handler waits for the pointer events of its node.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration

interface AwaitPointerEventScope {
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** Runs [block]; past [timeMillis] it is cancelled with a PointerEventTimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T
}
