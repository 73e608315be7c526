// Stand-in for Compose UI's DelegatableNode helpers (a renderer not rebuilt here).
@file:JvmName("DelegatableNodeKt")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** The layout node that this modifier node is attached to. */
fun Modifier.Node.requireLayoutNode(): LayoutNode =
    checkNotNull(layoutNode) { "This node is not attached to a layout node" }
