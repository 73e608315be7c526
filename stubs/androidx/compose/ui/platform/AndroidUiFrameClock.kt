// Stand-in for Compose UI's AndroidUiFrameClock (a renderer not rebuilt here): nothing waits for
// the display, so each frame runs at once.
package androidx.compose.ui.platform

import androidx.compose.runtime.MonotonicFrameClock

object AndroidUiFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        onFrame(System.nanoTime())
}
