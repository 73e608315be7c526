// Stand-in for Compose foundation's OffsetNode (a renderer not rebuilt here): holds the offset
// that an offset modifier asks for; nothing is placed.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class OffsetNode : Modifier.Node() {
    var x: Dp = Dp(0f)
    var y: Dp = Dp(0f)
    var rtlAware: Boolean = false
}
