// Stand-in for Compose UI's LayoutIdNode (a renderer not rebuilt here): holds a layout id.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

class LayoutIdNode : Modifier.Node() {
    var layoutId: Any = Unit
}
