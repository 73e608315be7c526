package unnamed

internal suspend fun PagerState.performFling(initialVelocity: Float) {
    try {
        setScrollInProgress(true)

        val remainingVelocity = with(flingBehavior) {
            scrollScope.fling(initialVelocity)
        }

        // Packed result: page to scroll to in the high 32 bits, index into pages in the low 32 bits
        val snapData = pageAndOffset(currentIndex, itemCount, remainingVelocity)

        // For example, packed 0x0000000300000001 selects pages[1], then scrolls to page 3.
        snapLayout.snappedItem.value = pages[(snapData and 0xffffffffL).toInt()]

        scrollToPage(
            (snapData shr 32).toInt(),
            remainingVelocity
        )
    } finally {
        // Cleared even when the fling throws or is cancelled.
        setScrollInProgress(false)
    }
}
