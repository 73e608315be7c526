// Stand-in for Compose foundation's PaddingValues (a renderer not rebuilt here): the padding, in
// dp, that the callers build and that the stand-in Scaffold hands to its content; nothing is laid
// out with it.
package androidx.compose.foundation.layout

data class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float)
