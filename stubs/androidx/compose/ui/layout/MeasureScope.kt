// Stand-in for Compose UI's MeasureScope (a renderer not rebuilt here).
package androidx.compose.ui.layout

/**
 * Builds a measure result whose placeChildren runs the placement block on a scope whose place does
 * nothing, unlike Compose, where the children are actually placed.
 */
interface MeasureScope {
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Any, Int> = emptyMap(),
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
        override val alignmentLines = alignmentLines

        override fun placeChildren() {
            object : Placeable.PlacementScope() {}.placementBlock()
        }
    }
}
