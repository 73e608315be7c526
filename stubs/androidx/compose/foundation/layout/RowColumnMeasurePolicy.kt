// Stand-in for Compose foundation's row and column measure policies (a renderer not rebuilt
// here): the policy that a Row or Column node keeps, with its arrangement and alignment; nothing
// is measured, so a measure call lays the children out at no size.
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** [kind] is "row", "column" or "box". */
data class RowColumnMeasurePolicy(val kind: String, val arrangement: Any?, val alignment: Any?) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(0, 0) {}
}
