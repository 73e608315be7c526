// Stand-in for Compose UI's FocusTargetNode (a renderer not rebuilt here): a node that can take
// focus; no focus moves here.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusTargetNode : Modifier.Node()
