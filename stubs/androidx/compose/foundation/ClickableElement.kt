// Stand-in for Compose foundation's ClickableElement (a renderer not rebuilt here): the click
// handler of a clickable modifier, declared as its "onClick" and "enabled" properties, where
// LayoutNode.click reads it.
package androidx.compose.foundation

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : ModifierNodeElement<ClickableNode>() {
    override fun create() = ClickableNode(enabled, onClick)

    override fun update(node: ClickableNode) {
        node.enabled = enabled
        node.onClick = onClick
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClick"] = onClick
    }

    override fun equals(other: Any?) =
        other is ClickableElement && enabled == other.enabled && onClick === other.onClick

    override fun hashCode() = enabled.hashCode() * 31 + onClick.hashCode()
}
