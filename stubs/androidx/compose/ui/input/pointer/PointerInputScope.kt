// Stand-in for Compose UI's PointerInputScope (a renderer not rebuilt here).
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
