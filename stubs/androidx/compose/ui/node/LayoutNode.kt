// Stand-in for Compose UI's LayoutNode (a renderer not rebuilt here): the tree that a composition
// emits, kept but never measured or drawn. Each node keeps its modifier; the texts and click
// handlers of a screen are the "text" and "onClick" properties that its modifier elements declare
// (ModifierNodeElement.inspect), read in composition order by texts() and click(); a text field's
// change handler is its "onValueChange" property, which type() calls.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

class LayoutNode : ComposeUiNode {
    val children: MutableList<LayoutNode> = ArrayList()
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap = CompositionLocalMap.Empty
    override var compositeKeyHash: Int = 0

    /** Nothing is measured or placed here. */
    fun invalidateMeasurements() {}

    fun requestRelayout(forceRequest: Boolean) {}

    /** The values of one property that the elements of this node's modifier declare. */
    fun properties(name: String): List<Any?> =
        modifier.foldIn(ArrayList<Any?>()) { found, element ->
            if (element is ModifierNodeElement<*>) {
                val properties = element.inspect().properties
                if (properties.containsKey(name)) found.add(properties[name])
            }
            found
        }

    /** The texts of this node and its children, in the order that they were composed. */
    fun texts(): List<String> =
        properties("text").map { it.toString() } + children.flatMap { it.texts() }

    /**
     * Calls the click handler of the innermost node that has an enabled one and shows [text];
     * false when there is none.
     */
    fun click(text: String): Boolean {
        if (children.any { it.click(text) }) return true
        @Suppress("UNCHECKED_CAST")
        val onClick = properties("onClick").firstOrNull { it is Function0<*> } as (() -> Unit)?
        if (onClick == null || false in properties("enabled") || text !in texts()) return false
        onClick()
        return true
    }

    /**
     * Hands [text] to the change handler of the innermost text field that shows [label], as typing
     * it would; false when there is none.
     */
    fun type(label: String, text: String): Boolean {
        if (children.any { it.type(label, text) }) return true
        @Suppress("UNCHECKED_CAST")
        val onValueChange = properties("onValueChange").firstOrNull { it is Function1<*, *> } as ((String) -> Unit)?
        if (onValueChange == null || label !in texts()) return false
        onValueChange(text)
        return true
    }
}
