// Stand-in for Compose UI's MeasureResult (a renderer not rebuilt here).
package androidx.compose.ui.layout

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<Any, Int>

    fun placeChildren()
}
