// Stand-in for Compose UI's Measurable (a renderer not rebuilt here).
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}
