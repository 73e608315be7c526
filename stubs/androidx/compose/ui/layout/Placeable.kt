// Stand-in for Compose UI's Placeable (a renderer not rebuilt here): a measured size; placing it
// draws nothing.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntOffset

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    abstract class PlacementScope {
        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) {}
    }
}
