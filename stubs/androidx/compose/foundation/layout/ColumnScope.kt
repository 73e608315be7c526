// Stand-in for Compose foundation's ColumnScope (a renderer not rebuilt here): the receiver of a
// column's content, handed to the content of the stand-in Card; it lays nothing out.
package androidx.compose.foundation.layout

interface ColumnScope

object ColumnScopeInstance : ColumnScope
