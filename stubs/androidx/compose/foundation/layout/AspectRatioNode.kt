// Stand-in for Compose foundation's AspectRatioNode (a renderer not rebuilt here): holds the
// ratio that an aspectRatio modifier asks for; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class AspectRatioNode : Modifier.Node() {
    var aspectRatio: Float = 0f
    var matchHeightConstraintsFirst: Boolean = false
}
