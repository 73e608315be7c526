// Stand-in for Compose UI's PointerInputChange (a renderer not rebuilt here): one pointer's
// press state now and before, and whether a handler has used it.
package androidx.compose.ui.input.pointer

class PointerInputChange(
    val id: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val type: PointerType = PointerType.Touch,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
