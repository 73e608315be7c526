// Stand-in for Compose UI's PointerInputEventHandler (a renderer not rebuilt here): the
// suspending handler that a pointerInput modifier runs on its pointer scope.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
