// Stand-in for Compose UI's Modifier (androidx.compose.ui, a renderer not rebuilt here): an
// ordered chain of elements that nothing lays out or draws. The stand-in's LayoutNode reads the
// texts and click handlers that the elements declare (see ModifierNodeElement).
package androidx.compose.ui

import androidx.compose.ui.node.LayoutNode

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    /** One link of the chain. */
    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** The state object that a ModifierNodeElement creates; the node it belongs to, if any. */
    abstract class Node {
        var layoutNode: LayoutNode? = null

        open fun onAttach() {}

        open fun onDetach() {}
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override infix fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"
    }
}
