// Stand-in for Compose UI's PointerEventTimeoutCancellationException (a renderer not rebuilt
// here): AwaitPointerEventScope.withTimeout ran out of time.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CancellationException

class PointerEventTimeoutCancellationException(time: Long) :
    CancellationException("Timed out waiting for $time ms")
