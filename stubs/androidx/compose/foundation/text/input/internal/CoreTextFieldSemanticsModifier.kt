// Stand-in for Compose foundation's CoreTextFieldSemanticsModifier (a renderer not rebuilt here):
// the value of a text field and its change handler, declared as its "value" and "onValueChange"
// properties, where LayoutNode.type() reads them; a value that is not empty is also its "text",
// the field's shown text, where LayoutNode.texts() reads it.
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class CoreTextFieldSemanticsModifier(val value: String, val enabled: Boolean, val onValueChange: (String) -> Unit) :
    ModifierNodeElement<CoreTextFieldSemanticsModifier.Node>() {
    class Node(var value: String, var onValueChange: (String) -> Unit) : Modifier.Node()

    override fun create() = Node(value, onValueChange)

    override fun update(node: Node) {
        node.value = value
        node.onValueChange = onValueChange
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "textField"
        val text = this@CoreTextFieldSemanticsModifier.value
        properties["value"] = text
        if (text.isNotEmpty()) properties["text"] = text
        properties["enabled"] = enabled
        properties["onValueChange"] = onValueChange
    }

    override fun equals(other: Any?) =
        other is CoreTextFieldSemanticsModifier && value == other.value && enabled == other.enabled && onValueChange === other.onValueChange

    override fun hashCode() = value.hashCode() * 31 + onValueChange.hashCode()
}
