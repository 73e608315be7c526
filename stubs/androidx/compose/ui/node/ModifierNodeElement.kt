// Stand-in for Compose UI's ModifierNodeElement (a renderer not rebuilt here). An element tells
// what it holds through inspectableProperties, as in Compose's inspector: the stand-in's
// LayoutNode reads the "text" and "onClick" properties from there to print and click a screen.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N

    abstract fun update(node: N)

    open fun InspectorInfo.inspectableProperties() {}

    /** The properties that this element declares. */
    fun inspect(): InspectorInfo = InspectorInfo().apply { inspectableProperties() }
}
