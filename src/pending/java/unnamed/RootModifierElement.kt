/*
 * Modifier element wrapping an AndroidComposeView: it creates a RootModifierNode for the view,
 * equals only itself, hashes by the view and gives the inspector the name rootModifier.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

class RootModifierElement(
    val view: AndroidComposeView
) : ModifierNodeElement() {

    override fun create(): ModifierNode = RootModifierNode(view)

    override fun equals(other: Any?): Boolean =
        other === this

    override fun hashCode(): Int = view.hashCode()

    override fun inspectableProperties(
        co: InspectorInfo
    ) {
        co.name = "rootModifier"
    }

    override fun update(xq: ModifierNode) {
        val em1 = xq as RootModifierNode
    }
}
