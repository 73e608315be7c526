// Stand-in for Compose UI's PointerEvent (a renderer not rebuilt here): the changes of the
// pointers in one event.
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>)
