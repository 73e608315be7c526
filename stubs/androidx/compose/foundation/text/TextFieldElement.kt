// Stand-in for Compose foundation's text field modifier (a renderer not rebuilt here): the value of
// a text field and its change handler, declared as its "text" (when it holds one) and
// "onValueChange" properties, where LayoutNode.texts() and LayoutNode.type read them. No keyboard
// or pointer reaches it.
package androidx.compose.foundation.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class TextFieldElement(val value: String, val onValueChange: (String) -> Unit) : ModifierNodeElement<TextFieldElement.Node>() {
    class Node(var value: String, var onValueChange: (String) -> Unit) : Modifier.Node()

    override fun create() = Node(value, onValueChange)

    override fun update(node: Node) {
        node.value = value
        node.onValueChange = onValueChange
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "textField"
        val text = this@TextFieldElement.value
        if (text.isNotEmpty()) properties["text"] = text
        properties["onValueChange"] = onValueChange
    }

    override fun equals(other: Any?) =
        other is TextFieldElement && value == other.value && onValueChange === other.onValueChange

    override fun hashCode() = value.hashCode() * 31 + onValueChange.hashCode()
}
