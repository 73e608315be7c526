// Stand-in for Compose UI's MeasurePolicy (a renderer not rebuilt here): kept on a LayoutNode,
// never run, since nothing is laid out.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}
