// Stand-in for Compose foundation's LazyItemScope (a renderer not rebuilt here): the receiver of
// an item's content in the stand-in LazyColumn; it lays nothing out.
package androidx.compose.foundation.lazy

interface LazyItemScope

object LazyItemScopeInstance : LazyItemScope
