// Stand-in for Compose foundation's ClickableNode (a renderer not rebuilt here): no pointer
// reaches it; a click is made through LayoutNode.click.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableNode(var enabled: Boolean, var onClick: () -> Unit) : Modifier.Node()
