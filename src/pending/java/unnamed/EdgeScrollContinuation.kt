/*
 * Drives edge auto-scroll while a pointer task is active. Each function checks the pointer is
 * inside a rectangle and picks a direction from 100-unit bands at its top and bottom. It then
 * scrolls the target by 10 per step until the task clears or the pointer leaves the rectangle or
 * its starting band.
 */
package unnamed

private suspend fun edgeScrollReverse(
    stateFlow: StateHolder<Rect2>,
    boundsFlow: StateHolder<PointerState>,
    target: ReverseIndexSource
) {
    // Bounds are read once and reused in the loop, so the bands stay fixed even if the rectangle
    // later changes.
    val bounds = stateFlow.value
    if (boundsFlow.value.activeTask == null || bounds == Rect2.Zero) return

    val mouseX = boundsFlow.value.windowPositionX
    val mouseY = boundsFlow.value.windowPositionY

    // All four edges count as inside.
    val inView = mouseX <= bounds.right && bounds.left <= mouseX && mouseY <= bounds.bottom && bounds.top <= mouseY

    if (!inView) return

    val topEdge = bounds.top + 100f
    val bottomEdge = bounds.bottom - 100f
    // With top 0 and bottom 500, y<100 gives -10 and y>400 gives 10; under 200 tall the bands
    // overlap and the upward test wins, being checked first.
    val scrollDirection = when {
        mouseY < topEdge -> -10f // Scroll up when mouse is in upper part
        mouseY > bottomEdge -> 10f // Scroll down when mouse is in lower part
        else -> 0f // Don't scroll when mouse is in the middle
    }

    if (scrollDirection == 0f) return
    while (true) {
        val mouseX = boundsFlow.value.windowPositionX
        val mouseY = boundsFlow.value.windowPositionY

        val inView = mouseX <= bounds.right && bounds.left <= mouseX && mouseY <= bounds.bottom && bounds.top <= mouseY

        // Direction is locked at entry, so reaching the opposite band ends the loop instead of
        // reversing it.
        val shouldScroll = if (scrollDirection < 0) {
            mouseY < topEdge
        } else {
            mouseY > bottomEdge
        }
        if (boundsFlow.value.activeTask == null || !inView || !shouldScroll) break
        MathUtils.scrollBy(target, scrollDirection)
        // Suspends between steps to pace scrolling.
        FlowUtils.delayIfPositive(10)
    }
}
private suspend fun edgeScrollTarget(
    stateFlow: StateHolder<PointerState>,
    boundsFlow: StateHolder<Rect2>,
    target: ScrollTarget
) {
    val ts = stateFlow.value
    // Bounds are captured once here as well.
    val bounds = boundsFlow.value
    if (ts.activeTask == null || bounds == Rect2.Zero) return

    val mouseX = stateFlow.value.windowPositionX
    val mouseY = stateFlow.value.windowPositionY

    val inView = mouseX <= bounds.right && bounds.left <= mouseX && mouseY <= bounds.bottom && bounds.top <= mouseY
    if (!inView) return

    val topEdge = bounds.top + 100f
    val bottomEdge = bounds.bottom - 100f
    val speed = when {
        mouseY < topEdge -> -10f // Scroll up when mouse is in upper part
        mouseY > bottomEdge -> 10f // Scroll down when mouse is in lower part
        else -> 0f // Don't scroll when mouse is in the middle
    }
    if (speed == 0f) return
    while (true) {
        val x = stateFlow.value.windowPositionX
        val y = stateFlow.value.windowPositionY
        val inView = x <= bounds.right && bounds.left <= x && y <= bounds.bottom && bounds.top <= y
        // Same locked-direction rule as edgeScrollReverse.
        val shouldScroll = if (speed < 0) y < topEdge else y > bottomEdge
        if (stateFlow.value.activeTask == null || !inView || !shouldScroll) break
        MathUtils.scrollBy(target, speed)
        FlowUtils.delayIfPositive(10)
    }
}
