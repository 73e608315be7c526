/*
 * Compose modifier element that hands a BringIntoViewHandler to a BringIntoViewBridgeNode; when a
 * new handler reaches an existing node that is attached, the handler is called at once with the
 * node's target.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class BringIntoViewBridgeElement(val requester: BringIntoViewHandler) :
    ModifierNodeElement<BringIntoViewBridgeNode>() {
  override fun create(): BringIntoViewBridgeNode = BringIntoViewBridgeNode(requester)

  override fun update(node: BringIntoViewBridgeNode) {
    node.requester = requester
    if (node.isAttached) {
      requester(node.target)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BringIntoViewBridgeElement) return false
    // Handlers are compared by identity, so a new handler instance makes the elements unequal and
    // update runs again.
    return requester === other.requester
  }

  override fun hashCode(): Int = requester.hashCode()

  override fun InspectorInfo.inspectableProperties() {
    name = "requestRectangleBringIntoViewBridge"
  }
}
