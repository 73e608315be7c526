// Stand-in for Compose UI's ViewConfiguration (a renderer not rebuilt here): the gesture
// timeouts that pointer handlers read.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
}
