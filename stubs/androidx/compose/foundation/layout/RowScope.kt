// Stand-in for Compose foundation's RowScope (a renderer not rebuilt here): the receiver of a
// row's content, handed to the content of the stand-in Button; it lays nothing out.
package androidx.compose.foundation.layout

interface RowScope

object RowScopeInstance : RowScope
