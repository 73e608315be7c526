/*
 * Extension helpers that move a ScrollTarget3 to an item position, either animated or immediately.
 */
package unnamed

object PollingCoroutine {
    suspend fun ScrollTarget3.pollWithClock(viewPos: Int) {
        // Animates only when no animation is running and viewPos is not already first.
        if (!scrollAnimation.isRunning() && layoutState.firstVisible.index() != viewPos) {
            ScrollTarget3.animateScrollTo(this, viewPos)
        }
    }

    suspend fun ScrollTarget3.pollWithScope(viewPos: Int) {
        scrollToItem(viewPos)
    }

    suspend fun ScrollTarget3.pollWithLimit(viewPos: Int) {
        scrollToItem(viewPos)
    }
}
