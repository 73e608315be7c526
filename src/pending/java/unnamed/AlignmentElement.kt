/*
 * Compose modifier element that creates an AlignmentNode holding the given alignment. On
 * recomposition it writes the new alignment into the existing node instead of replacing the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class AlignmentElement(val alignment: o90) :
    ModifierNodeElement<AlignmentNode>() {
    override fun create() = AlignmentNode().also {
        it.alignment = alignment
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = alignment
    }

    override fun update(node: AlignmentNode) {
        node.alignment = alignment
    }

    /**
     * Elements are equal when their alignments are equal, which matches hashCode and decides
     * whether Compose keeps the node.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? AlignmentElement ?: return false
        return alignment == otherElement.alignment
    }

    override fun hashCode() = alignment.hashCode()
}
