// Stand-in for Compose UI's OnGloballyPositionedNode (a renderer not rebuilt here): holds the
// callback of an onGloballyPositioned modifier; nothing is placed, so it is never called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

class OnGloballyPositionedNode : Modifier.Node() {
    var callback: (LayoutCoordinates) -> Unit = {}
}
