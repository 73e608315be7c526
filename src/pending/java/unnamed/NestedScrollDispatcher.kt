/*
 * Routes fling events between nested scroll nodes and supplies a coroutine scope through
 * scopeProvider, which by default reads the coroutineScope field. Pre-fling goes only to the
 * parent's next node, and a missing next node yields Duration(0L). Post-fling goes to that node
 * too, or to the child when the parent has none.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    var parent: NestedScrollNode? = null
    var child: NestedScrollNode? = null

    var coroutineScope: CoroutineScope? = null

    internal var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    /**
     * Throws IllegalStateException whenever the provider returns null, for example while
     * coroutineScope is still unset and the default provider is used.
     */
    val scope: CoroutineScope
        get() = scopeProvider.invoke()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

    suspend fun dispatchPostFling(consumed: Duration, available: Duration): Duration {
        // Falls back to the child when the parent has no next node.
        val result = if (parent?.resolveNext() == null) {
            child?.dispatchPostFling(consumed, available) ?: Duration(0L)
        } else {
            parent?.resolveNext()?.dispatchPostFling(consumed, available) ?: Duration(0L)
        }
        return result
    }

    suspend fun dispatchPreFling(available: Duration): Duration {
        val parent = this.parent?.resolveNext()?.dispatchPreFling(available) ?: Duration(0L)
        return parent
    }
}
