// Stand-in for Compose UI's IntOffset (a renderer not rebuilt here): x and y packed in a Long.
package androidx.compose.ui.unit

@JvmInline
value class IntOffset(val packedValue: Long) {
    companion object {
        val Zero = IntOffset(0L)
    }
}
