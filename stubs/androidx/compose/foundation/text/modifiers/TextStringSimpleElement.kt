// Stand-in for Compose foundation's TextStringSimpleElement (a renderer not rebuilt here): the
// text of a Text node, declared as its "text" property, where LayoutNode.texts() reads it.
package androidx.compose.foundation.text.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class TextStringSimpleElement(val text: String) : ModifierNodeElement<TextStringSimpleNode>() {
    override fun create() = TextStringSimpleNode(text)

    override fun update(node: TextStringSimpleNode) {
        node.text = text
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "text"
        properties["text"] = text
    }

    override fun equals(other: Any?) = other is TextStringSimpleElement && text == other.text

    override fun hashCode() = text.hashCode()
}
