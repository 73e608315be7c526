/*
 * A node element whose awaitFirstLayout creates and stores a CacheRepository on its first call,
 * registers the attached node with Clock3 at that moment, and then calls matchesCurrent on the
 * stored repository.
 */
package unnamed

class AwaitFirstLayoutModifier : NodeElement<AwaitFirstLayoutNode>() {

    var parentJob: AwaitFirstLayoutNode? = null
    var e_firstLayout: CacheRepository? = null

    override fun inspectableProperties(info: InspectorInfoScope) {
        info.name = "AwaitFirstLayoutModifier"
    }

    override fun update(node: AwaitFirstLayoutNode) {
    }

    override fun create(): AwaitFirstLayoutNode {
        return AwaitFirstLayoutNode(this)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 234
    }

    suspend fun awaitFirstLayout() {
        // Later calls reuse the stored repository, so only the call that creates it attempts
        // registration, and only when the node is attached at that moment.
        var fl = e_firstLayout
        if (fl == null) {
            fl = Utils.newCacheRepository()
            e_firstLayout = fl
            val node = parentJob
            if (node != null && node.isAttached) {
                val element = node.element
                node.registration = Clock3.register(node, ZoneTimeProvider(11, node, element))
            }
        }
        fl.matchesCurrent()
    }
}
