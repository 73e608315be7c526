// Stand-in for Compose foundation's SystemGestureExclusionNode (a renderer not rebuilt here):
// nothing is placed, so there is no area to exclude from system gestures.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class SystemGestureExclusionNode : Modifier.Node()
